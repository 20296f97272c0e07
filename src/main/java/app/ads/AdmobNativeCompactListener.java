/*
 * AdMob listener for the compact native slot; its one overridden callback passes the container to
 * the next compact platform when a load fails.
 */
package app.ads;

import android.view.ViewGroup;

/** Routes a failed compact AdMob native load to nextNativeCompactPlatform. */
public final class AdmobNativeCompactListener extends t5.c_2 {
    public final ViewGroup container;
    public final AdManager owner;

    public AdmobNativeCompactListener(AdManager adManager, ViewGroup container) {
        this.owner = adManager;
        this.container = container;
    }

    @Override
    public final void c(t5.j_2 adError) {
        this.owner.nextNativeCompactPlatform(this.container);
    }
}
