/*
 * Deferred start for the edit screen: when the ad manager reports an ad closed, it starts the
 * stored intent for a result with the stored request code.
 */
package callbacks;

import android.content.Intent;

import com.velvatra.filego.Ui.Actvity.Filled_EditActivity;

import app.ads.AdManager;

public final class StartActivityAction implements AdManager.AdCloseCallback {
    public final Filled_EditActivity activity;
    public final Intent intent;
    public final int requestCode;

    public StartActivityAction(Filled_EditActivity filled_EditActivity, Intent intent, int requestCode) {
        this.activity = filled_EditActivity;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override // app.ads.AdManager.AdCloseCallback
    public final void onAdClosed() {
        Filled_EditActivity filled_EditActivity = this.activity;
        int i = Filled_EditActivity.REQUEST_PERMISSION;
        // The result returns to the edit activity's onActivityResult, tagged with requestCode.
        filled_EditActivity.startActivityForResult(this.intent, this.requestCode);
    }
}
