/*
 * Same show-callback logic as AdShowCallback, but reaching the manager and activity through an
 * AdManager.ShowHolder. a resets rotation to the first id under type 2, reloads from
 * admobInterstitialIds[0] and clears the app-open callback; d empties the manager's ad slot; b
 * only logs.
 */
package app.ads;

import android.util.Log;

public final class InterstitialCallback extends k.d {
    public final AdManager.ShowHolder holder;


    public InterstitialCallback(AdManager.ShowHolder showHolder) {
        this.holder = showHolder;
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

            AdManager.ShowHolder showHolder = this.holder;
            showHolder.manager.loadAdmobInterstitial(showHolder.activity, AdManager.admobInterstitialIds[0]);
            AdManager.clearAppOpenCallback();
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike AdShowCallback, this clear is not wrapped, so an exception from it propagates
            // out of a.
            AdManager.clearAppOpenCallback();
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
