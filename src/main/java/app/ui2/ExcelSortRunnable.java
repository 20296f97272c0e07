/*
 * Re-sorts the Excel fragment's items in place by the sort type stored in FavouriteStore, then
 * asks the fragment to rebuild its list view.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import storage.FavouriteStore;

import java.util.Collections;

public final class ExcelSortRunnable implements Runnable   {
  public final Filled_ExcelFragment fragment;

  public ExcelSortRunnable(Filled_ExcelFragment fragment) {
    
    this.fragment = fragment;
  }
  
  @Override
  public final void run() {
    if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
      // Types 1 to 6 each pick a comparator. Type 1 and every other value, such as 0 or 7, use the
      // same FileNameComparator.
      int sortType = FavouriteStore.getSortType(this.fragment.getActivity());
    
      if (sortType == 1) {
        Collections.sort(this.fragment.fileItems, new FileNameComparator());
      } else if (sortType == 2) {
        Collections.sort(this.fragment.fileItems, new NameDescComparator());
      } else if (sortType == 3) {
        Collections.sort(this.fragment.fileItems, new FileSizeDescComparator());
      } else if (sortType == 4) {
        Collections.sort(this.fragment.fileItems, new FileSizeAscComparator());
      } else if (sortType == 5) {
        Collections.sort(this.fragment.fileItems, new FileDateComparator(true));
      } else if (sortType == 6) {
        Collections.sort(this.fragment.fileItems, new FileDateComparator(false));
      } else {
        Collections.sort(this.fragment.fileItems, new FileNameComparator());
      }
    }
    
    // Runs even when the list is null or empty, so the view is refreshed without any sorting.
    this.fragment.updateFileList();
  }
}
