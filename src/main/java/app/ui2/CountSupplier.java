package app.ui2;

import j7.la_2;

import java.util.List;

/**
 * Stateless singleton; accept takes a Throwable and does nothing with it.
 */
public final class CountSupplier implements callbacks2.Observer, values.ValueLoader {
    public static final CountSupplier INSTANCE = new CountSupplier();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object loadConfig() {
        List defaults = values.EmptyLists.ENTRIES;
        // Reads the value afresh on every call; nothing is cached.
        return Integer.valueOf((int) la_2.r.zza().d());
    }
}
