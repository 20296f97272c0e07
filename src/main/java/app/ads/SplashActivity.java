/*
 * Splash activity that, on create, gets the AdManager instance to preload interstitials, starts
 * Unity Ads with AdManager.gameId in test mode and loads the Interstitial_Android placement. Its
 * public fields (isConnected, noInternetDialog, handler, connectionCheck) are read and written by
 * the poll runnables and the retry listener, and the static flag hasInternet steers their
 * branches. loadAppOpenAd requests an app-open ad whose callback falls back once to the AppOpen2
 * unit before reporting close.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public class SplashActivity extends AppCompatActivity {
    public static boolean hasInternet;
    public static boolean isAdShowing;
    public static String lastAdUnitId;

    static {
        int bannerCounter = AdManager.bannerRequestCount;
    }

    /** With it set, a splash that finds itself offline goes on without asking for the config. */
    public static boolean needInternet;
    public static boolean appOpenAdEnabled;
    public static String appOpenAdId = "";

    public boolean isConnected;
    public boolean adsAllowed = true;
    public String apiUrl = "";
    public Dialog noInternetDialog;
    public Handler handler;
    public Runnable connectionCheck;
    public String statusMessage = "";
    /**
     * True until the first app-open load fails, which limits the AppOpen2 fallback to a single
     * attempt.
     */
    public boolean isFirstAd = true;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AdManager adManager = AdManager.getInstance(this);
        adManager.preloadInterstitials(this);

        System.out.println("TAG onCreate  splash ===>   ");

        UnityAds.initialize(
                this,
                AdManager.gameId,
                true,
                new SplashActivity.UnityInitListener()
        );

        // The load is requested right after initialize rather than from onInitializationComplete,
        // and its listener ignores both outcomes.
        UnityAds.load("Interstitial_Android", new UnityLoadListener());
    }

    public static final class UnityInitListener implements IUnityAdsInitializationListener {

        @Override
        public final void onInitializationComplete() {
        }

        @Override
        public final void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
            Log.e("Unity Ads", "Unity Ads initialization failed: [" + error + "] " + message);
        }
    }

    @Override
    public final void onDestroy() {
        // Removes only the connectionCheck runnable; any other runnable posted to this handler
        // stays queued.
        super.onDestroy();
        try {
            Handler handler = this.handler;
            if (handler != null) {
                Runnable runnable = this.connectionCheck;
                if (runnable != null)
                    handler.removeCallbacks(runnable);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final boolean isNetworkAvailable() {
        // Returns true only when an active network exists and reports connected; it does not test
        // whether the internet is actually reachable.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public final void loadAppOpenAd(Activity activity, String adUnitId, AdManager.AdCloseCallback callback) {
        // The request is built from a default builder, and this splash is passed to the callback
        // so a failure can retry through loadAppOpenAd.
        t5.e_2 adRequest = new t5.e_2(new t5.e_2.a_2());
        v5.a_2.b(activity, adUnitId, adRequest, new AppOpenAdCallback(activity, this, callback));
    }

    public static final class AppOpenAdCallback extends v5.a_2.a_3 {
        public final AdManager.AdCloseCallback callback;
        public final SplashActivity splash;
        public final Activity activity;

        public AppOpenAdCallback(Activity activity, SplashActivity splash, AdManager.AdCloseCallback callback) {
            this.splash = splash;
            this.callback = callback;
            this.activity = activity;
        }

        // Falls back to the second app-open unit once, then gives up
        @Override
        public final void b(t5.j_2 adError) {
            SplashActivity activity1 = this.splash;
            // On the first failure, isFirstAd is cleared and the load is retried with AppOpen2 (an
            // empty string if unset); on the second, close is reported. Nothing in this file sets
            // isFirstAd back to true, so later failures on the same splash skip the fallback.
            if (activity1.isFirstAd) {
                activity1.isFirstAd = false;
                String adUnitId = AdManager.preferences.getString("AppOpen2", "");
                activity1.loadAppOpenAd(activity, adUnitId, callback);
            } else {
                callback.onAdClosed();
            }
        }

        @Override
        public final void c(Object ad) {
            v5.a_2 appOpenAd = (v5.a_2) ad;
            // A CallbackAdapter wrapping this callback is attached before the activity is passed
            // to d.
            appOpenAd.c(new CallbackAdapter(this));
            appOpenAd.d(activity);
        }
    }
}
