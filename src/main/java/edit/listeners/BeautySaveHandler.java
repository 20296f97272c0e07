/*
 * Callback holding an owner and a payload whose types depend on the interface method called: as an
 * ad-close callback they are the beauty activity and its result intent, as an event-store function
 * they are the event store and a transport context, and as a task continuation they are a Context
 * and an Intent. Each method casts both fields to its own expected types, so an instance has to be
 * built with the pair that matches the role it will be used in.
 */
package edit.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import app.ads.AdManager;

import com.velvatra.filego.Ui.Edit.Filled_EditBeautyActivity;

import continuations.ResultContinuation;
import messaging.BroadcastProcessor;
import messaging.DirectExecutor;
import persistence.EventCursorReader;
import persistence.EventStore;
import persistence.MetadataCursorReader;
import persistence.PersistedEvent;
import persistence.SimplePersistedEvent;
import platform.PlatformVersion;
import tasks.Continuation;
import tasks.Task;
import transport.TransportContext;
import transport.TransportEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class BeautySaveHandler implements AdManager.AdCloseCallback, EventStore.Function, Continuation {
    public final Object owner;
    public final Object payload;

    public BeautySaveHandler(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    // Loads the stored events of a transport context and attaches their metadata
    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.owner;
        TransportContext transportContext = (TransportContext) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        ArrayList list = new ArrayList<>();
        Long contextId = EventStore.getContextId(database, transportContext);
        int i = 0;
        // Without a stored id for the context no events are queried and the list stays empty;
        // otherwise at most getLoadBatchSize rows are read, each turned into a PersistedEvent by
        // EventCursorReader.
        if (contextId != null) {
            EventStore.withCursor(database.query("events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload",
                    "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null,
                    String.valueOf(eventStore.config.getLoadBatchSize())), new EventCursorReader(eventStore, list, transportContext));
        }
        HashMap map = new HashMap<>();
        // Builds the metadata filter from the loaded ids, for example events 3 and 7 give
        // "event_id IN (3,7)"; with no events the string is "event_id IN ()".
        StringBuilder builder = new StringBuilder("event_id IN (");
        for (; i < list.size(); i++) {
            builder.append(((PersistedEvent) list.get(i)).getId());
            if (i < list.size() - 1) {
                builder.append(',');
            }
        }
        StringBuilder selection = builder.append(')');
        EventStore.withCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null,
                null, null, null), new MetadataCursorReader(map));
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            // Events that have no metadata rows keep their original object in the list.
            if (!map.containsKey(event.getId())) {
                continue;
            }
            TransportEvent.Builder eventBuilder = event.getEvent().toBuilder();
            for (EventStore.Metadata metadata : (Set<EventStore.Metadata>) map.get(event.getId())) {
                eventBuilder.addMetadata(metadata.key, metadata.value);
            }
            long id = event.getId();
            TransportContext context = event.getTransportContext();
            TransportEvent builtEvent = eventBuilder.build();
            // set replaces the current list element in place with a rebuilt event that keeps the
            // same id and context and adds every metadata key and value.
            iterator.set(new SimplePersistedEvent(id, context, builtEvent));
        }
        return list;
    }

    @Override
    public final void onAdClosed() {
        Activity activity = (Filled_EditBeautyActivity) this.owner;
        Intent intent = (Intent) this.payload;
        // -1 is RESULT_OK, so the caller receives the intent carrying cropPath, and finishing
        // closes the editor after the ad.
        activity.setResult(-1, intent);
        activity.finish();
    }

    // On result code 402 the intent is handed to the bound service instead
    @Override
    public final Object then(Task task) {
        Context context = (Context) this.owner;
        Intent intent = (Intent) this.payload;
        // In every other case, including an unsupported platform version or any result other than
        // 402, the original task is returned unchanged; the bound-service path continues with
        // ResultContinuation on a DirectExecutor.
        return PlatformVersion.isSupported() && ((Integer) task.getResult()).intValue() == 402
                ? BroadcastProcessor.bindToService(context, intent).continueWith(new DirectExecutor(), new ResultContinuation())
                : task;
    }
}
