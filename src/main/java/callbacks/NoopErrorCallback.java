package callbacks;

import java.util.List;

import callbacks2.Observer;
import config.ConfigManager;
import flags.EmptyLists;
import flags.ValueLoader;

/**
 * Shared instance. accept() discards the Throwable, and load() returns the current value from
 * ConfigManager's supplier.
 */
public final class NoopErrorCallback implements Observer, ValueLoader {
    public static final NoopErrorCallback INSTANCE = new NoopErrorCallback();
    @Override
    public void accept(Object obj) {
        Throwable ignored = (Throwable)obj;
    }
    @Override
    public Object load() {
        List flagList = EmptyLists.values;
        return ConfigManager.supplier.get().value();
    }
}
