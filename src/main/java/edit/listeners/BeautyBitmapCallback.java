/*
 * Image-load target for the beauty editor: when the bitmap arrives it is shown in the activity's
 * image view and stored as currentBitmap, which the beauty processing and save steps later read.
 */
package edit.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velvatra.filego.Ui.Edit.Filled_EditBeautyActivity;

import imaging.ImageTarget;

public final class BeautyBitmapCallback extends ImageTarget<Bitmap> {
    public final Filled_EditBeautyActivity activity;

    public BeautyBitmapCallback(Filled_EditBeautyActivity filled_EditBeautyActivity) {
        this.activity = filled_EditBeautyActivity;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Filled_EditBeautyActivity filled_EditBeautyActivity = this.activity;
        filled_EditBeautyActivity.imageView.setImageBitmap(bitmap);
        filled_EditBeautyActivity.currentBitmap = bitmap;
    }

    /**
     * Nothing is released or reset when the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
