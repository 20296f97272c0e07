/*
 * Shared instance whose accept ignores the throwable it gets and whose loadConfig reads the
 * LongFlags from the holder's supplier and returns its value as an int.
 */
package app.ui2;

import callbacks2.Observer;

import flags.LongFlagHolder;
import flags.LongFlags;

import java.util.List;

import values.EmptyLists;
import values.ValueLoader;

public final class IntValueSupplier implements Observer, ValueLoader {
    public static final IntValueSupplier INSTANCE = new IntValueSupplier();

    @Override // callbacks2.Observer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override // values.ValueLoader
    public Object loadConfig() {
        List list = EmptyLists.ENTRIES;
        // Narrowing to int drops the high 32 bits, so a value of 2^32 + 5 comes back as 5.
        return (int) ((LongFlags) LongFlagHolder.INSTANCE.supplier.get()).value();
    }
}
