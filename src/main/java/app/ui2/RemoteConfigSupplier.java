/*
 * Singleton config hook: loadConfig takes SupplierHolder's supplier result, casts it to FlagValues
 * and returns its value. A result of another type throws ClassCastException. accept ignores the
 * Throwable it is given.
 */
package app.ui2;

import callbacks2.Observer;

import config.FlagValues;
import config.SupplierHolder;

import values.EmptyLists;
import values.ValueLoader;

import java.util.List;

public final class RemoteConfigSupplier implements Observer, ValueLoader {
  public static final RemoteConfigSupplier INSTANCE = new RemoteConfigSupplier();
  @Override public Object loadConfig() {
    List entries = EmptyLists.ENTRIES;
    FlagValues result = (FlagValues) SupplierHolder.INSTANCE.supplier.get();
    return result.value();
  }

  @Override public void accept(Object o) {
    Throwable throwable = (Throwable) o;
  }
}
