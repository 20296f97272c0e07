package app.ui2;

import java.util.List;

public final class ErrorIgnoringProvider implements callbacks2.Observer, values.ValueLoader {
    public static final ErrorIgnoringProvider INSTANCE = new ErrorIgnoringProvider();

    /**
     * The argument is cast to Throwable and then dropped; nothing is logged or rethrown.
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
        return j7.la_2.r.zza().C();
    }
}
