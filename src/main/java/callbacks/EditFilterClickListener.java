/*
 * Starts the filter screen for the image being edited, handing over the edit activity's imagePath
 * and outputPath as string extras.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_EditActivity;
import com.velvatra.filego.Ui.Edit.Filled_EditFilterActivity;

public final class EditFilterClickListener implements View.OnClickListener {

    private final Filled_EditActivity activity;

    public EditFilterClickListener(Filled_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Filled_EditFilterActivity.class);
        intent.putExtra("imagePath", activity.imagePath);
        intent.putExtra("outputPath", activity.outputPath);
        // Request code 200 differs from the 100 and 300 used by the crop and sticker listeners.
        activity.startForResult(intent, 200);
    }
}
