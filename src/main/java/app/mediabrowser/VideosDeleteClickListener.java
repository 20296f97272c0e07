/*
 * Opens a confirmation dialog for the video delete button, but only when at least one file is
 * selected. VideosDeleteConfirmListener deletes on "yes" and DismissDialogListener closes the
 * dialog on "no".
 */
package app.mediabrowser;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.velvatra.filego.R;

public final class VideosDeleteClickListener implements View.OnClickListener {
    public final VideosFragment fragment;

    public VideosDeleteClickListener(VideosFragment videosFragment) {
        fragment = videosFragment;
    }

    public final void onClick(View view) {
        VideosFragment fragment = this.fragment;
        if (!fragment.selectedFiles.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext());
            builder.setMessage(fragment.getResources().getString(R.string.delete_alert));
            builder.setCancelable(true);
            // The "yes" label sits on the negative button and "no" on the positive one, so the
            // deletion is bound to the negative button.
            builder.setNegativeButton(fragment.getResources().getString(R.string.yes), new VideosDeleteConfirmListener(fragment));
            builder.setPositiveButton(fragment.getResources().getString(R.string.no), new DismissDialogListener());
            builder.create().show();
        }
    }
}
