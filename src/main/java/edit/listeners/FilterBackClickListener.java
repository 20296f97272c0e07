/*
 * Click handler that routes a tap on the filter editor's back control into the activity's own
 * onBackPressed, so it acts like the system back key.
 */
package edit.listeners;

import android.view.View;

import com.velvatra.filego.Ui.Edit.Filled_EditFilterActivity;

public final class FilterBackClickListener implements View.OnClickListener {
    public final Filled_EditFilterActivity activity;

    public FilterBackClickListener(Filled_EditFilterActivity filled_EditFilterActivity) {
        this.activity = filled_EditFilterActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
