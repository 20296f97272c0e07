/*
 * Closes the Filled_EditActivity after a save. It puts outputPath into a result Intent and posts a
 * FileEvent listing the output file, only when that file exists. It then shows a toast and
 * finishes through finishWithResult with code 10.
 */
package callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_EditActivity;

import java.io.File;
import java.util.ArrayList;

import events.FileEvent;
import storage.EventBus;

public final class SaveOutputListener implements View.OnClickListener {
    public final Filled_EditActivity activity;

    public SaveOutputListener(Filled_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("outputPath", activity.outputPath);
        ArrayList<File> createdFiles = new ArrayList<>();
        File outputFile = new File(activity.outputPath);
        if (outputFile.exists()) {
            createdFiles.add(outputFile);
            // The event carries a one-file list, the type value 2 and an empty string list.
            EventBus.getInstance().post(new FileEvent(createdFiles, 2, new ArrayList<String>()));
        }
        Toast.makeText(activity, "Successfully save..", Toast.LENGTH_SHORT).show();
        // The intent holds outputPath under "outputPath" whether or not the file exists.
        activity.finishWithResult(resultIntent, 10);
    }
}
