/*
 * Stateless shared instance that holds indexed action constants and implements four callback
 * interfaces: load reads the current value from ProviderHolder's instance, perform calls handle on
 * a ResultHandler, and accept ignores its argument.
 */
package app.ui2;

import d7.IndexedAction;
import d7.IndexedCallback;
import d7.IndexedListener;
import d7.ObjectAction;
import d7.ResultHandler;

import j7.ProviderHolder;

import java.util.List;

import f6.Callback;

import o7.EmptyLists;
import o7.ValueLoader;

// Exit and Error Action Handlers
public final class ExitHandlers implements callbacks2.Observer, ObjectAction, Callback, ValueLoader {
    public static final IndexedAction CLOSE_ACTION = new IndexedAction(0);
    public static final ExitHandlers INSTANCE = new ExitHandlers();
    public static final IndexedCallback ERROR_ACTION = new IndexedCallback(0);
    public static final IndexedListener FINISH_ACTION = new IndexedListener(1);
    /**
     * Two separate instances exist; they behave the same because the class has no fields.
     */
    public static final ExitHandlers INSTANCE_2 = new ExitHandlers();

    @Override
    public Object load() {
        List list = EmptyLists.list;
        return ProviderHolder.instance.get().currentValue();
    }

    @Override
    public void accept(Object obj) {
    }

    /**
     * The argument must be a ResultHandler, or the cast throws ClassCastException.
     */
    @Override // d7.ObjectAction
    public void perform(Object obj) {
        ((ResultHandler) obj).handle();
    }
}
