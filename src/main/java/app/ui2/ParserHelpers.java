/*
 * Stateless shared instance bundling several callbacks: load returns ServiceLocator's current
 * value, accept ignores its argument, perform clears a StateHolder, and construct gives Gson a new
 * LinkedTreeMap, so maps it builds keep keys in insertion order. It also holds indexed handler
 * constants and two arrays of framework attribute ids.
 */
package app.ui2;

import d7.IndexedAction;
import d7.IndexedHandler;
import d7.ObjectAction;
import d7.StateHolder;

import j7.ServiceLocator;

import java.util.List;

import o7.EmptyLists;
import o7.ValueLoader;

public final class ParserHelpers implements callbacks2.Observer, com.google.gson.internal.ObjectConstructor, ObjectAction, ValueLoader {
    public static final ParserHelpers INSTANCE = new ParserHelpers();
    public static final IndexedHandler ARRAY_SOURCE = new IndexedHandler(1);
    public static final IndexedAction FACTORY = new IndexedAction(2);
    public static final ParserHelpers INSTANCE_2 = new ParserHelpers();
    /**
     * Index positions follow declaration order: name is 0 in both arrays, while tag is 2 here and
     * 1 in the shorter array.
     */
    public static final int[] NAME_ID_TAG_ATTRS = {android.R.attr.name, android.R.attr.id, android.R.attr.tag};
    public static final int[] NAME_TAG_ATTRS = {android.R.attr.name, android.R.attr.tag};

    @Override
    public Object load() {
        List list = EmptyLists.list;
        return ServiceLocator.instance.get().value();
    }

    @Override
    public void accept(Object obj) {
    }

    /**
     * The argument must be a StateHolder, or the cast throws.
     */
    @Override // d7.ObjectAction
    public void perform(Object obj) {
        ((StateHolder) obj).clear();
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return new com.google.gson.internal.LinkedTreeMap<>();
    }
}
