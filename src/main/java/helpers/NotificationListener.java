package helpers;

import android.util.Log;

import tasks.Task;

/** Receives this device's messaging token once it is fetched, and logs it. */
public final class NotificationListener implements Task.OnCompleteListener<String> {
    @Override
    public final void onComplete(Task<String> task) {
        // Only a successful fetch is logged; a failure leaves no trace.
        if (task.isSuccessful()) {
            Log.d("FCM token", task.getResult());
        }
    }
}
