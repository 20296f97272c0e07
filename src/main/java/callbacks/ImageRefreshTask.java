/*
 * Runs Filled_ImageActivity's image-list update; ImageLoadTask posts it to the UI thread once its
 * MediaStore query is done.
 */
package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;

public final class ImageRefreshTask implements Runnable {

    public final Filled_ImageActivity activity;

    public ImageRefreshTask(Filled_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updateImageList();
    }
}
