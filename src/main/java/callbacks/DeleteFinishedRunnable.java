/*
 * Puts the audio screen back into its idle state once a delete has finished, guarding each
 * nullable view helper before touching it.
 */
package callbacks;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

/**
 * Runs after an audio delete. It resets the selection, hides the bottom bar, redraws, closes the
 * progress dialog and toggles the empty view.
 */
public final class DeleteFinishedRunnable implements Runnable {
    public final Filled_AudioActivity activity;

    public DeleteFinishedRunnable(Filled_AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.setSelectionState(0, true, false);
        this.activity.llBottomOption.setVisibility(View.GONE);

        // A null adapter only skips the redraw; the remaining steps still run.
        if (this.activity.adapter != null) {
            this.activity.adapter.notifyDataSetChanged();
        }

        // Only a dialog that exists and is still showing is dismissed, so a missing or already
        // closed dialog is passed over.
        if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }


        // A null list is treated like an empty one, so the empty view replaces the recycler.
        if (this.activity.audioList == null || this.activity.audioList.size() == 0) {
            this.activity.recyclerView.setVisibility(View.GONE);
            this.activity.llEmpty.setVisibility(View.VISIBLE);
        } else {
            this.activity.recyclerView.setVisibility(View.VISIBLE);
            this.activity.llEmpty.setVisibility(View.GONE);
        }

        // The toast appears in every case, after the views have been updated.
        Toast.makeText(this.activity, "Delete file successfully", Toast.LENGTH_LONG).show();
    }
}
