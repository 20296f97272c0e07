/*
 * Stand-in for Google DataTransport's SQLite event store (transport runtime, not served here),
 * whose internals R8 merged into the editor's ad-close handlers: no events are stored, so a
 * dropped event is only logged.
 */
package persistence;

import android.util.Log;

import logging.DroppedEvent;

public class EventStore {

    public interface Function {
        Object apply(Object obj);
    }

    public void recordDroppedEvent(long count, DroppedEvent.Reason reason, String logSource) {
        Log.d("EventStore", "dropped " + count + " " + reason + " " + logSource);
    }
}
