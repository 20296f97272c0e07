/*
 * Shows a confirmation dialog before deleting the fragment's selected status items, and does
 * nothing when no item is selected. Confirming hands off to DeleteConfirmListener; declining goes
 * to DismissDialogListener.
 */
package app.mediagrid;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvatra.filego.R;

public final class DeleteClickListener implements View.OnClickListener {
    public final RecentStatusFragment fragment;

    public DeleteClickListener(RecentStatusFragment recentStatusFragment) {
        this.fragment = recentStatusFragment;
    }

    @Override
    public final void onClick(View view) {
        RecentStatusFragment recentStatusFragment = this.fragment;
        if (!recentStatusFragment.selectedItems.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(recentStatusFragment.getContext());
            builder.setMessage(recentStatusFragment.getResources().getString(R.string.delete_alert));
            builder.setCancelable(true);
            // The "yes" label is on the negative button, and that button runs the deletion; the
            // "no" label is on the positive button, which only closes the dialog.
            builder.setNegativeButton(recentStatusFragment.getResources().getString(R.string.yes), new DeleteConfirmListener(recentStatusFragment));
            builder.setPositiveButton(recentStatusFragment.getResources().getString(R.string.no), new DismissDialogListener());
            builder.create().show();
        }
    }
}
