/*
 * Stand-in for Firebase's Provider (not served here), the value a deferred component hands its
 * listener, which R8 merged into the filter screen's ad-close handler.
 */
package deferred;

public interface TaskResult {
    Object get();
}
