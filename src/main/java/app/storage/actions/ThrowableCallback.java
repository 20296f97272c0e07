package app.storage.actions;

import j7.ConfigRepository;

import java.util.List;

import values.EmptyLists;
import values.ValueLoader;
import callbacks2.Observer;

/**
 * Shared stateless instance: accept ignores the throwable, and loadConfig returns the
 * repository's current value.
 */
public final class ThrowableCallback implements Observer, ValueLoader {
    public static final ThrowableCallback instance = new ThrowableCallback();

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }

    @Override
    public Object loadConfig() {
        List list = EmptyLists.ENTRIES;
        return ConfigRepository.INSTANCE.get().getValue();
    }
}
