package messaging;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

/**
 * Stand-in for Firebase Cloud Messaging's RemoteMessage: the message bundle, its notification part
 * and its data (built by the reader, then kept here).
 */
public final class PushMessage {
    public final Bundle bundle;
    public Notification notification;
    public SimpleArrayMap<String, String> data;

    public PushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** RemoteMessage.Notification. */
    public static final class Notification {
        public final String title;
        public final String body;

        public Notification(NotificationParams params) {
            this.title = params.getString("gcm.n.title");
            this.body = params.getString("gcm.n.body");
        }
    }
}
