package messaging;

import android.os.Bundle;

/** Stand-in for Firebase Cloud Messaging's NotificationParams: the "gcm.n.*" keys of a message bundle. */
public final class NotificationParams {
    private final Bundle bundle;

    public NotificationParams(Bundle bundle) {
        this.bundle = bundle;
    }

    /** A message carries a notification when "gcm.n.e" is "1". */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e"));
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
