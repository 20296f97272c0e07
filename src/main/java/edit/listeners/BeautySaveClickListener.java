/*
 * Save action for the beauty editor: it writes currentBitmap as a JPEG to the activity's output
 * path, then shows an interstitial ad with a BeautySaveHandler that returns the file path to the
 * caller once the ad is closed. The click does nothing when no bitmap is loaded or when both the
 * smooth and white levels are zero. A failure while writing shows a long "Save error" toast; a
 * failure while starting the ad is only printed.
 */
package edit.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.ads.AdManager;

import com.velvatra.filego.Ui.Edit.Filled_EditBeautyActivity;

import java.io.File;
import java.io.FileOutputStream;

public final class BeautySaveClickListener implements View.OnClickListener {
    public final Filled_EditBeautyActivity activity;

    public BeautySaveClickListener(Filled_EditBeautyActivity filled_EditBeautyActivity) {
        this.activity = filled_EditBeautyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Filled_EditBeautyActivity filled_EditBeautyActivity = this.activity;
        Log.d(filled_EditBeautyActivity.tag, "onClick: save");
        if (filled_EditBeautyActivity.currentBitmap != null) {
            // With both levels at zero the click returns without writing a file or finishing the
            // activity.
            if (!(filled_EditBeautyActivity.smoothLevel == 0 && filled_EditBeautyActivity.whiteLevel == 0)) {
                try {
                    File file = new File(filled_EditBeautyActivity.outputPath);
                    // Any existing file at the path is removed first, so the stream starts a fresh
                    // file.
                    if (file.exists()) {
                        file.delete();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    // Quality 100 is the highest JPEG quality setting, so the output is as close
                    // to the bitmap as JPEG allows.
                    filled_EditBeautyActivity.currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    Intent intent = new Intent();
                    // The caller reads the saved file's absolute path under the key cropPath, the
                    // same key the filter and sticker saves use.
                    intent.putExtra("cropPath", file.getAbsolutePath());
                    try {
                        BeautySaveHandler beautySaveHandler = new BeautySaveHandler(filled_EditBeautyActivity, intent);
                        AdManager.getInstance(filled_EditBeautyActivity).showInterstitialAd(filled_EditBeautyActivity, beautySaveHandler);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(filled_EditBeautyActivity.getApplicationContext(), "Save error", Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
