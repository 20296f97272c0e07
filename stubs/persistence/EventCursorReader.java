/* Stand-in for Google DataTransport's event row reader (not served here): no events are stored, so it reads none. */
package persistence;

import java.util.List;

import transport.TransportContext;

public final class EventCursorReader implements EventStore.Function {
    public EventCursorReader(EventStore eventStore, List events, TransportContext transportContext) {
    }

    @Override
    public Object apply(Object cursor) {
        return null;
    }
}
