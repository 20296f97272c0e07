/*
 * Inflates one of three ad layouts into a container and writes the ad's headline into its primary
 * text view, replacing the container's earlier views. The AdMob methods differ only in layout, and
 * only the Safe variant checks for a null container or ad. The Facebook method uses the same large
 * layout as inflateAdmobNative.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.velvatra.filego.R;

import ads.NativeAdData;

/** Puts a loaded native ad into its container, in the large, small or compact layout. */
public final class NativeAdInflater {
    public final Context context;

    public NativeAdInflater(Context context) {
        this.context = context;
    }

    public final void inflateAdmobNative(ViewGroup group, NativeAdData nativeAd) {
        show(group, R.layout.filled_cust_native_layout, nativeAd.getHeadline());
    }

    /** Small layout; does nothing without a container or an ad. */
    public final void inflateAdmobNativeSafe(ViewGroup group, NativeAdData nativeAd) {
        if (group != null && nativeAd != null) {
            show(group, R.layout.filled_native_banner_layout, nativeAd.getHeadline());
        }
    }

    public final void inflateAdmobNativeCompact(ViewGroup group, NativeAdData nativeAd) {
        show(group, R.layout.filled_banner_layout, nativeAd.getHeadline());
    }

    public final void inflateFacebookNative(NativeAd nativeAd, ViewGroup group) {
        show(group, R.layout.filled_cust_native_layout, nativeAd.getAdHeadline());
    }

    /**
     * Inflated with attachToRoot false so it can be added after removeAllViews clears any earlier
     * ad; every layout passed here must hold a TextView with id primary.
     */
    private void show(ViewGroup group, int layout, String headline) {
        View view = LayoutInflater.from(context).inflate(layout, group, false);
        ((TextView) view.findViewById(R.id.primary)).setText(headline);
        group.removeAllViews();
        group.addView(view);
    }
}
