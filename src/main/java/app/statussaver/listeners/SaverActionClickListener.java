package app.statussaver.listeners;

import android.view.View;

import androidx.appcompat.app.AlertController;

import com.velvatra.filego.R;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_ImageActivityDuplicate;

import app.mediagrid.DeleteConfirmListener2;
import app.mediagrid.DismissDialogListener2;
import app.mediagrid.FileOperations;
import app.mediagrid.StatusFragment;

/**
 * kind 0 shares the current image of a Filled_ImageActivityDuplicate. Any other kind asks a
 * StatusFragment to confirm deleting its selection. target must match kind, or the cast throws.
 */
public final class SaverActionClickListener implements View.OnClickListener {
    // Selects which target's handler onClick runs.
    public final int kind;
    public final Object target;

    public SaverActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Filled_ImageActivityDuplicate activity = (Filled_ImageActivityDuplicate) this.target;
                String str = Filled_ImageActivityDuplicate.SAVE_FOLDER;
                // Passes false here; the video viewer's share in MultiActionClickListener passes
                // true.
                FileOperations.shareFile(activity.getApplicationContext(), (activity.items.get(activity.viewPager.getCurrentItem())).path, false);
                activity.animateMenusOut();
                return;
            default:
                StatusFragment fragment = (StatusFragment) this.target;
                // With nothing selected, the click does nothing and no dialog appears.
                if (!fragment.selectedItems.isEmpty()) {
                    androidx.appcompat.app.b_2.a_2 builder = new androidx.appcompat.app.b_2.a_2(fragment.getActivity());
                    String string = fragment.getResources().getString(R.string.delete_alert);
                    AlertController.b_2 params = builder.a;
                    params.f = string;
                    params.k = true;
                    String string2 = fragment.getResources().getString(R.string.yes);
                    // The confirm listener goes into fields i/j and the dismiss listener into g/h.
                    // These are the opposite slots from the dialog in DownloadStatusClickListener.
                    // Deletion itself happens only in DeleteConfirmListener2.
                    DeleteConfirmListener2 yesListener = new DeleteConfirmListener2(fragment);
                    AlertController.b_2 params2 = builder.a;
                    params2.i = string2;
                    params2.j = yesListener;
                    String string3 = fragment.getResources().getString(R.string.no);
                    DismissDialogListener2 noListener = new DismissDialogListener2();
                    AlertController.b_2 params3 = builder.a;
                    params3.g = string3;
                    params3.h = noListener;
                    builder.a().show();
                    return;
                }
                return;
        }
    }
}
