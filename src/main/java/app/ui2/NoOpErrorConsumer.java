package app.ui2;

/**
 * Swallows errors: the argument is cast to Throwable and dropped, so a non-Throwable argument
 * throws ClassCastException.
 */
public final class NoOpErrorConsumer implements callbacks2.Observer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
