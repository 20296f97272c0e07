/*
 * Starts the sticker screen for the image being edited, handing over the edit activity's imagePath
 * and outputPath as string extras.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_EditActivity;
import com.velvatra.filego.Ui.Edit.Filled_EditStickerActivity;

public final class EditStickerClickListener implements View.OnClickListener {

    private final Filled_EditActivity activity;

    public EditStickerClickListener(Filled_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Filled_EditStickerActivity.class);
        intent.putExtra("imagePath", activity.imagePath);
        intent.putExtra("outputPath", activity.outputPath);
        // Request code 300 differs from the 100 and 200 used by the crop and filter listeners.
        activity.startForResult(intent, 300);
    }
}
