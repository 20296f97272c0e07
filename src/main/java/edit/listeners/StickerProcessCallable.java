/*
 * Background task for the sticker editor that hands the given bitmap to the activity's
 * createResultBitmap and returns the result, or null when that call throws.
 */
package edit.listeners;

import android.graphics.Bitmap;

import com.velvatra.filego.Ui.Edit.Filled_EditStickerActivity;

import java.util.concurrent.Callable;

public final class StickerProcessCallable implements Callable {
    public final Filled_EditStickerActivity activity;
    public final Bitmap bitmap;

    public StickerProcessCallable(Filled_EditStickerActivity filled_EditStickerActivity, Bitmap bitmap) {
        this.activity = filled_EditStickerActivity;
        this.bitmap = bitmap;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        try {
            return this.activity.createResultBitmap(this.bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
