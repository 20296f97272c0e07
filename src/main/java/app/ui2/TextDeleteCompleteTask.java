/*
 * Runs after the selected text files are deleted. It tells the rest of the app which paths went
 * away and resets the text fragment's selection UI. It posts two events, resets the activity's
 * selection state, refreshes the list, closes the progress dialog and chooses between the list and
 * the empty view.
 */
package app.ui2;

import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import events.CategoryPaths;
import events.DeleteResult;
import storage.EventBus;

import java.util.ArrayList;

/** Task that handles the UI updates after file deletion is complete */
public final class TextDeleteCompleteTask implements Runnable {
  public final Filled_TextFragment fragment;
  /**
   * Paths of the deleted files, carried in both posted events.
   */
  public final ArrayList selectedPaths;

  public TextDeleteCompleteTask(Filled_TextFragment fragment, ArrayList selectedPaths) {
    this.fragment = fragment;
    this.selectedPaths = selectedPaths;
  }

  @Override
  public final void run() {
    // A tab that has left its screen (rotation) has no views to update.
    if (fragment.getActivity() == null) {
        return;
    }
    EventBus.getInstance().post(new DeleteResult(selectedPaths));
    // The category-tagged event lets other category listeners drop these paths, as
    // ExcelRefreshListener does for any category other than Excel.
    EventBus.getInstance().post(new CategoryPaths("Text", selectedPaths));
    ((Filled_DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
    this.fragment.llBottomOption.setVisibility(8);

    // items is not changed here, so the adapter is refreshed with whatever the fragment's list
    // holds now.
    if (this.fragment.adapter != null) {
      this.fragment.adapter.notifyDataSetChanged();
    }
    if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
      this.fragment.progressDialog.dismiss();
    }
    // A null or empty items list shows the empty view instead of the list.
    if (this.fragment.items == null || this.fragment.items.size() == 0) {
      this.fragment.recyclerView.setVisibility(8);
      this.fragment.llEmpty.setVisibility(0);
    } else {
      this.fragment.recyclerView.setVisibility(0);
      this.fragment.llEmpty.setVisibility(8);
    }
    Toast.makeText(this.fragment.getActivity(), "Delete file successfully", Toast.LENGTH_SHORT).show();
  }
}
