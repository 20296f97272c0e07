/*
 * Background task for the beauty editor that runs handleSmoothAndWhiteSkin on a copy of the
 * activity's currentBitmap at the levels given to the constructor, returning the processed copy or
 * null if anything fails.
 */
package edit.listeners;

import android.graphics.Bitmap;

import com.velvatra.filego.Ui.Edit.Filled_EditBeautyActivity;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

public final class BeautySmoothSkinCallable implements Callable {
    public final Filled_EditBeautyActivity activity;
    /**
     * Both levels are fixed when the callable is built, so later slider moves do not change a job
     * already created.
     */
    public final int smoothLevel;
    public final int whiteLevel;

    public BeautySmoothSkinCallable(Filled_EditBeautyActivity filled_EditBeautyActivity, int i, int i2) {
        this.activity = filled_EditBeautyActivity;
        this.smoothLevel = i;
        this.whiteLevel = i2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        try {
            Bitmap bitmap = null;
            Filled_EditBeautyActivity filled_EditBeautyActivity = this.activity;
            int i = this.smoothLevel;
            int i2 = this.whiteLevel;
            try {
                // A mutable ARGB_8888 copy is processed instead of currentBitmap itself, so the
                // displayed bitmap is left as it was; the result is read back from createBitmap.
                Bitmap createBitmap = Bitmap.createBitmap(filled_EditBeautyActivity.currentBitmap.copy(Bitmap.Config.ARGB_8888, true));
                PhotoProcessing.handleSmoothAndWhiteSkin(createBitmap, i, i2);
                bitmap = createBitmap;
            } catch (Exception e) {
                // When copying or filtering throws, bitmap is still null and that null is
                // returned.
                e.printStackTrace();
            }
            return bitmap;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }
}
