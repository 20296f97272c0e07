/*
 * Defers starting an activity until an ad is closed. It keeps the activity, intent and request
 * code from construction, and onAdClosed starts the intent for a result, which comes back to that
 * activity under the same request code.
 */
package app.storage.actions;

import android.content.Intent;

import com.velvatra.filego.Storage.Filled_StorageActivity;

public final class ActivityStartAction implements
        app.ads.AdManager.AdCloseCallback {

    public final Filled_StorageActivity activity;
    public final Intent intent;
    public final int requestCode;

    public ActivityStartAction(Filled_StorageActivity activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public void onAdClosed() {
        activity.startActivityForResult(intent, requestCode);
    }
}
