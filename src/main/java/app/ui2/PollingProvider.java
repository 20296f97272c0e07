/*
 * Singleton with a second shared instance. It swallows Throwables, returns m() of j7.zb_2.r.zza()
 * from zza_2, and forwards d_4 to b() on its b6.p_2 argument.
 */
package app.ui2;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class PollingProvider implements Consumer<Object>, d7.ym1, o7.y0 {
    public static final PollingProvider INSTANCE = new PollingProvider();
    public static final PollingProvider secondInstance = new PollingProvider();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object zza_2()
    {
        List list;
        list = o7.a1_2.a;
        return j7.zb_2.r.zza().m();
    }

    @Override
    public void d_4(Object obj) {
        ((b6.p_2) obj).b();
    }
}
