/*
 * Shared singleton that works both as an observer that ignores the Throwable it receives and as a
 * value loader.
 */
package callbacks;

import java.util.List;

import callbacks2.Observer;
import values.EmptyLists;
import values.ValueLoader;
import provider.ProviderHolder;

public final class ThrowableCallback implements Observer, ValueLoader {
    public static final ThrowableCallback instance = new ThrowableCallback();

    @Override // callbacks2.Observer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override // values.ValueLoader
    public Object loadConfig() {
        List list = EmptyLists.ENTRIES;
        // The count from ProviderHolder's instance is narrowed to int and boxed as an Integer.
        return Integer.valueOf((int) ProviderHolder.instance.get().count());
    }
}
