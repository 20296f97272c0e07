/*
 * Shared instance acting as an error observer that ignores the throwable and as a loader that
 * returns the provider's long value as an int.
 */
package app.ui2;

import flags.ProviderHolder;

import java.util.List;

import callbacks2.Observer;
import values.EmptyLists;
import values.ValueLoader;

public final class IntFlagSupplier implements Observer, ValueLoader {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override // callbacks2.Observer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override // values.ValueLoader
    public Object loadConfig() {
        List list = EmptyLists.ENTRIES;
        // The int cast keeps only the low 32 bits, so longs outside the int range wrap around.
        return (int) ProviderHolder.INSTANCE.provider().longValue();
    }
}
