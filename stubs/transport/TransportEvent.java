/* Stand-in for Google DataTransport's EventInternal (not served here): an event and its metadata. */
package transport;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only a metadata map; the real EventInternal also carries a payload and timestamps.
 */
public final class TransportEvent {
    public final Map<String, String> metadata;

    TransportEvent(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public Builder toBuilder() {
        return new Builder(new HashMap<>(metadata));
    }

    public static final class Builder {
        private final Map<String, String> metadata;

        Builder(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public Builder addMetadata(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public TransportEvent build() {
            return new TransportEvent(metadata);
        }
    }
}
