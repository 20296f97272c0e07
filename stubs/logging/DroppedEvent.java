/*
 * Stand-in for Google DataTransport's DroppedEvent (transport runtime, not served here), whose
 * internals R8 merged into the editor's ad-close handlers: the reasons the handlers name.
 */
package logging;

public final class DroppedEvent {
    public enum Reason {
        MESSAGE_TOO_OLD,
        INVALID_PAYLOD
    }
}
