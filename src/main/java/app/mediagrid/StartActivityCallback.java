/*
 * Ad-close callback that starts its intent from Filled_SaverActivity via startActivityForResult,
 * so any result returns to that activity.
 */
package app.mediagrid;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import app.ads.AdManager;

import com.velvatra.filego.StatusSaver.Filled_SaverActivity;

public final class StartActivityCallback implements AdManager.AdCloseCallback {
    public final Filled_SaverActivity activity;
    public final Intent intent;
    public final int requestCode;

    public StartActivityCallback(Filled_SaverActivity filled_SaverActivity, Intent intent) {
        this.activity = filled_SaverActivity;
        this.intent = intent;
        // The request code is fixed at 10 for every intent this callback launches.
        this.requestCode = 10;
    }

    @Override
    public final void onAdClosed() {
        ComponentActivity componentActivity = this.activity;
        Intent intent = this.intent;
        int i = this.requestCode;
        int i2 = Filled_SaverActivity.NO_FLAG;
        componentActivity.startActivityForResult(intent, i);
    }
}
