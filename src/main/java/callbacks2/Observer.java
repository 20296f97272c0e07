/*
 * Narrows RxJava's Consumer so that accept declares no checked exception.
 */
package callbacks2;

public interface Observer<T> extends io.reactivex.functions.Consumer<T> {

    @Override
    void accept(T t);
}
