/*
 * Shared singleton whose accept casts its argument to Throwable and discards it, and whose zza_2
 * returns C() of j7.la_2.r.zza().
 */
package app.ui2;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class ErrorIgnoringProvider implements Consumer<Object>, o7.y0 {
    public static final ErrorIgnoringProvider INSTANCE = new ErrorIgnoringProvider();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object zza_2()
    {
        List list;
        list = o7.a1_2.a;
        return j7.la_2.r.zza().C();
    }
}
