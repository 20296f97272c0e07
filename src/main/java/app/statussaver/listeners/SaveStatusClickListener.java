/*
 * Click handler with three branches chosen by kind. Kind 0 saves the status video at the current
 * pager page through FileOperations.copyFile and asks the media scanner to index the copy. It then
 * confirms with a toast, hides the menus, and hands the saved status screen to AdsHelper to open
 * after an interstitial. Kind 1 and any other kind forward the click to onBackPressed on the saver
 * or video player activity.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_SavedStatusActivity;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;
import com.velvatra.filego.StatusSaver.Filled_SaverActivity;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;

import app.mediagrid.FileOperations;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import callbacks.AdsHelper;

import base.BaseActivity;

public final class SaveStatusClickListener implements View.OnClickListener {
    // Selects which host's handler onClick runs.
    public final int kind;
    public final BaseActivity host;

    public SaveStatusClickListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Filled_StatusVideoActivity activity = (Filled_StatusVideoActivity) this.host;
                String str = Filled_StatusVideoActivity.savePath;
                // -1 is RESULT_OK, the result reported to an activity that started this one for a
                // result.
                activity.setResult(-1);
                File file = new File((activity.items.get(activity.viewPager.getCurrentItem())).path);
                File file1 = new File(Filled_StatusVideoActivity.savePath);
                File file2 = new File(file1, file.getName());
                // If a file with the same name already exists in savePath, the candidate name gets
                // the current milliseconds as a prefix, so clip.mp4 becomes <millis>_clip.mp4.
                File file3 = file2.exists() ? new File(file1, new Date().getTime() + "_" + file.getName()) : file2;
                new File(file1, file3.getName());
                String copyFile = FileOperations.copyFile(activity, activity.items.get(activity.viewPager.getCurrentItem()).path);
                MediaScannerConnection.scanFile(activity.getApplicationContext(), new String[]{copyFile}, new String[]{"video/*"}, new EmptyScanListener());
                Toast.makeText(activity.getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();
                activity.animateMenusOut();
                ArrayList list = new ArrayList();
                // The list gets items.size() entries, and every one holds the same copied path.
                for (int i = 0; i < activity.items.size(); i++) {
                    list.add(copyFile);
                }
                try {
                    Intent intent = new Intent(activity.getApplicationContext(), Filled_VideoPlayerActivity.class);
                    intent.putExtra("path", copyFile);
                    intent.putExtra("list", list);
                    Intent intent2 = new Intent(activity.getApplicationContext(), Filled_SavedStatusActivity.class);
                    try {
                        // The saved status screen's intent goes to AdsHelper, and any exception it
                        // throws ends the click silently.
                        AdsHelper.showInterstitialThenOpen(activity, intent2);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } catch (Exception e) {
                    // Other errors in this block are printed and logged under the tag Tag.
                    e.printStackTrace();
                    Log.e("Tag", "Ex--" + e.getMessage());
                    return;
                }
            case 1:
                Filled_SaverActivity activity2 = (Filled_SaverActivity) this.host;
                int i2 = Filled_SaverActivity.NO_FLAG;
                activity2.onBackPressed();
                return;
            default:
                Filled_VideoPlayerActivity activity3 = (Filled_VideoPlayerActivity) this.host;
                int i3 = Filled_VideoPlayerActivity.BACK_REQUEST;
                activity3.onBackPressed();
                return;
        }
    }
}
