/*
 * Runs after PDF items are deleted and brings the PDF fragment up to date. It posts a DeleteResult
 * event and a CategoryPaths event for the deleted items, resets the activity's selection and hides
 * the bottom bar. It then redraws the list, closes any open progress dialog, switches between the
 * list and the empty view and shows a toast.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.util.ArrayList;

import events.CategoryPaths;
import events.DeleteResult;
import storage.EventBus;

public final class PdfDeleteCompleteRunnable implements Runnable {
    public final Filled_PdfFragment fragment;
    public final ArrayList items;

    public PdfDeleteCompleteRunnable(Filled_PdfFragment fragment, ArrayList arrayList) {
        this.fragment = fragment;
        this.items = arrayList;
    }

    @Override
    public final void run() {
        // A tab that has left its screen (rotation) has no views to update.
        if (fragment.getActivity() == null) {
            return;
        }
        // Both events carry the same list; the second also names the "Pdf" category.
        EventBus.getInstance().post(new DeleteResult(items));
        EventBus.getInstance().post(new CategoryPaths("Pdf", items));
        ((Filled_DocumentActivity) fragment.activity).updateSelection(0, true, false);
        fragment.llBottomOption.setVisibility(View.GONE);
        if (fragment.adapter != null) {
            fragment.adapter.notifyDataSetChanged();
        }
        // The progress dialog may be null here, so it is checked before isShowing is called.
        if (fragment.progressDialog != null && fragment.progressDialog.isShowing()) {
            fragment.progressDialog.dismiss();
        }
        // A null or empty list shows the empty view instead of the RecyclerView.
        if (fragment.fileItems == null || fragment.fileItems.size() == 0) {
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.llEmpty.setVisibility(View.VISIBLE);
        } else {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.llEmpty.setVisibility(View.GONE);
        }
        Toast.makeText(fragment.getActivity(), "Delete file successfully", Toast.LENGTH_SHORT).show();
    }
}
