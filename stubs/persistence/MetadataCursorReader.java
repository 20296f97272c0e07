/* Stand-in for Google DataTransport's event metadata reader (not served here): no events are stored, so it reads none. */
package persistence;

import java.util.Map;

public final class MetadataCursorReader implements EventStore.Function {
    public MetadataCursorReader(Map metadata) {
    }

    @Override
    public Object apply(Object cursor) {
        return null;
    }
}
