package app.storage.actions;

import j7.ConfigRepository;

import java.util.List;

import o7.EmptyLists;
import o7.ValueLoader;
import callbacks2.Observer;

/**
 * Shared stateless instance: accept ignores the throwable, and fetchConfig returns the
 * repository's current value.
 */
public final class ThrowableCallback implements Observer, ValueLoader {
    public static final ThrowableCallback instance = new ThrowableCallback();

    @Override
    public void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }

    @Override
    public Object fetchConfig() {
        List list = EmptyLists.LIST;
        return ConfigRepository.INSTANCE.get().getValue();
    }
}
