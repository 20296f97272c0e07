package app.ui2;

// Consumer that ignores errors.
public final class IgnoreErrorConsumer3 implements callbacks2.Observer {
    /**
     * Discards every value it receives and does nothing.
     */
    @Override
    public final void accept(Object obj) {
    }
}
