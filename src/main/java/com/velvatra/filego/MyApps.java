/*
 * Application class whose onCreate starts the app core and analytics, requires a crash reporter
 * component, then starts ad setup with an AdmobInitListener. Its static fields hold ad objects and
 * flags shared across the app.
 */
package com.velvatra.filego;

import a6.u2_2;

import adconfig.AdConfig;

import com.velvatra.filego.event.Model.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import appcore.AppCore;

import app.ads.AdmobInitListener;

import crashreport.CrashReporter;

public class MyApps extends MyApplication {

    public static boolean initialized=false;

    public static ads.NativeAdData interstitialAd = null;

    public static ads.NativeAdData rewardedAd = null;

    public static ads.NativeAdData appOpenAd = null;

    public static ads.NativeAdData rewardedAdLarge = null;

    public static ads.NativeAdData nativeAdCompact = null;

    public static boolean bannerLoaded = false;

    public static t5.g_2 bannerAdView = null;

    public static AdConfig adConfig = null;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppCore.initialize(this);
        FirebaseAnalytics.getInstance(this);
        // Startup stops with this exception when no CrashReporter is registered after
        // AppCore.initialize, so that call must come first.
        if (AppCore.getInstance().get(CrashReporter.class) == null) {
            throw new NullPointerException(
                    "FirebaseCrashlytics component is not present.");
        }
        u2_2.b().c(this, new AdmobInitListener());
    }
}
