package messaging;

import com.google.firebase.messaging.FirebaseMessaging;

import tasks.TaskSource;

/** Stand-in for Firebase Cloud Messaging's token fetch: this device's token is a fixed local one. */
public final class TokenFetchRunnable implements Runnable {
    public static final String LOCAL_TOKEN = "local-fcm-token";
    public final FirebaseMessaging messaging;
    public final TaskSource<String> source;

    public TokenFetchRunnable(FirebaseMessaging messaging, TaskSource<String> source) {
        this.messaging = messaging;
        this.source = source;
    }

    @Override
    public void run() {
        // Fixed here; FCM fetches it remotely.
        source.setResult(LOCAL_TOKEN);
    }
}
