package callbacks;

import cd.b_2;

/**
 * Error callback that accepts a Throwable and discards it.
 */
public final class ErrorLogCallback implements b_2 {
    public ErrorLogCallback() {
    }

    @Override
    public void a_6(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
