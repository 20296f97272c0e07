/*
 * Singleton config hook: each loadConfig call reads ConfigRepository's current config and returns
 * its flag value, while accept casts its argument to Throwable and does nothing more.
 */
package app.ui2;

import callbacks2.Observer;

import config.ConfigRepository;

import values.EmptyLists;
import values.ValueLoader;

import java.util.List;

public final class AltConfigSupplier implements Observer, ValueLoader {
  public static final AltConfigSupplier INSTANCE = new AltConfigSupplier();
  @Override public Object loadConfig() {
    List entries = EmptyLists.ENTRIES;
    return ConfigRepository.INSTANCE.current().flagValue();
  }

  @Override public void accept(Object o) {
    Throwable throwable = (Throwable) o;
  }
}
