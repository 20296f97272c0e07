/*
 * Ad-close callback that starts the stored intent for a result from the home activity with the
 * stored request code, so the screen opens only after the ad is dismissed.
 */
package callbacks;

import android.content.Intent;

import app.ads.AdManager;

import com.velvatra.filego.Ui.Actvity.Filled_HomeActivity;

public final class HomeStartActivityTask implements AdManager.AdCloseCallback {
    public final Filled_HomeActivity activity;
    public final Intent intent;
    public final int requestCode;

    public HomeStartActivityTask(Filled_HomeActivity activity, Intent intent, int requestCode) {
        this.activity = activity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public final void onAdClosed() {
        activity.startActivityForResult(intent, requestCode);
    }
}
