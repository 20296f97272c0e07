/*
 * Consumes an RxJava error by casting it to Throwable and does nothing further with it.
 */
package callbacks;

import io.reactivex.functions.Consumer;

public final class ErrorLogCallback implements Consumer<Object> {
    public ErrorLogCallback() {
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
