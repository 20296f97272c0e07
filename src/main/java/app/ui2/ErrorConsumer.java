package app.ui2;

/**
 * Accepts any value passed to accept and discards it.
 */
public final class ErrorConsumer implements callbacks2.Observer {
    @Override
    public final void accept(Object obj) {
        // Errors are ignored.
    }
}
