/*
 * Stand-in for Google DataTransport's Uploader (transport runtime, not served here), whose
 * internals R8 merged into the sticker screen's ad-close handler: it holds the event store.
 */
package upload;

import persistence.EventStore;

public class Uploader {
    public EventStore eventStore = new EventStore();
}
