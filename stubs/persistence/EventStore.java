/*
 * Stand-in for Google DataTransport's SQLite event store (transport runtime, not served here),
 * whose internals R8 merged into the editor's ad-close handlers: no events are stored, so a
 * dropped event is only logged.
 */
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import logging.DroppedEvent;
import transport.TransportContext;

public class EventStore {

    public interface Function {
        Object apply(Object obj);
    }

    public void recordDroppedEvent(long count, DroppedEvent.Reason reason, String logSource) {
        Log.d("EventStore", "dropped " + count + " " + reason + " " + logSource);
    }

    public final Config config = new Config();

    /** No contexts are stored, so none has an id. */
    public static Long getContextId(SQLiteDatabase database, TransportContext transportContext) {
        return null;
    }

    /** Hands the cursor to reader and closes it. */
    public static Object withCursor(Cursor cursor, Function reader) {
        try {
            return reader.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public static final class Config {
        public int getLoadBatchSize() {
            return 200;
        }
    }

    public static final class Metadata {
        public final String key;
        public final String value;

        public Metadata(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
