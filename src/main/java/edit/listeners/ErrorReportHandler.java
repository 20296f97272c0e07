/*
 * Callback with two roles, each casting the owner and data fields to its own types: as a critical
 * section the owner is an Uploader and the data a map from String keys to Integer values, each
 * entry recorded as a dropped event with reason INVALID_PAYLOD; as an ad-close callback the owner
 * is a StickerSaveClickListener and the data the result intent, which is returned with RESULT_OK
 * before that listener's sticker activity finishes.
 */
package edit.listeners;

import android.content.Intent;

import app.ads.AdManager;

import logging.DroppedEvent;
import synchronization.SynchronizationGuard;
import upload.Uploader;

import java.util.Map;
import java.util.Set;

public final class ErrorReportHandler implements AdManager.AdCloseCallback, SynchronizationGuard.CriticalSection {
    public final Object data;
    public final Object owner;

    public ErrorReportHandler(Object owner, Cloneable data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.owner;
        Map map = (Map) this.data;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.eventStore.recordDroppedEvent(((Integer) entry.getValue()).intValue(), DroppedEvent.Reason.INVALID_PAYLOD, (String) entry.getKey());
        }
        return null;
    }

    @Override
    public final void onAdClosed() {
        StickerSaveClickListener stickerSaveClickListener = (StickerSaveClickListener) this.owner;
        Intent intent = (Intent) this.data;
        stickerSaveClickListener.activity.setResult(-1, intent);
        stickerSaveClickListener.activity.finish();
    }
}
