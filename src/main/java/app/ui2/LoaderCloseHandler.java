/*
 * Shared stateless handler that ignores values passed to accept and, as an is0 callback, calls a()
 * on the given dt0.
 */
package app.ui2;

import d7.dt0;
import d7.is0;
import io.reactivex.functions.Consumer;

public final class LoaderCloseHandler implements Consumer<Object>, is0 {
    public static final LoaderCloseHandler INSTANCE = new LoaderCloseHandler();

    @Override
    public void accept(Object e) {
        // Errors are ignored.
    }

    /**
     * A non-dt0 argument throws ClassCastException.
     */
    @Override
    public void d_4(Object obj) {
        ((dt0) obj).a();
    }
}
