package app.mediagrid;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvatra.filego.R;

/**
 * Asks for confirmation before deleting the selected items. Nothing happens when the selection is
 * empty.
 */
public final class DeleteClickListener implements View.OnClickListener {
    public final RecentStatusFragment fragment;

    public DeleteClickListener(RecentStatusFragment recentStatusFragment) {
        this.fragment = recentStatusFragment;
    }

    @Override
    public final void onClick(View view) {
        RecentStatusFragment recentStatusFragment = this.fragment;
        if (!recentStatusFragment.selectedItems.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(recentStatusFragment.j());
            builder.a.f = recentStatusFragment.o().getString(R.string.delete_alert);
            builder.a.k = true;
            builder.a.i = recentStatusFragment.o().getString(R.string.yes);
            // Yes runs the deletion, and No only closes the dialog.
            builder.a.j = new DeleteConfirmListener(recentStatusFragment);
            builder.a.g = recentStatusFragment.o().getString(R.string.no);
            builder.a.h = new DismissDialogListener();
            builder.a().show();
        }
    }
}
