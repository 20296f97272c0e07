/*
 * Static helpers that load ads through the AdManager singleton and show or hide views around them.
 * The three native-ad methods share one flow: if isNetworkConnected reports an active connected
 * network, they ask AdManager to fill the FrameLayout using the first entries of admobNativeIds
 * and facebookNativeIds. They then read the static AdManager.adsNative and hide the target view
 * when it equals "no id", showing it otherwise. Offline, the target view is hidden. The feed
 * variant is also gated by a preference. The interstitial methods pass the follow-up action to
 * AdManager as a callback, and every method prints and swallows exceptions, so callers never see a
 * failure.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.ads.AdManager;

public final class AdsHelper {

    /**
     * Loads through showBanner and toggles frameLayout itself, so the ad container is the view
     * that gets hidden.
     */
    public static void showNativeAd(final Activity activity, FrameLayout frameLayout) {
        try {
            if (isNetworkConnected(activity)) {
                // If either id array has no index 0, or this call throws, the outer catch prints
                // the exception and frameLayout keeps its current visibility.
                AdManager.getInstance(activity).showBanner(frameLayout, AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0]);
                try {
                    // If adsNative is null, equals throws, the inner catch prints it and the
                    // container keeps whatever visibility it had.
                    String nativeAd = AdManager.adsNative;
                    // Visibility follows AdManager.adsNative as read right after the load call.
                    // The literal "no id" hides the container.
                    if (nativeAd.equals("no id")) {
                        System.out.println("adsnative if ===> " + nativeAd);
                        frameLayout.setVisibility(View.GONE);
                    } else {
                        System.out.println("adsnative else ===> " + nativeAd);
                        frameLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                frameLayout.setVisibility(View.GONE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The activity finishes only when AdManager runs the callback. If getInstance or
     * showInterstitialAd throws, the exception is printed and the activity stays open.
     */
    public static void showInterstitialThenFinish(final Activity activity) {
        try {
            AdManager.getInstance(activity).showInterstitialAd(activity, () -> activity.finish());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If the call throws, the exception is printed and the intent is never started.
     */
    public static void showInterstitialThenOpen(Activity activity, Intent intent) {
        try {
            // Starting the intent is handed to IntentLaunchCallback as the ad callback; this method
            // never starts it directly.
            AdManager.getInstance(activity).showInterstitialAd(activity, new IntentLaunchCallback(activity, intent));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when an active network exists and reports itself connected. "connectivity"
     * is the Context.CONNECTIVITY_SERVICE name.
     */
    public static boolean isNetworkConnected(Activity activity) {
        ConnectivityManager connectivityManager = (ConnectivityManager) activity.getSystemService("connectivity");
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected();
    }

    /**
     * Same flow as showNativeAd, but it loads with showNativeCompact and shows or hides the
     * separate relativeLayout instead of the FrameLayout holding the ad.
     */
    public static void showNativeAdWithFallback(Activity activity, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        try {
            if (isNetworkConnected(activity)) {
                AdManager.getInstance(activity).showNativeCompact(frameLayout, AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0]);
                try {
                    String nativeAd = AdManager.adsNative;
                    if (nativeAd.equals("no id")) {
                        System.out.println("adsnative if ===> " + nativeAd);
                        relativeLayout.setVisibility(View.GONE);
                    } else {
                        System.out.println("adsnative else ===> " + nativeAd);
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Reads the string under "nativefeed80" from the preferences file named after the package, in
     * mode 0 (private). A missing key reads as "Off", and only the exact, case-sensitive "On" goes
     * on to load with showNative. Any other value hides relativeLayout and returns.
     */
    public static void showNativeFeedIfEnabled(Activity activity, FrameLayout frameLayout, RelativeLayout relativeLayout) {
        SharedPreferences sharedPreferences = activity.getSharedPreferences(activity.getPackageName(), 0);
        String string = sharedPreferences.getString("nativefeed80", "Off");
        if (!string.equals("On")) {
            try {
                relativeLayout.setVisibility(View.GONE);
                return;
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
        try {
            if (isNetworkConnected(activity)) {
                AdManager.getInstance(activity).showNative(frameLayout, AdManager.admobNativeIds[0], AdManager.facebookNativeIds[0]);
                try {
                    String nativeAd = AdManager.adsNative;
                    if (nativeAd.equals("no id")) {
                        System.out.println("adsnative if ===> " + nativeAd);
                        relativeLayout.setVisibility(View.GONE);
                    } else {
                        System.out.println("adsnative else ===> " + nativeAd);
                        relativeLayout.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                relativeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
