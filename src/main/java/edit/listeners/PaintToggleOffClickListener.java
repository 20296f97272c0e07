/*
 * Click handler for the paint editor that calls toggleMode only while modeEnabled is false; a tap
 * when the flag is already true does nothing.
 */
package edit.listeners;

import android.view.View;

import com.velvatra.filego.Ui.Edit.Filled_EditPaintActivity;

public final class PaintToggleOffClickListener implements View.OnClickListener {
    public final Filled_EditPaintActivity activity;

    public PaintToggleOffClickListener(Filled_EditPaintActivity filled_EditPaintActivity) {
        this.activity = filled_EditPaintActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Filled_EditPaintActivity filled_EditPaintActivity = this.activity;
        if (!filled_EditPaintActivity.modeEnabled) {
            filled_EditPaintActivity.toggleMode();
        }
    }
}
