package nativeads;

import android.view.ViewGroup;

import com.velvatra.filego.MyApps;

import ads.NativeAdData;
import app.ads.AdManager;
import app.ads.NativeAdInflater;

/** A loaded AdMob native ad (compact layout): kept in MyApps for the next call and shown in the container. */
public final class CompactNativeLoadedListener implements NativeAdData.OnLoadedListener {
    public final ViewGroup container;

    public CompactNativeLoadedListener(ViewGroup container) {
        this.container = container;
    }

    @Override
    public final void a(NativeAdData ad) {
        // Stored before inflating, so MyApps keeps this ad even if inflating fails; it replaces
        // any compact ad kept earlier.
        MyApps.nativeAdCompact = ad;
        // Inflated with the app context from AdManager, not the container's own context.
        new NativeAdInflater(AdManager.appContext).inflateAdmobNativeCompact(container, ad);
    }
}
