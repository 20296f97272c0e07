/*
 * RxJava consumer that casts each received value to Throwable, then discards it.
 */
package callbacks;

import io.reactivex.functions.Consumer;

public final class ErrorIgnoringCallback implements Consumer<Object> {
    @Override
    public final void accept(Object error) {
        Throwable errorObj = (Throwable) error;
    }
}
