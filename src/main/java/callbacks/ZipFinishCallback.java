/*
 * Ad-close callback that finishes the zip activity after the ad is dismissed; a host of any other
 * type makes the cast throw.
 */
package callbacks;

import app.ads.AdManager;

import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;

public final class ZipFinishCallback implements AdManager.AdCloseCallback {
    public final Object host;

    public ZipFinishCallback(Object o) {
        host = o;
    }

    @Override
    public final void onAdClosed() {
        Filled_ZipActivity zipActivity;
        zipActivity = (Filled_ZipActivity) host;
        zipActivity.finish();
    }
}
