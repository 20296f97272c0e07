package app.ui2;

import java.util.List;

import callbacks2.Observer;
import config.ProviderHolder;
import settings.EmptyLists;
import settings.ValueLoader;

/**
 * Shared singleton. accept discards a Throwable; load returns readValue() cast to int and boxed as
 * Integer.
 */
public final class IntSettingSupplier implements EventCallback, ValueLoader {
    public static final IntSettingSupplier INSTANCE = new IntSettingSupplier();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object load() {
        List list = EmptyLists.ENTRIES;
        return (int) ProviderHolder.INSTANCE.get().readValue();
    }
}
