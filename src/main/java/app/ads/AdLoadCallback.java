/*
 * Load callback for an admob interstitial. b clears the manager's slot and, only under sequential
 * id rotation (type 2), fetches the next id and loads again with this activity. c stores the
 * loaded ad on the manager and attaches an AdShowCallback that reaches the manager and activity
 * through this object.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

public final class AdLoadCallback extends d6.b_2 {
    public final Activity activity;
    public final AdManager manager;

    public AdLoadCallback(AdManager adManager, Activity activity) {
        this.manager = adManager;
        this.activity = activity;
    }

    // On failure, retries with the next queued AdMob id when ids are rotated
    @Override
    public final void b(t5.j_2 adError) {
        String str = "ContentValues";
        Log.i(str, adError.b);
        AdManager adManager = this.manager;
        // The slot is cleared before any retry, so it stays null if no id is left or the lookup
        // throws.
        adManager.admob_interstitialAd = null;

        try {
            // Only type 2 retries; with any other type a failed load leaves the slot empty.
            if (AdManager.admobLoadIdsType == 2) {
                this.manager.admobInterstitialId = AdManager.getSequentialInterstitialId("Admob", "Next");

                // An empty id ends the retry chain and nothing more is requested.
                if (!this.manager.admobInterstitialId.isEmpty()) {
                    AdManager adManager2 = this.manager;
                    adManager2.loadAdmobInterstitial(this.activity, adManager2.admobInterstitialId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void c(Object ad) {
        // The cast assumes the loaded object is a d6.a_2; the show callback is attached right
        // after it is stored.
        this.manager.admob_interstitialAd = (d6.a_2) ad;
        Log.i("ContentValues", "onAdLoaded");
        this.manager.admob_interstitialAd.c(new AdShowCallback(this));
    }
}
