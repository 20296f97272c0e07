package app.mediabrowser;

import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.velvatra.filego.R;

public final class VideosDeleteClickListener implements View.OnClickListener {
    public final VideosFragment fragment;

    public VideosDeleteClickListener(VideosFragment videosFragment) {
        fragment = videosFragment;
    }

    public final void onClick(View view) {
        VideosFragment fragment = this.fragment;
        // The confirmation opens only when something is selected. "Yes" deletes through
        // VideosDeleteConfirmListener, and "No" only dismisses the dialog.
        if (!fragment.selectedFiles.isEmpty()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(fragment.j());
            AlertController.AlertParams params = builder.a;
            params.f = fragment.o().getString(R.string.delete_alert);
            params.k = true;
            params.i = fragment.o().getString(R.string.yes);
            params.j = new VideosDeleteConfirmListener(fragment);
            params.g = fragment.o().getString(R.string.no);
            params.h = new DismissDialogListener();
            builder.a().show();
        }
    }
}
