package com.google.android.gms.ads.initialization;

/** Stand-in for Google Mobile Ads' initialisation status; nothing reads it. */
public interface InitializationStatus {
}
