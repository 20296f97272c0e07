package app.ui2;

/**
 * Accepts any value passed to a_6 and discards it.
 */
public final class ErrorConsumer implements cd.b_2 {
    @Override
    public final void a_6(Object obj) {
        // Errors are ignored.
    }
}
