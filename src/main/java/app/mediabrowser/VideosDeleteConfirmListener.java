/*
 * Runs when the user confirms the video delete prompt. It deletes each selected file from disk,
 * drops the deleted ones from the fragment's list, clears the selection and reports the outcome
 * with a toast.
 */
package app.mediabrowser;

import android.content.DialogInterface;
import android.widget.Toast;

import com.velvatra.filego.R;

import model.MediaFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public final class VideosDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final VideosFragment fragment;

    public VideosDeleteConfirmListener(VideosFragment videosFragment) {
        fragment = videosFragment;
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList arrayList = new ArrayList();
        // -1: nothing tried yet, 0: a deletion failed, 1: every deletion succeeded
        int read = -1;
        for (MediaFile mediaFile : fragment.selectedFiles) {
            File file = new File(mediaFile.path);
            // A file missing on disk counts as a failure, just like one that delete() refuses. A
            // later success cannot undo an earlier 0: for [ok, fail, ok] read goes 1, 0, 0.
            if (!file.exists() || !file.delete()) {
                read = 0;
            } else {
                arrayList.add(mediaFile);
                if (read != 0) {
                    read = 1;
                }
            }
        }
        // Cleared whatever the outcome; files that failed to delete stay in mediaFiles.
        fragment.selectedFiles.clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            fragment.mediaFiles.remove(it.next());
        }
        fragment.adapter.notifyDataSetChanged();
        // If read is still -1, nothing was tried and no toast is shown.
        if (read == 0) {
            Toast.makeText(fragment.getContext(), fragment.getResources().getString(R.string.delete_error), Toast.LENGTH_LONG).show();
        } else if (read == 1) {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.delete_success), Toast.LENGTH_LONG).show();
        }
        // Hides the action bar (8 is GONE). Since the box is not pressed, the select-all listener
        // ignores the uncheck.
        fragment.selectionLayout.setVisibility(8);
        fragment.selectAllBox.setChecked(false);
    }
}
