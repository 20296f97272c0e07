/*
 * Launches Filled_EditPaintActivity for a result, passing the image being edited and its output
 * path from Filled_EditActivity as the imagePath and outputPath extras.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_EditActivity;
import com.velvatra.filego.Ui.Edit.Filled_EditPaintActivity;

/* Otevře malovací editor pro upravovaný obrázek. */
public final class OpenPaintEditorClickListener implements View.OnClickListener {

    public final Filled_EditActivity activity;

    public OpenPaintEditorClickListener(Filled_EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent mIntent = new Intent(activity, Filled_EditPaintActivity.class);
        mIntent.putExtra("imagePath", activity.imagePath);
        mIntent.putExtra("outputPath", activity.outputPath);
        // Request code 400 differs from the beauty editor's 500, so returning results can be told
        // apart.
        activity.startForResult(mIntent, 400);
    }
}
