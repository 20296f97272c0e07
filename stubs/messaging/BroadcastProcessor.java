/* Stand-in for Firebase Messaging's broadcast processor (not served here): there is no messaging service to bind, so the call ends at once with result code -1. */
package messaging;

import android.content.Context;
import android.content.Intent;

import tasks.Task;
import tasks.TaskSource;

public final class BroadcastProcessor {
    public static Task<Integer> bindToService(Context context, Intent intent) {
        TaskSource<Integer> source = new TaskSource<>();
        source.setResult(-1);
        return source.task;
    }
}
