package callbacks2;

/**
 * Receives one value per call. accept cannot throw checked exceptions.
 */
public interface Observer<T> {

    void accept(T t);
}
