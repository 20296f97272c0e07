package app.ui2;

/**
 * Takes a Throwable and drops it; nothing is logged or rethrown.
 */
public final class ErrorIgnoringConsumer implements callbacks2.Observer {
  @Override
  public final void accept(Object error) {
    // The cast fails for anything that is not a Throwable.
    Throwable throwable = (Throwable) error;
  }
}
