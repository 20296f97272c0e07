/*
 * Sorts the XML fragment's fileItems in place by the saved sort code, then calls updateFileList,
 * which runs even when the list is null or empty.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;

import java.util.ArrayList;
import java.util.Collections;

import model.MediaItem;
import storage.FavouriteStore;

public final class SortFilesRunnable2 implements Runnable {
    public final Filled_XmlFragment fragment;

    public SortFilesRunnable2(Filled_XmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // The saved sort type is read only when there are items to sort.
        ArrayList<MediaItem> items = fragment.fileItems;
        if (items != null && items.size() != 0) {
            int sort = FavouriteStore.getSortType(fragment.getActivity());
            // Codes 1 to 6 each pick a comparator, with 5 and 6 building DateComparator with true
            // and false; any other code falls back to the same comparator as 1.
            if (sort == 1) {
                Collections.sort(fragment.fileItems, new NameAscendingComparatorAlt());
            } else if (sort == 2) {
                Collections.sort(fragment.fileItems, new NameComparator3());
            } else if (sort == 3) {
                Collections.sort(fragment.fileItems, new SizeDescendingComparatorB());
            } else if (sort == 4) {
                Collections.sort(fragment.fileItems, new FileSizeComparator());
            } else if (sort == 5) {
                Collections.sort(fragment.fileItems, new DateComparator(true));
            } else if (sort == 6) {
                Collections.sort(fragment.fileItems, new DateComparator(false));
            } else {
                Collections.sort(fragment.fileItems, new NameAscendingComparatorAlt());
            }
        }
        fragment.updateFileList();
    }
}
