/*
 * Show callback for an interstitial loaded through AdLoadCallback, reaching the manager and
 * activity through that holder. a logs a dismissal, resets rotation to the first id under type 2,
 * reloads and clears the app-open callback; d empties the manager's ad slot; b only logs.
 */
package app.ads;

import android.util.Log;

public final class AdShowCallback extends k.d {
    public final AdLoadCallback holder;

    public AdShowCallback(AdLoadCallback adLoadCallback) {
        this.holder = adLoadCallback;
    }

    @Override
    public final void a() {
        Log.d("TAG", "The ad was dismissed.");
        try {
            if (AdManager.admobLoadIdsType == 2) {
                AdManager adManager = this.holder.manager;
                adManager.getClass();
                adManager.admobInterstitialId = AdManager.getSequentialInterstitialId("Admob", "First");
            }
            AdLoadCallback adLoadCallback = this.holder;
            // The reload uses admobInterstitialIds[0], not the admobInterstitialId just set from
            // rotation.
            adLoadCallback.manager.loadAdmobInterstitial(adLoadCallback.activity, AdManager.admobInterstitialIds[0]);
            AdManager.clearAppOpenCallback();
        } catch (Exception e) {
            e.printStackTrace();
            // The clear is repeated here so a failed reload still clears it; a failure of the
            // clear itself is only logged.
            try {
                AdManager.clearAppOpenCallback();
            } catch (Exception em) {
                em.printStackTrace();
            }
        }
    }

    @Override
    public final void b(t5.a_2 adError) {
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public final void d() {
        this.holder.manager.admob_interstitialAd = null;
        Log.d("TAG", "The ad was shown.");
    }

}
