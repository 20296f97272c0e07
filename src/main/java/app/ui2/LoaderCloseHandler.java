package app.ui2;

import d7.dt0;
import d7.is0;

public final class LoaderCloseHandler implements cd.b_2, is0 {
    public static final LoaderCloseHandler INSTANCE = new LoaderCloseHandler();

    @Override
    public void a_6(Object e) {
        // Errors are ignored.
    }

    /**
     * Casts the argument to dt0; any other type throws ClassCastException.
     */
    @Override
    public void d_4(Object obj) {
        ((dt0) obj).a();
    }
}
