package app.ui2;

import callbacks2.Observer;
import config.ConfigManager;
import values.EmptyLists;
import values.ValueLoader;

import java.util.List;

/**
 * A shared instance that combines:
 *  - a callback that ignores the error passed to it
 *  - a loader that returns the value read through {@link ConfigManager}
 */
public final class DefaultConfigHandler implements Observer, ValueLoader {

    /**
     * One stateless instance shared by every caller.
     */
    public static final DefaultConfigHandler instance = new DefaultConfigHandler();

    /**
     * The cast throws if anything other than a Throwable is passed.
     */
    @Override
    public void accept(Object obj) {
        // Ignores the error.
        Throwable throwable = (Throwable) obj;
    }

    @Override
    public Object loadConfig() {
        List emptyList = EmptyLists.ENTRIES;

        // The result comes straight from ConfigManager; nothing here caches or checks it.
        return ConfigManager
                .instance
                .get()
                .load();
    }
}
