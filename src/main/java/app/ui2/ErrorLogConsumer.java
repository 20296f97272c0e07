package app.ui2;

import callbacks2.Observer;

/**
 * Error callback that ignores the error it receives.
 */
public final class ErrorLogConsumer implements Observer {

    @Override
    public void accept(Object t) {
        // The cast throws if anything other than a Throwable is passed.
        Throwable throwable = (Throwable) t;
    }
}
