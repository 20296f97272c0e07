/*
 * Runnable that passes its stored context, cast to Activity, to e on the manager's current admob
 * interstitial.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

public final class ActivityLaunchTask implements Runnable {
    public final AdManager manager;
    public final Context context;


    public ActivityLaunchTask(AdManager adManager, Context context) {
        this.manager = adManager;
        this.context = context;
    }


    @Override
    public final void run() {
        // The context must be an Activity and the slot must be non-null, or the cast or the call
        // throws.
        this.manager.admob_interstitialAd.e((Activity) this.context);
    }
}
