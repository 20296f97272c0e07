/*
 * RxJava consumer for DeleteResult events on the image screen: the deleted paths go to
 * updateImages, and a null or empty list skips the update entirely.
 */
package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;

import java.util.ArrayList;

import events.DeleteResult;
import io.reactivex.functions.Consumer;

public final class ImageListCallback implements Consumer<Object> {
    public final Filled_ImageActivity activity;

    public ImageListCallback(Filled_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object deleteResult) {
        ArrayList<String> deletedFiles;
        // A value that is not a DeleteResult makes this cast throw ClassCastException.
        deletedFiles = ((DeleteResult) deleteResult).paths;
        if (deletedFiles == null || deletedFiles.size() == 0) return;
        activity.updateImages(deletedFiles);
    }
}
