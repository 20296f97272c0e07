/*
 * Shared instance whose accept ignores its argument and whose loadConfig returns the value held by
 * the FlagValues that FlagHolder's supplier provides.
 */
package app.ui2;

import j7.FlagHolder;
import j7.FlagValues;

import java.util.List;

import values.EmptyLists;
import values.ValueLoader;

// Consumer that ignores errors; also loads a flag value.
public final class IgnoreErrorConsumer implements callbacks2.Observer, ValueLoader {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public Object loadConfig() {
        List list = EmptyLists.ENTRIES;
        // The supplied object must be a FlagValues, or the cast throws.
        return ((FlagValues) FlagHolder.instance.supplier.get()).value();
    }

    @Override
    public void accept(Object obj) {
    }
}
