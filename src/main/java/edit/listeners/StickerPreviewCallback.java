/*
 * Image-load target for the sticker editor: the loaded bitmap is stored as sourceBitmap, which the
 * save action later passes to createResultBitmap, and is shown in the activity's image view.
 */
package edit.listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.velvatra.filego.Ui.Edit.Filled_EditStickerActivity;

import imaging.ImageTarget;

public final class StickerPreviewCallback extends ImageTarget<Bitmap> {
    public final Filled_EditStickerActivity activity;

    public StickerPreviewCallback(Filled_EditStickerActivity filled_EditStickerActivity) {
        this.activity = filled_EditStickerActivity;
    }

    @Override
    public final void onResourceReady(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        Filled_EditStickerActivity filled_EditStickerActivity = this.activity;
        filled_EditStickerActivity.sourceBitmap = bitmap;
        filled_EditStickerActivity.imageView.setImageBitmap(bitmap);
    }

    /**
     * Nothing is released or reset when the load is cleared.
     */
    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
