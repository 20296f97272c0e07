package app.ui2;

import callbacks2.Observer;

import flags.ObjectFlagHolder;
import flags.ObjectFlags;

import java.util.List;

import loaders.EmptyLists;
import loaders.ValueLoader;

/**
 * A shared instance. accept ignores the throwable it gets, and load returns the current value from
 * the object-flag holder's supplier.
 */
public final class NoOpErrorConsumer2 implements Observer, ValueLoader {
    public static final NoOpErrorConsumer2 INSTANCE = new NoOpErrorConsumer2();

    @Override // callbacks2.Observer
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override // loaders.ValueLoader
    public Object load() {
        List list = EmptyLists.list;
        return ((ObjectFlags) ObjectFlagHolder.INSTANCE.supplier.get()).value();
    }
}
