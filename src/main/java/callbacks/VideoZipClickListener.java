/*
 * Confirm handler for the video screen's zip-name dialog. An empty name shows the zip validation
 * message. Otherwise a name whose zip already exists in compressDir is refused with a toast. Any
 * other name becomes folderName, and then compressSelected starts after the dialog closes.
 */
package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui2.InputValidator;
import app.ui2.StringSplitter;
import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_VideoActivity;

import java.io.File;

public final class VideoZipClickListener implements View.OnClickListener {

    private final Filled_VideoActivity activity;
    private final AppCompatEditText text;
    private final Dialog dialog;
    public VideoZipClickListener(Filled_VideoActivity activity, AppCompatEditText text, Dialog dialog) {
        this.activity = activity;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (!InputValidator.isEmptyText(text)) {
            // Only the text before the first dot is kept, so "clips.zip" and "clips.tar.zip" both
            // become "clips" and are checked as compressDir/clips.zip.
            String fileName = StringSplitter.splitText(text, "\\.")[0];
            if (new File(activity.compressDir + "/" + fileName + ".zip").exists()) {
                Toast.makeText(activity, "File name already use", Toast.LENGTH_LONG).show();
                return;
            }
            // The name is stored on the activity, and the dialog closed, before compression
            // starts.
            activity.folderName = fileName;
            dialog.dismiss();
            activity.compressSelected();
        } else {
            Toast.makeText(
                    activity, activity.getResources().getString(R.string.zip_validation), Toast.LENGTH_LONG).show();
        }
    }
}
