/*
 * Callback with one owner field used in three roles, each casting it to its own type: over a
 * cursor it records each row as a dropped event with reason MESSAGE_TOO_OLD in the event store,
 * when a deferred component becomes available it stores the connector in the owner's instance, and
 * after an ad closes it finishes the filter activity with result code 0, RESULT_CANCELED, and no
 * intent.
 */
package edit.listeners;

import android.app.Activity;
import android.database.Cursor;

import api.Connector;
import app.ads.AdManager;

import com.velvatra.filego.Ui.Edit.Filled_EditFilterActivity;

import connector.DeferredConnector;
import deferred.Deferred;
import deferred.TaskResult;
import logging.DroppedEvent;
import persistence.EventStore;

public final class FilterResultHandler implements AdManager.AdCloseCallback, EventStore.Function, Deferred.ComponentListener {
    public final Object owner;

    @Override
    public final Object apply(Object obj) {
        EventStore eventStore = (EventStore) this.owner;
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            // Column 0 supplies the integer and column 1 the string passed to recordDroppedEvent.
            int i = cursor.getInt(0);
            eventStore.recordDroppedEvent(i, DroppedEvent.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
        }
        return null;
    }

    @Override
    public final void onAvailable(TaskResult taskResult) {
        ((DeferredConnector) this.owner).instance.set((Connector) taskResult.get());
    }

    @Override
    public final void onAdClosed() {
        Activity activity = (Filled_EditFilterActivity) this.owner;
        activity.setResult(0);
        activity.finish();
    }

    public FilterResultHandler(Object obj) {
        this.owner = obj;
    }
}
