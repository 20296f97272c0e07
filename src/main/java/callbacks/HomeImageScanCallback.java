/*
 * Handles a delete result on the home screen. Deleted paths are dropped from the activity's data
 * when any are present, the UI is refreshed either way, and ImageDataService is started unless
 * AppFlags.imageServiceRunning is true.
 */
package callbacks;

import android.content.Context;
import android.content.Intent;

import com.velvatra.filego.Ui.Actvity.Filled_HomeActivity;
import com.velvatra.filego.service.ImageDataService;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import events.DeleteResult;
import storage.AppFlags;

public final class HomeImageScanCallback implements Consumer {

    public final Filled_HomeActivity activity;
    public HomeImageScanCallback(Filled_HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public final  void accept(Object arg){
        DeleteResult arg1 = (DeleteResult) arg;
        ArrayList<String> strings = arg1.paths;
        if (strings != null && strings.size() != 0) {
            ArrayList<String> scratch = new ArrayList();
            this.activity.removeDeletedPaths(arg1.paths);
        }
        // Runs even when the event carries no paths, so the home UI is always redrawn.
        this.activity.updateUi();
        Context context = this.activity;
        if (!AppFlags.imageServiceRunning) {
            context.startService(new Intent(context, ImageDataService.class));
        }
    }
}
