/*
 * Provides one shared object that is both an Action and an Observer and does nothing when called.
 */
package callbacks2;

public final class NoOp {

    public static final NoOpActionConsumer instance = new NoOpActionConsumer();

    public static final class NoOpActionConsumer<T> implements Action, Observer<T> {

        @Override
        public void accept(T t) {

        }

        @Override
        public void run() {

        }
    }
}
