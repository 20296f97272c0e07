/*
 * Click handler that routes a tap on the beauty editor's back control into the activity's own
 * onBackPressed, so it acts like the system back key.
 */
package edit.listeners;

import android.view.View;

import com.velvatra.filego.Ui.Edit.Filled_EditBeautyActivity;

public final class BeautyBackClickListener implements View.OnClickListener {
    public final Filled_EditBeautyActivity activity;

    public BeautyBackClickListener(Filled_EditBeautyActivity filled_EditBeautyActivity) {
        this.activity = filled_EditBeautyActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
