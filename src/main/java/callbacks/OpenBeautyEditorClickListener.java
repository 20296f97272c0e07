/*
 * Launches Filled_EditBeautyActivity for a result, passing the source image path and the output
 * path from Filled_EditActivity as the imagePath and outputPath extras.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_EditActivity;
import com.velvatra.filego.Ui.Edit.Filled_EditBeautyActivity;

/* Otevře editor úprav vzhledu pro upravovaný obrázek. */
public final class OpenBeautyEditorClickListener implements View.OnClickListener {

    public final Filled_EditActivity activity;

    public OpenBeautyEditorClickListener(Filled_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent mIntent = new Intent(activity, Filled_EditBeautyActivity.class);
        mIntent.putExtra("imagePath", activity.imagePath);
        mIntent.putExtra("outputPath", activity.outputPath);
        // Request code 500 differs from the paint editor's 400, so the activity's result handling
        // can tell the two editors apart.
        activity.startForResult(mIntent, 500);
    }
}
