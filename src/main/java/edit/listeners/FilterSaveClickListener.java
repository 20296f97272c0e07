/*
 * Save action for the filter editor: it writes the activity's resultBitmap as a quality-100 JPEG
 * to its output path, then shows an interstitial ad with a FilterSaveHandler that returns the
 * file's absolute path under cropPath once the ad is closed. Any exception, while writing or while
 * starting the ad, is only printed, and no toast is shown.
 */
package edit.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import app.ads.AdManager;

import com.velvatra.filego.Ui.Edit.Filled_EditFilterActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class FilterSaveClickListener implements View.OnClickListener {
    public final Filled_EditFilterActivity activity;

    public FilterSaveClickListener(Filled_EditFilterActivity filled_EditFilterActivity) {
        this.activity = filled_EditFilterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            File file = new File(this.activity.outputPath);
            if (file.exists()) {
                // Any existing file is removed first so the stream starts a fresh file.
                file.delete();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            // resultBitmap is set by the preview consumer; if it is still null this call throws
            // and the outer catch ends the click without saving.
            this.activity.resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            Intent intent = new Intent();
            intent.putExtra("cropPath", file.getAbsolutePath());
            try {
                FilterSaveHandler filterSaveHandler = new FilterSaveHandler(this, intent);
                AdManager.getInstance(this.activity).showInterstitialAd(this.activity, filterSaveHandler);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
