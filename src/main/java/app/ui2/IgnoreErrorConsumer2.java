/*
 * Stateless callback with two shared instances: accept ignores its argument, perform calls onEvent
 * on an EventReceiver, and load returns the value of the IPermissionsStorage supplied by
 * QuotaListValues.
 */
package app.ui2;

import d7.EventReceiver;
import d7.ObjectAction;

import j7.IPermissionsStorage;
import j7.QuotaListValues;

import java.util.List;

import o7.EmptyLists;
import o7.ValueLoader;

// Consumer that ignores errors; also loads a flag value.
public final class IgnoreErrorConsumer2 implements callbacks2.Observer, ObjectAction, ValueLoader {
    public static final IgnoreErrorConsumer2 INSTANCE = new IgnoreErrorConsumer2();
    public static final IgnoreErrorConsumer2 INSTANCE_2 = new IgnoreErrorConsumer2();

    @Override
    public void accept(Object obj) {
    }

    /**
     * A non-EventReceiver argument throws ClassCastException.
     */
    @Override // d7.ObjectAction
    public void perform(Object obj) {
        ((EventReceiver) obj).onEvent();
    }

    @Override
    public Object load() {
        List list = EmptyLists.list;
        // Each call asks the supplier again; nothing is cached in this class.
        return ((IPermissionsStorage) QuotaListValues.instance.supplier.get()).value();
    }
}
