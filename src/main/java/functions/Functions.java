/*
 * Shared, ready-made RxJava callbacks: a consumer, a runnable and an action that do nothing, a
 * consumer that reports a Throwable to RxJavaPlugins, and a Callable/Function that returns one
 * stored Throwable. The constant instances hold no fields, so sharing them carries no per-use
 * state.
 */
package functions;

import java.util.concurrent.Callable;

public final class Functions {

    public static final EmptyAction EMPTY_ACTION_INSTANCE = new EmptyAction();

    public static final ErrorConsumer ERROR_CONSUMER = new ErrorConsumer();

    public static final EmptyConsumer EMPTY_CONSUMER_INSTANCE = new EmptyConsumer();


    public static final class EmptyConsumer implements io.reactivex.functions.Consumer<Object> {
        @Override
        public void accept(Object v) {
            // deliberately no op
        }

        @Override
        public String toString() {
            return "EmptyConsumer";
        }
    }

    /**
     * Accepts only Throwables, since any other argument fails the cast. The error is reported
     * wrapped in OnErrorNotImplementedException and is not rethrown.
     */
    public static final class ErrorConsumer implements io.reactivex.functions.Consumer {
        @Override
        public void accept(Object o) throws Exception {
            Throwable throwable = (Throwable) o;
            io.reactivex.plugins.RxJavaPlugins.onError(new io.reactivex.exceptions.OnErrorNotImplementedException(throwable));
        }
    }

    /**
     * Returns the Throwable given to the constructor from both call and apply, whatever the input.
     * The cast to U is unchecked, so it holds only where U is a supertype of that Throwable's
     * class; otherwise, the failure shows up where the caller uses the result.
     */
    public static final class ThrowableCallable<T,U> implements Callable<U>, io.reactivex.functions.Function<T, U> {

        public final U error;

        public ThrowableCallable(Throwable e) {
            this.error = (U)e;
        }

        @Override
        public U call() throws Exception {
            return error;
        }

        @Override
        public U apply(T t) throws Exception {
            return error;
        }
    }

    public static final class EmptyRunnable implements Runnable {
        @Override
        public void run() {
            // deliberately no op
        }

        @Override
        public String toString() {
            return "EmptyRunnable";
        }
    }

    /**
     * One shared instance is enough, since EmptyRunnable has no state.
     */
    public static final EmptyRunnable EMPTY_RUNNABLE = new EmptyRunnable();

    public static final class EmptyAction implements io.reactivex.functions.Action {
        @Override
        public void run() {
            // deliberately no op
        }

        @Override
        public String toString() {
            return "EmptyAction";
        }
    }

}
