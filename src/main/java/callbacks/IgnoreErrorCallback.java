/*
 * Observer that takes a Throwable and discards it without any action.
 */
package callbacks;

import callbacks2.Observer;

public final class IgnoreErrorCallback implements Observer {
    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
