package com.google.firebase.analytics;

import android.content.Context;

/** Stand-in for Firebase Analytics: one instance, records nothing. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    /**
     * Ignores the context, which FirebaseAnalytics.getInstance uses.
     */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }
}
