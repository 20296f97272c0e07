/*
 * Consumer that takes a Throwable and discards it without any further action.
 */
package app.ui2;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringConsumer implements Consumer<Object> {
  @Override
  public final void accept(Object error) {
    Throwable throwable = (Throwable) error;
  }
}
