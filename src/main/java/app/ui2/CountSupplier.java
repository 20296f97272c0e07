package app.ui2;

import j7.la_2;

import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * Stateless singleton; accept takes a Throwable and does nothing with it.
 */
public final class CountSupplier implements Consumer<Object>, o7.y0 {
    public static final CountSupplier INSTANCE = new CountSupplier();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object zza_2() {
        List defaults = o7.a1_2.a;
        // Reads the value afresh on every call; nothing is cached.
        return Integer.valueOf((int) la_2.r.zza().d());
    }
}
