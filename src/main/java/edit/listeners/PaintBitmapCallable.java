/*
 * Background task for the paint editor that hands the given bitmap to the activity's
 * createResultBitmap and returns its result, or null when that call throws.
 */
package edit.listeners;

import android.graphics.Bitmap;

import com.velvatra.filego.Ui.Edit.Filled_EditPaintActivity;

import java.util.concurrent.Callable;

public final class PaintBitmapCallable implements Callable {
    public final Filled_EditPaintActivity activity;
    public final Bitmap bitmap;

    public PaintBitmapCallable(Filled_EditPaintActivity filled_EditPaintActivity, Bitmap bitmap) {
        this.activity = filled_EditPaintActivity;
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
