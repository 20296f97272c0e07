/*
 * Receives a filtered bitmap from the presenter's pipeline and makes it the filter editor's new
 * preview: the old preview is recycled, the new bitmap is shown in filterImage and also stored as
 * resultBitmap, the bitmap the save action writes.
 */
package edit.listeners;

import android.graphics.Bitmap;
import android.util.Log;

import com.velvatra.filego.Ui.Edit.Filled_EditFilterActivity;

import io.reactivex.functions.Consumer;

public final class FilterPreviewConsumer implements Consumer {
    public final FilterPresenter presenter;

    public FilterPreviewConsumer(FilterPresenter filterPresenter) {
        this.presenter = filterPresenter;
    }

    @Override
    public final void accept(Object obj) {
        FilterPresenter filterPresenter = this.presenter;
        try {
            Bitmap bitmap = (Bitmap) obj;
            Filled_EditFilterActivity filled_EditFilterActivity = filterPresenter.activity;
            Log.d("FilterActivity", "updatePreviewWithFilter: ");
            // A null bitmap leaves the current preview and result as they are.
            if (bitmap != null) {
                Bitmap bitmap2 = filled_EditFilterActivity.previewBitmap;
                // The isRecycled check keeps the old preview from being recycled a second time.
                if (bitmap2 != null && !bitmap2.isRecycled()) {
                    filled_EditFilterActivity.previewBitmap.recycle();
                }
                filled_EditFilterActivity.previewBitmap = bitmap;
                filled_EditFilterActivity.filterImage.setImageBitmap(bitmap);
                // After this step the preview and the result refer to the same bitmap object, so
                // the next incoming bitmap recycles the one that was the result.
                filled_EditFilterActivity.resultBitmap = filled_EditFilterActivity.previewBitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
