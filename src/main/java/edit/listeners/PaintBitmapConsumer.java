/*
 * Success consumer for the paint editor's result pipeline: it passes the produced bitmap to the
 * activity's onBitmapReady and prints any exception raised there instead of propagating it.
 */
package edit.listeners;

import android.graphics.Bitmap;

import com.velvatra.filego.Ui.Edit.Filled_EditPaintActivity;

import io.reactivex.functions.Consumer;

public final class PaintBitmapConsumer implements Consumer {
    public final Filled_EditPaintActivity activity;

    public PaintBitmapConsumer(Filled_EditPaintActivity filled_EditPaintActivity) {
        this.activity = filled_EditPaintActivity;
    }

    @Override
    public final void accept(Object obj) {
        Filled_EditPaintActivity filled_EditPaintActivity = this.activity;
        try {
            filled_EditPaintActivity.onBitmapReady((Bitmap) obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
