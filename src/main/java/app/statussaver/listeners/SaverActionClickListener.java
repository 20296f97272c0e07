/*
 * Click handler with two branches chosen by kind. Kind 0 shares the image at the image activity's
 * current pager page through FileOperations.shareFile, with false as the third argument, then
 * hides the menus. Any other kind works on a status fragment: when at least one item is selected,
 * it builds a cancelable delete alert whose yes and no labels come from string resources.
 */
package app.statussaver.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvatra.filego.R;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_ImageActivityDuplicate;

import app.mediagrid.DeleteConfirmListener2;
import app.mediagrid.DismissDialogListener2;
import app.mediagrid.FileOperations;
import app.mediagrid.StatusFragment;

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
                String str = Filled_ImageActivityDuplicate.savePath;
                FileOperations.shareFile(activity.getApplicationContext(), (activity.items.get(activity.viewPager.getCurrentItem())).path, false);
                activity.animateMenusOut();
                return;
            default:
                StatusFragment fragment = (StatusFragment) this.target;
                // With no selected items the click does nothing, so an empty selection never shows
                // the dialog.
                if (!fragment.selectedItems.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    String string = fragment.getResources().getString(R.string.delete_alert);
                    builder.setMessage(string);
                    // Being cancelable lets the back key close the dialog without either button
                    // listener running.
                    builder.setCancelable(true);
                    String string2 = fragment.getResources().getString(R.string.yes);
                    // The confirm listener goes on the negative button and the dismiss listener on
                    // the positive one, the opposite of the dialog in DownloadStatusClickListener.
                    // Deletion itself happens only in DeleteConfirmListener2.
                    DeleteConfirmListener2 yesListener = new DeleteConfirmListener2(fragment);
                    builder.setNegativeButton(string2, yesListener);
                    String string3 = fragment.getResources().getString(R.string.no);
                    // DismissDialogListener2 is built with no arguments, so it holds no reference
                    // to the fragment.
                    DismissDialogListener2 noListener = new DismissDialogListener2();
                    builder.setPositiveButton(string3, noListener);
                    builder.create().show();
                    return;
                }
                return;
        }
    }
}
