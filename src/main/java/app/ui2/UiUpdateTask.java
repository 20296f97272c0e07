package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;

import java.util.Collections;

import storage.FavouriteStore;

/**
 * Sorts the Word fragment's items by the saved sort option and refreshes the list.
 */
public final class UiUpdateTask implements Runnable {

    public final Filled_WordFragment fragment;

    public UiUpdateTask(Filled_WordFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Sorts fileItems in place and refreshes the list, so it must run on the UI thread.
     */
    @Override
    public void run() {

        // If no items exist, skip sorting and just update UI
        if (fragment.fileItems == null || fragment.fileItems.size() == 0) {
            // With a null or empty list, sorting is skipped but the list is still refreshed.
            fragment.updateFileList();
            return;
        }

        // Apply sort order from preferences
        int sortOption = FavouriteStore.getSortType(fragment.getActivity());

        // The value is read from the saved preference on every run.
        switch (sortOption) {

            case 1:  // A_Z
                Collections.sort(fragment.fileItems, new NameAscComparator());
                break;

            case 2:  // Z_A
                Collections.sort(fragment.fileItems, new NameDescComparator());
                break;

            case 3:
                Collections.sort(fragment.fileItems, new ValueDescComparator());
                break;

            case 4:
                Collections.sort(fragment.fileItems, new ValueAscComparator());
                break;

            case 5:
                Collections.sort(fragment.fileItems, new SizeComparator(true));
                break;

            case 6:
                Collections.sort(fragment.fileItems, new SizeComparator(false));
                break;

            // Any unknown mode falls back to name ascending, the same as mode 1.
            default: // Default A_Z
                Collections.sort(fragment.fileItems, new NameAscComparator());
                break;
        }

        // Update UI after sorting
        fragment.updateFileList();
    }
}
