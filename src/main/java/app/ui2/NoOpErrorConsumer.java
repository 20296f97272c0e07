package app.ui2;

/**
 * Swallows errors: the argument is cast to Throwable and dropped, so a non-Throwable argument
 * throws ClassCastException.
 */
public final class NoOpErrorConsumer implements cd.b_2 {
    @Override
    public final void a_6(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
