/*
 * Consumer that takes a Throwable and discards it.
 */
package app.ui2;

import io.reactivex.functions.Consumer;

public final class NoOpErrorConsumer implements Consumer<Object> {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
