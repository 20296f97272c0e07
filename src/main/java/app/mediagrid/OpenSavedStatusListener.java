/*
 * Opens Filled_SavedStatusActivity behind an interstitial ad. The intent is built on click and
 * given to a StartActivityCallback, which starts it with request code 10 once AdManager reports
 * the ad closed.
 */
package app.mediagrid;

import android.content.Intent;
import android.view.View;

import app.ads.AdManager;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_SavedStatusActivity;
import com.velvatra.filego.StatusSaver.Filled_SaverActivity;

public final class OpenSavedStatusListener implements View.OnClickListener {
    public final Filled_SaverActivity activity;

    public OpenSavedStatusListener(Filled_SaverActivity filled_SaverActivity) {
        this.activity = filled_SaverActivity;
    }

    @Override
    public final void onClick(View view) {
        Filled_SaverActivity saverActivity = this.activity;
        Intent intent = new Intent(this.activity.getApplicationContext(), Filled_SavedStatusActivity.class);
        saverActivity.getClass();
        // Exceptions from the ad call are printed and not rethrown, so the click does nothing
        // further.
        try {
            AdManager.getInstance(saverActivity).showInterstitialAd(saverActivity, new StartActivityCallback(saverActivity, intent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
