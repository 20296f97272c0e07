/*
 * Click listener that forwards any click to the Filled_EditActivity's onBackPressed, so the view
 * behaves like the back key.
 */
package callbacks;

import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_EditActivity;

public final class BackPressListener implements View.OnClickListener {
    public final Filled_EditActivity activity;
    public BackPressListener(Filled_EditActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        activity.onBackPressed();
    }
}
