/* Stand-in for Google DataTransport's PersistedEvent (not served here): a stored event and its id. */
package persistence;

import transport.TransportContext;
import transport.TransportEvent;

public abstract class PersistedEvent {
    public abstract long getId();

    public abstract TransportContext getTransportContext();

    public abstract TransportEvent getEvent();
}
