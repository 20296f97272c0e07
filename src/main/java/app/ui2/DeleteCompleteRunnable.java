/*
 * Updates the XML document screen after a delete. It posts a DeleteResult and an Xml CategoryPaths
 * event that carry the same file list, resets the activity's selection state and hides the bottom
 * bar. It then refreshes the list, closes any showing progress dialog, switches between the list
 * and the empty view, and shows a success toast.
 */
package app.ui2;

import android.app.Dialog;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.util.ArrayList;

import events.CategoryPaths;
import events.DeleteResult;
import model.MediaItem;
import storage.EventBus;

public final class DeleteCompleteRunnable implements Runnable {
    public final Filled_XmlFragment fragment;
    public final ArrayList files;

    public DeleteCompleteRunnable(Filled_XmlFragment fragment, ArrayList list) {
        this.fragment = fragment;
        this.files = list;
    }

    @Override
    public final void run() {
        EventBus.getInstance().post(new DeleteResult(files));
        EventBus.getInstance().post(new CategoryPaths("Xml", files));
        ((Filled_DocumentActivity) fragment.activity).updateSelection(0, true, false);
        fragment.llBottomOption.setVisibility(8);
        RecyclerView.Adapter adapter = fragment.adapter;
        if (adapter != null) adapter.notifyDataSetChanged();
        Dialog dialog = fragment.progressDialog;
        if (dialog != null) {
            if (dialog.isShowing()) fragment.progressDialog.dismiss();
        }
        ArrayList<MediaItem> items = fragment.fileItems;
        // A null or empty fileItems shows the empty placeholder; visibility 0 is VISIBLE and 8 is
        // GONE.
        if (items != null && items.size() != 0) {
            fragment.recyclerView.setVisibility(0);
            fragment.llEmpty.setVisibility(8);
        } else {
            fragment.recyclerView.setVisibility(8);
            fragment.llEmpty.setVisibility(0);
        }
        Toast.makeText(fragment.getActivity(), "Delete file successfully", Toast.LENGTH_SHORT).show();
    }
}
