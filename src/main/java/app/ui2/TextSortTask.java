/*
 * Sorts the text fragment's items by the stored sort type and then calls setupRecycler. Any
 * exception is swallowed, and an exception thrown while sorting also skips setupRecycler.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;

import java.util.Collections;

import storage.FavouriteStore;

public final class TextSortTask implements Runnable {
    public final Filled_TextFragment fragment;

    public TextSortTask(Filled_TextFragment filled_TextFragment) {
        this.fragment = filled_TextFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            Filled_TextFragment filled_TextFragment = this.fragment;
            if (filled_TextFragment.items != null && filled_TextFragment.items.size() != 0) {
                int sortMode = FavouriteStore.getSortType(this.fragment.getActivity());
                // Sort modes: 2 NameDescComparator, 3 SizeDescComparator, 4 FileSizeComparator2, 5
                // TimeComparator(true), 6 TimeComparator(false). Mode 1 and any value outside 1 to
                // 6 use NameAscComparator, so 0 falls back to name ascending.
                if (sortMode == 1) {
                    Collections.sort(this.fragment.items, new NameAscComparator());
                } else if (sortMode == 2) {
                    Collections.sort(this.fragment.items, new NameDescComparator());
                } else if (sortMode == 3) {
                    Collections.sort(this.fragment.items, new SizeDescComparator());
                } else if (sortMode == 4) {
                    Collections.sort(this.fragment.items, new FileSizeComparator2());
                } else if (sortMode == 5) {
                    Collections.sort(this.fragment.items, new TimeComparator(true));
                } else if (sortMode != 6) {
                    Collections.sort(this.fragment.items, new NameAscComparator());
                } else {
                    Collections.sort(this.fragment.items, new TimeComparator(false));
                }
            }
            // Runs even when items is null or empty, so the recycler is set up without sorting.
            this.fragment.setupRecycler();
        } catch (Exception unused) {
        }
    }
}
