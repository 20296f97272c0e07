package app.ui2;

import j7.la_2;

import java.util.List;

/**
 * Stateless singleton like CountSupplier, except that loadConfig reads B() instead of d().
 */
public final class TotalCountSupplier implements callbacks2.Observer, values.ValueLoader {

    public static final TotalCountSupplier INSTANCE = new TotalCountSupplier();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object loadConfig() {
        List defaults = values.EmptyLists.ENTRIES;
        return Integer.valueOf((int) la_2.r.zza().B());
    }
}
