package app.ui2;

import java.util.List;

public final class CountProvider implements callbacks2.Observer, values.ValueLoader {
    public static final CountProvider INSTANCE = new CountProvider();

    /**
     * The Throwable is only cast; errors passed here are ignored.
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
        return (int) j7.la_2.r.zza().d0();
    }
}
