/*
 * Action for the paint editor's pipeline that dismisses the activity's progress dialog, printing
 * any exception so a failed dismiss cannot break the chain.
 */
package edit.listeners;

import com.velvatra.filego.Ui.Edit.Filled_EditPaintActivity;

import io.reactivex.functions.Action;

public final class PaintDismissRunnable implements Action {
    public final Filled_EditPaintActivity activity;

    public PaintDismissRunnable(Filled_EditPaintActivity filled_EditPaintActivity) {
        this.activity = filled_EditPaintActivity;
    }

    @Override
    public final void run() {
        Filled_EditPaintActivity filled_EditPaintActivity = this.activity;
        try {
            filled_EditPaintActivity.progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
