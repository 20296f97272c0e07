package app.ui2;

import callbacks2.Observer;

import flags.ObjectFlagHolder;
import flags.ObjectFlags;

import java.util.List;

import values.EmptyLists;
import values.ValueLoader;

/**
 * A shared instance. accept ignores the throwable it gets, and loadConfig returns the current value from
 * the object-flag holder's supplier.
 */
public final class NoOpErrorConsumer2 implements Observer, ValueLoader {
    public static final NoOpErrorConsumer2 INSTANCE = new NoOpErrorConsumer2();

    @Override // callbacks2.Observer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override // values.ValueLoader
    public Object loadConfig() {
        List list = EmptyLists.ENTRIES;
        return ((ObjectFlags) ObjectFlagHolder.INSTANCE.supplier.get()).value();
    }
}
