/*
 * AdMob banner listener in the native-banner waterfall. A load error hands the container to the
 * next platform, and a loaded banner replaces whatever the container held.
 */
package app.ads;

import android.view.ViewGroup;

/** Native-banner waterfall's AdMob banner: shown once loaded, else the waterfall goes on. */
public final class AdmobFallbackBannerListener extends t5.c_2 {
    public final AdManager owner;
    public final ViewGroup container;
    public final t5.g_2 adView;

    public AdmobFallbackBannerListener(AdManager adManager, ViewGroup container, t5.g_2 adView) {
        this.owner = adManager;
        this.container = container;
        this.adView = adView;
    }

    @Override
    public final void c(t5.j_2 adError) {
        this.owner.nextNativeBannerPlatform(this.container);
    }

    @Override
    public final void e() {
        // Cleared first, so the banner ends up as the container's only child.
        this.container.removeAllViews();
        this.container.addView(this.adView);
    }
}
