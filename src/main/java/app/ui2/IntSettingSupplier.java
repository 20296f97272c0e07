package app.ui2;

import java.util.List;

import callbacks2.Observer;
import config.ProviderHolder;
import values.EmptyLists;
import values.ValueLoader;

/**
 * Shared singleton. accept discards a Throwable; loadConfig returns readValue() cast to int and boxed as
 * Integer.
 */
public final class IntSettingSupplier implements Observer, ValueLoader {
    public static final IntSettingSupplier INSTANCE = new IntSettingSupplier();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object loadConfig() {
        List list = EmptyLists.ENTRIES;
        return (int) ProviderHolder.INSTANCE.provider().readValue();
    }
}
