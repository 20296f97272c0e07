/*
 * Consumer that deletes the file named by a PathEvent from Filled_HomeActivity. For a non-empty
 * path to an existing file, it first deletes the file's FileProvider content URI through the
 * content resolver, then removes the file with FileDeleter, then has the media scanner rescan the
 * path. A null, empty or missing path does nothing.
 */
package callbacks;

import android.media.MediaScannerConnection;

import androidx.core.content.FileProvider;

import io.reactivex.functions.Consumer;
import com.velvatra.filego.Ui.Actvity.Filled_HomeActivity;

import java.io.File;

import events.PathEvent;
import storage.FileDeleter;

public final class FileDeleteCallback implements Consumer {

    public final Filled_HomeActivity activity;

    public FileDeleteCallback(Filled_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        PathEvent pathEvent = (PathEvent) obj;
        String path = pathEvent.path;
        if (path != null && !path.equalsIgnoreCase("")) {
            File file = new File(pathEvent.path);
            if (file.exists()) {
                activity.getContentResolver().delete(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file), null, null);
                try {
                    // A failure here is printed only, and the rescan below still runs.
                    FileDeleter.delete(file);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                MediaScannerConnection.scanFile(activity, new String[]{file.getPath()}, null, new ScanNoopListenerE());
            }
        }
    }
}
