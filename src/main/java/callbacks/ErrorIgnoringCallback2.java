/*
 * Observer that casts its argument to Throwable and drops it. A non-Throwable argument fails the
 * cast.
 */
package callbacks;

import callbacks2.Observer;

public final class ErrorIgnoringCallback2 implements Observer {
    public ErrorIgnoringCallback2() {
    }

    @Override
    public final void accept(Object obj) {
        // Errors are ignored
        Throwable throwable = (Throwable) obj;
    }
}
