/*
 * Runnable that sorts the all-documents fragment's item list in place, using the sort type stored
 * for the activity, and then always asks the fragment to update its list.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import java.util.ArrayList;
import java.util.Collections;

import storage.FavouriteStore;

public final class SortAllDocumentsTask implements Runnable {
    public final Filled_AllDocumentFragment fragment;

    public SortAllDocumentsTask(Filled_AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        ArrayList<model.MediaItem> arrayList = this.fragment.fileItems;
        // A null or empty list is not sorted, but updateFileList at the end still runs in every
        // case.
        if (arrayList != null && arrayList.size() != 0) {
            // Type 1 uses NameAscendingComparator, 2 ReverseNameComparatorAlt, 3 largest size
            // first, 4 smallest size first, 5 newest modification first and 6 oldest first.
            int sortType = FavouriteStore.getSortType(this.fragment.getActivity());
            if (sortType == 1) {
                Collections.sort(this.fragment.fileItems, new NameAscendingComparator());
            } else if (sortType == 2) {
                Collections.sort(this.fragment.fileItems, new ReverseNameComparatorAlt());
            } else if (sortType == 3) {
                Collections.sort(this.fragment.fileItems, new SizeDescendingComparator2());
            } else if (sortType == 4) {
                Collections.sort(this.fragment.fileItems, new SizeAscendingComparator2());
            } else if (sortType == 5) {
                Collections.sort(this.fragment.fileItems, new ModifiedDateComparatorReverse(true));
            } else if (sortType == 6) {
                Collections.sort(this.fragment.fileItems, new ModifiedDateComparatorReverse(false));
            } else {
                // Any other stored value, including 0 or a negative number, falls back to the same
                // comparator as type 1.
                Collections.sort(this.fragment.fileItems, new NameAscendingComparator());
            }
        }
        this.fragment.updateFileList();
    }
}
