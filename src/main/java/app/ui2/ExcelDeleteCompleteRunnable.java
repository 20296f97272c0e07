/*
 * Finishes an Excel delete. The deleted items go out on the event bus as a DeleteResult and then
 * as "Excel" category paths. The activity's selection is reset, the bottom bar hidden, the list
 * redrawn, and the list or empty view shown before a toast. Nothing is removed from fileItems
 * here, so the empty check sees the list as the caller left it.
 */
package app.ui2;

import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import events.CategoryPaths;
import events.DeleteResult;

import storage.EventBus;

import java.util.ArrayList;

public final class ExcelDeleteCompleteRunnable implements Runnable  {
  public final Filled_ExcelFragment fragment;
  public final ArrayList deletedItems;

  public ExcelDeleteCompleteRunnable(  Filled_ExcelFragment fragment,   ArrayList deletedItems) {
    
    this.fragment = fragment;
    this.deletedItems = deletedItems;
  }
  
  @Override
  public final void run() {
    EventBus.getInstance().post(new DeleteResult(this.deletedItems));
    EventBus.getInstance().post(new CategoryPaths("Excel", this.deletedItems));
    ((Filled_DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
    this.fragment.llBottomOption.setVisibility(8);
    
    if (this.fragment.adapter != null) {
      this.fragment.adapter.notifyDataSetChanged();
    }
    
    // The progress dialog may be null or already closed, so it is dismissed only while showing.
    if (this.fragment.progressDialog != null && this.fragment.progressDialog.isShowing()) {
      this.fragment.progressDialog.dismiss();
    }
    
    if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
      this.fragment.recyclerView.setVisibility(0);
      this.fragment.llEmpty.setVisibility(8);
    } else {
      this.fragment.recyclerView.setVisibility(8);
      this.fragment.llEmpty.setVisibility(0);
    }
    
    Toast.makeText(this.fragment.getActivity(), "Delete file successfully", Toast.LENGTH_SHORT).show();
    
  }
}
