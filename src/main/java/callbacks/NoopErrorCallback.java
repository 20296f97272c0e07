package callbacks;

import java.util.List;

import callbacks2.Observer;
import config.ConfigManager;
import values.EmptyLists;
import values.ValueLoader;

/**
 * Shared instance. accept() discards the Throwable, and loadConfig() returns the current value from
 * ConfigManager's supplier.
 */
public final class NoopErrorCallback implements Observer, ValueLoader {
    public static final NoopErrorCallback INSTANCE = new NoopErrorCallback();
    @Override
    public void accept(Object obj) {
        Throwable ignored = (Throwable)obj;
    }
    @Override
    public Object loadConfig() {
        List flagList = EmptyLists.ENTRIES;
        return ConfigManager.supplier.get().value();
    }
}
