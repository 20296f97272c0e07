/*
 * Shared singleton whose accept casts its argument to Throwable and drops it, and whose zza_2
 * returns d0() of j7.la_2.r.zza(), cast to int.
 */
package app.ui2;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class CountProvider implements Consumer<Object>, o7.y0 {
    public static final CountProvider INSTANCE = new CountProvider();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object zza_2()
    {
        List list;
        list = o7.a1_2.a;
        return (int) j7.la_2.r.zza().d0();
    }
}
