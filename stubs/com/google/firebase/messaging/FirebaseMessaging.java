package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import appcore.AppCore;
import instanceid.TokenProvider;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging: one per app, no token provider, token
 * fetches run on its executor (see messaging.TokenFetchRunnable).
 */
public final class FirebaseMessaging {
    public static SharedStore sharedStore = new SharedStore();
    private static FirebaseMessaging instance;
    public final TokenProvider tokenProvider = null;
    public final Executor executor = Executors.newSingleThreadExecutor();

    private FirebaseMessaging() {
    }

    /**
     * The app argument is ignored, and one instance serves all.
     */
    public static synchronized FirebaseMessaging getInstance(AppCore app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }
}
