package app.ui2;

/**
 * Takes a Throwable and drops it; nothing is logged or rethrown.
 */
public final class ErrorIgnoringConsumer implements cd.b_2 {
  @Override
  public final void a_6(Object error) {
    // The cast fails for anything that is not a Throwable.
    Throwable throwable = (Throwable) error;
  }
}
