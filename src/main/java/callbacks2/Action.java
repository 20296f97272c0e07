/*
 * Declares a callback that takes no argument and returns nothing.
 */
package callbacks2;

public interface Action {

    void run() ;
}
