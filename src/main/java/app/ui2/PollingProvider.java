package app.ui2;

import java.util.List;

public final class PollingProvider implements callbacks2.Observer, d7.ym1, values.ValueLoader {
    public static final PollingProvider INSTANCE = new PollingProvider();
    /**
     * Both instances behave the same, since the class holds no state.
     */
    public static final PollingProvider secondInstance = new PollingProvider();

    /**
     * The Throwable is only cast; errors passed here are dropped.
     */
    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object loadConfig()
    {
        List list;
        list = values.EmptyLists.ENTRIES;
        return j7.zb_2.r.zza().m();
    }

    @Override
    public void d_4(Object obj) {
        ((b6.p_2) obj).b();
    }
}
