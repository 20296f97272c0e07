/*
 * Runs after a delete finishes: it clears the activity's selection, hides the bottom option bar,
 * refreshes the adapter, closes the delete dialog if it is showing, switches between the list and
 * the empty view, and shows a success toast. It works only through the activity's public fields.
 */
package app.storage.actions;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.util.ArrayList;

public final class DeleteCompleteRunnable implements java.lang.Runnable {
    public final Filled_StorageActivity activity;

    public DeleteCompleteRunnable(Filled_StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.updateSelection(0, true, false);
        this.activity.llBottomOption.setVisibility(8);
        if (this.activity.adapter != null) {
            this.activity.adapter.notifyDataSetChanged();
        }
        if (this.activity.deleteDialog != null && this.activity.deleteDialog.isShowing()) {
            this.activity.deleteDialog.dismiss();
        }
        ArrayList<model.FileItem2> list = this.activity.fileList;
        // A null list counts as empty, so the empty placeholder is shown instead of a blank list.
        if (list == null || list.size() == 0) {
            this.activity.recyclerView.setVisibility(View.GONE);
            this.activity.llEmpty.setVisibility(View.VISIBLE);
        } else {
            this.activity.recyclerView.setVisibility(View.VISIBLE);
            this.activity.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(this.activity, "Delete file successfully", Toast.LENGTH_LONG).show();
    }
}
