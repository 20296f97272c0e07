/*
 * Shared stateless singleton that fills three roles. As an Observer it casts its argument to
 * Throwable and discards it. As a Gson ObjectConstructor it returns a fresh empty
 * ConcurrentSkipListMap on every call, and as a ValueLoader it returns ServiceLocator's current
 * value.
 */
package app.ui2;

import com.velvatra.filego.R;
import com.google.gson.internal.ObjectConstructor;

import java.util.List;
import java.util.concurrent.ConcurrentSkipListMap;

import callbacks2.Observer;
import config.ServiceLocator;
import values.EmptyLists;
import values.ValueLoader;

public final class ConcurrentMapFactory implements Observer, ObjectConstructor, ValueLoader {
    public static final int[] progressColors = {R.attr.swipeRefreshLayoutProgressSpinnerBackgroundColor};
    public static final ConcurrentMapFactory INSTANCE = new ConcurrentMapFactory();

    @Override
    public void accept(Object t) {
        Throwable th = (Throwable) t;
    }

    @Override
    public Object construct() {
        return new ConcurrentSkipListMap<>();
    }

    @Override
    public Object loadConfig() {
        List list = EmptyLists.ENTRIES;
        return ServiceLocator.INSTANCE.get().currentValue();
    }
}
