/*
 * Stand-in for Firebase's Deferred component type (not served here), whose listener R8 merged
 * into the filter screen's ad-close handler.
 */
package deferred;

public interface Deferred {

    interface ComponentListener {
        void onAvailable(TaskResult result);
    }
}
