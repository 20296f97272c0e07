/*
 * Observer that casts each received object to Throwable and then drops it.
 */
package callbacks;

import callbacks2.Observer;

public final class ErrorIgnoringCallbackC implements Observer{
    @Override
    public final void accept(Object obj) {
        Throwable ignored = (Throwable)obj;
    }
}
