package com.velvatra.filego;

import adconfig.AdConfig;

import adsinit.AdsManager;

import com.velvatra.filego.event.Model.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

import core.AppInstance;

import crash.CrashReporter;

import helpers.AppInitializer;

public class MyApps extends MyApplication {

    public static boolean initialized=false;

    public static ads.NativeAdData interstitialAd = null;

    public static ads.NativeAdData rewardedAd = null;

    public static ads.NativeAdData appOpenAd = null;

    public static AdConfig adConfig = null;

    @Override
    public final void onCreate() {
        super.onCreate();
        // This must run before getComponent below, which looks components up on this instance.
        AppInstance.initialize(this);
        FirebaseAnalytics.getInstance(this);
        // Startup aborts when no CrashReporter component is registered, so ads are never
        // initialized in that case.
        if (AppInstance.getDefault().getComponent(CrashReporter.class) == null) {
            throw new NullPointerException(
                    "FirebaseCrashlytics component is not present.");
        }
        AdsManager.getInstance().initialize(this, new AppInitializer());
    }
}
