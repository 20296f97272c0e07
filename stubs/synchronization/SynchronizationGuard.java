/*
 * Stand-in for Google DataTransport's SynchronizationGuard (transport runtime, not served here),
 * whose critical-section type R8 merged into the sticker screen's ad-close handler.
 */
package synchronization;

public interface SynchronizationGuard {

    interface CriticalSection {
        Object execute();
    }
}
