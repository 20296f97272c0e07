/*
 * Image-load target for the filter editor: the loaded bitmap is shown in filterImage and kept as
 * sourceBitmap, the unfiltered image that the filter editor works from.
 */
package edit.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velvatra.filego.Ui.Edit.Filled_EditFilterActivity;

import imaging.ImageTarget;

public final class FilterPreviewCallback extends ImageTarget<Bitmap> {
    public final Filled_EditFilterActivity activity;

    public FilterPreviewCallback(Filled_EditFilterActivity filled_EditFilterActivity) {
        this.activity = filled_EditFilterActivity;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Filled_EditFilterActivity filled_EditFilterActivity = this.activity;
        filled_EditFilterActivity.filterImage.setImageBitmap(bitmap);
        filled_EditFilterActivity.sourceBitmap = bitmap;
    }

    /**
     * Nothing is released or reset when the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
