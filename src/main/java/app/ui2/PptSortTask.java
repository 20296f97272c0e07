/*
 * Sorts the PPT fragment's file list in place by the stored sort type, then refreshes the list.
 * The refresh happens even when the list is null or empty.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;
import storage.FavouriteStore;

import java.util.Collections;

public final class PptSortTask implements Runnable {

    public final Filled_PptFragment fragment;

    public PptSortTask(Filled_PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (fragment.files != null && fragment.files.size() != 0) {
            int pptSortType = FavouriteStore.getSortType(fragment.getActivity());
            // Sort types map as 1 name, 2 reverse name, 3 size descending, 4 size ascending, and 5
            // and 6 modified date with the flag true and false; any other value, such as 0, falls
            // back to name order.
            if (pptSortType == 1) {
                Collections.sort(fragment.files, new NameComparator2());
            } else if (pptSortType == 2) {
                Collections.sort(fragment.files, new ReverseNameComparator());
            } else if (pptSortType == 3) {
                Collections.sort(fragment.files, new SizeDescendingComparator());
            } else if (pptSortType == 4) {
                Collections.sort(fragment.files, new SizeAscendingComparator());
            } else if (pptSortType == 5) {
                Collections.sort(fragment.files, new ModifiedDateComparator(true));
            } else if (pptSortType == 6) {
                Collections.sort(fragment.files, new ModifiedDateComparator(false));
            } else {
                Collections.sort(fragment.files, new NameComparator2());
            }
        }
        fragment.refreshList();
    }
}
