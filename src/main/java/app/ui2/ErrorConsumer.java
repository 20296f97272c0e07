package app.ui2;

import io.reactivex.functions.Consumer;

/**
 * Accepts any value passed to accept and discards it.
 */
public final class ErrorConsumer implements Consumer<Object> {
    @Override
    public final void accept(Object obj) {
        // Errors are ignored.
    }
}
