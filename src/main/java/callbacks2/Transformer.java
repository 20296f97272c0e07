/*
 * Declares a function that maps one T to one R without checked exceptions.
 */
package callbacks2;

public interface Transformer<T,R> {

    R apply(T t);
}
