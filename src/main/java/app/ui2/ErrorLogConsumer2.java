/*
 * Casts each value it receives to Throwable and then discards it; a non-Throwable throws
 * ClassCastException.
 */
package app.ui2;

import callbacks2.Observer;

public final class ErrorLogConsumer2 implements Observer {
    public ErrorLogConsumer2() {
    }

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }
}
