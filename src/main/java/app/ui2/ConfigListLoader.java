package app.ui2;

import j7.zb_2;

import java.util.List;

public final class ConfigListLoader implements callbacks2.Observer, values.ValueLoader {
    public static final ConfigListLoader INSTANCE = new ConfigListLoader();

    @Override
    public void accept(Object obj) {
        // Errors are ignored.
    }

    /**
     * Same as ConfigDetailsLoader.loadConfig, except that it returns j() instead of d().
     */
    @Override
    public Object loadConfig() {
        // Reads the shared list before loading the value.
        List flags = values.EmptyLists.ENTRIES;
        return zb_2.r.zza().j();
    }
}
