/*
 * Sorts the PDF fragment's fileItems by the sort type stored in FavouriteStore, then calls
 * updateFileList in every case, including an empty or null list.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;

import java.util.ArrayList;
import java.util.Collections;

import model.MediaItem;

import storage.FavouriteStore;

// Sort Files Runnable
public final class SortFilesRunnable implements Runnable {
    public final Filled_PdfFragment fragment;

    public SortFilesRunnable(Filled_PdfFragment filled_pdfFragment) {
        this.fragment = filled_pdfFragment;
    }

    public final void run() {
        ArrayList<MediaItem> arrayList = this.fragment.fileItems;
        if (arrayList != null && arrayList.size() != 0) {
            // Types 1 to 6 each select a comparator; any other value falls back to the same name
            // order as type 1.
            int c = FavouriteStore.getSortType(this.fragment.getActivity());
            if (c == 1) {
                Collections.sort(this.fragment.fileItems, new NameComparator4());
            } else if (c == 2) {
                Collections.sort(this.fragment.fileItems, new TitleComparator());
            } else if (c == 3) {
                Collections.sort(this.fragment.fileItems, new SizeDescendingComparator3());
            } else if (c == 4) {
                Collections.sort(this.fragment.fileItems, new SizeComparator2());
            } else if (c == 5) {
                // Types 5 and 6 share ModifiedTimeComparator and differ only in its flag.
                Collections.sort(this.fragment.fileItems, new ModifiedTimeComparator(true));
            } else if (c == 6) {
                Collections.sort(this.fragment.fileItems, new ModifiedTimeComparator(false));
            } else {
                Collections.sort(this.fragment.fileItems, new NameComparator4());
            }
        }
        // Outside the if so the view also refreshes when there is nothing to sort.
        this.fragment.updateFileList();
    }
}
