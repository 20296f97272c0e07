package app.ui2;

import j7.ic_2;
import j7.jc_2;

import java.util.List;

public final class ServiceInfoLoader implements callbacks2.Observer, values.ValueLoader {
    public static final ServiceInfoLoader INSTANCE = new ServiceInfoLoader();

    @Override
    public void accept(Object e) {
        // Errors are ignored.
    }

    @Override
    public Object loadConfig() {
        // Reads the shared list before loading the value.
        List flags = values.EmptyLists.ENTRIES;
        // Casts the provider's result to jc_2; any other type throws ClassCastException.
        return ((jc_2) ic_2.r.q.zza()).zza();
    }
}
