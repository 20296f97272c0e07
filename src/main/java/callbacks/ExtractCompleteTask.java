/*
 * Finishes an extraction for Filled_ZipActivity. The activity is told the task ended whatever the
 * outcome; only with a non-null filePath are the progress dialog closed, a success toast shown,
 * the path scanned and a FileEvent posted on the EventBus.
 */
package callbacks;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;

import events.FileEvent;
import storage.EventBus;

/* Po dokončení extrahování zavře progress dialog, oznámí úspěch, naskenuje extrahovanou cestu
 * a rozešle událost o změně souboru. */
public final class ExtractCompleteTask implements Runnable {

    public final Filled_ZipActivity activity;
    public final String filePath;

    public ExtractCompleteTask(Filled_ZipActivity activity, String filePath) {
        this.activity = activity;
        this.filePath = filePath;
    }

    @Override
    public final void run() {
        // This runs before the null check, so a failed extraction still reaches onTaskFinished.
        activity.onTaskFinished();
        if (filePath != null) {
            if (activity.progressDialog.isShowing()) {
                activity.progressDialog.dismiss();
            }

            Toast.makeText(activity, "Extract file successfully", Toast.LENGTH_LONG).show();
            MediaScannerConnection.scanFile(activity, new String[]{filePath}, null, new ExtractScanListener());
            EventBus.getInstance().post(new FileEvent(filePath));
        }
    }
}
