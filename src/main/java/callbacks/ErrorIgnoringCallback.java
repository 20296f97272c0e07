package callbacks;

/**
 * Accepts an error and discards it. A non-Throwable argument throws ClassCastException.
 */
public final class ErrorIgnoringCallback implements callbacks2.Observer {
    @Override
    public final void accept(Object error) {
        Throwable errorObj = (Throwable) error;
    }
}
