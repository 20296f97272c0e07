/*
 * Error observer that casts the value to Throwable and does nothing else.
 */
package app.storage.actions;

import callbacks2.Observer;

public final class ErrorIgnoreCallback implements Observer {
    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
    }
}
