/* Stand-in for Google DataTransport's AutoValue PersistedEvent (not served here). */
package persistence;

import transport.TransportContext;
import transport.TransportEvent;

/**
 * Holds an id, context and event; unlike AutoValue output, it accepts nulls and lacks equals and
 * hashCode.
 */
public final class SimplePersistedEvent extends PersistedEvent {
    private final long id;
    private final TransportContext transportContext;
    private final TransportEvent event;

    public SimplePersistedEvent(long id, TransportContext transportContext, TransportEvent event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public TransportContext getTransportContext() {
        return transportContext;
    }

    @Override
    public TransportEvent getEvent() {
        return event;
    }
}
