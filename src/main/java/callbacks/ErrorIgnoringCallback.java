package callbacks;

/**
 * Accepts an error and discards it. A non-Throwable argument throws ClassCastException.
 */
public final class ErrorIgnoringCallback implements cd.b_2 {
    @Override
    public final void a_6(Object error) {
        Throwable errorObj = (Throwable) error;
    }
}
