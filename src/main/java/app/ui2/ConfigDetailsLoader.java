package app.ui2;

import j7.zb_2;

import java.util.List;

/**
 * Stateless singleton; use INSTANCE.
 */
public final class ConfigDetailsLoader implements callbacks2.Observer, values.ValueLoader {
    public static final ConfigDetailsLoader INSTANCE = new ConfigDetailsLoader();

    /**
     * Discards its argument, so any error passed here has no effect.
     */
    @Override
    public void accept(Object e) {
        // Errors are ignored.
    }

    @Override
    public Object loadConfig() {
        // Reads the shared list before loading the value.
        List flags = values.EmptyLists.ENTRIES;
        return zb_2.r.zza().d();
    }
}
