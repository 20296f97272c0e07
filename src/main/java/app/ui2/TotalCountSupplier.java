/*
 * Singleton whose accept ignores any Throwable it is given, and whose zza_2 casts la_2.r.zza().B()
 * to int and returns it boxed.
 */
package app.ui2;

import j7.la_2;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class TotalCountSupplier implements Consumer<Object>, o7.y0 {

    public static final TotalCountSupplier INSTANCE = new TotalCountSupplier();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object zza_2() {
        List defaults = o7.a1_2.a;
        return Integer.valueOf((int) la_2.r.zza().B());
    }
}
