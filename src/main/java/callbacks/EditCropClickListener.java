/*
 * Starts the crop screen for the image being edited, handing over the edit activity's imagePath
 * and outputPath as string extras.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_EditActivity;
import com.velvatra.filego.Ui.Edit.Filled_CropActivity;

public final class EditCropClickListener implements View.OnClickListener {

    private final Filled_EditActivity activity;

    public EditCropClickListener(Filled_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent2 = new Intent(activity, Filled_CropActivity.class);
        intent2.putExtra("imagePath", activity.imagePath);
        intent2.putExtra("outputPath", activity.outputPath);
        // Request code 100 differs from the 200 and 300 used by the filter and sticker listeners.
        activity.startForResult(intent2, 100);
    }
}
