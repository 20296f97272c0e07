/*
 * Observer that adds the selected PDF items to the stored favourites, or removes them, when a
 * CategoryToggle for "Pdf" arrives. Either branch loads the stored list and walks every item to
 * update favourite flags and clear selection. It then refreshes the list, hides the bottom bar,
 * resets the activity's selection, shows a count toast, posts a FavouriteChangeEvent with the
 * changed paths and saves the list.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.util.ArrayList;

import events.CategoryToggle;
import events.FavouriteChangeEvent;
import storage.EventBus;
import storage.FavouriteStore;

public final class PdfFavouriteHandler implements Observer {
    public final Filled_PdfFragment fragment;

    public PdfFavouriteHandler(Filled_PdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        CategoryToggle toggle = (CategoryToggle) obj;
        if (toggle.category.equalsIgnoreCase("Pdf")) {
            if (toggle.added) {
                ArrayList<String> favouriteList = FavouriteStore.getFavourites(fragment.getActivity());
                // A missing store starts an empty list, so the first favourite can still be saved.
                if (favouriteList == null) {
                    favouriteList = new ArrayList<>();
                }
                ArrayList<String> favouritePaths = new ArrayList<>();
                int addedCount = 0;
                for (int i = 0; i < fragment.fileItems.size(); i++) {
                    if (fragment.fileItems.get(i).selected) {
                        // Only items not yet favourites are counted and stored, so an
                        // already-favourite item is not added twice; 3 selected with 1 already a
                        // favourite gives addedCount 2.
                        if (!fragment.fileItems.get(i).favourite) {
                            favouritePaths.add(fragment.fileItems.get(i).path);
                            // Inserted at index 0, so the newest favourites come first in the
                            // saved list.
                            favouriteList.add(0, fragment.fileItems.get(i).path);
                            addedCount++;
                        }
                        fragment.fileItems.get(i).favourite = true;
                    }
                    // Runs for every item, selected or not, so the loop also ends selection mode
                    // for the whole list.
                    fragment.fileItems.get(i).selected = false;
                    fragment.fileItems.get(i).selectionMode = false;
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.llBottomOption.setVisibility(View.GONE);
                fragment.selectedCount = 0;
                ((Filled_DocumentActivity) fragment.activity).updateSelection(0, true, false);
                // Only a count of exactly 1 takes the singular; 0 reads "0 items added to
                // Favourites."
                String addedText = (addedCount == 1) ? " item added to Favourites." : " items added to Favourites.";
                Toast.makeText(fragment.getActivity(), addedCount + addedText, Toast.LENGTH_SHORT).show();
                EventBus.getInstance().post(new FavouriteChangeEvent("Pdf", true, favouritePaths));
                FavouriteStore.saveFavourites(fragment.getActivity(), favouriteList);
            } else {
                ArrayList<String> favouriteList = FavouriteStore.getFavourites(fragment.getActivity());
                if (favouriteList == null) {
                    favouriteList = new ArrayList<>();
                }
                ArrayList<String> removedPaths = new ArrayList<>();
                int removedCount = 0;
                for (int i = 0; i < fragment.fileItems.size(); i++) {
                    // Selected items that are not favourites are skipped here but still lose their
                    // selection below.
                    if (fragment.fileItems.get(i).selected && fragment.fileItems.get(i).favourite) {
                        fragment.fileItems.get(i).favourite = false;
                        removedCount++;
                        removedPaths.add(fragment.fileItems.get(i).path);
                        // remove(Object) drops only the first matching entry, so a path stored
                        // twice would keep one copy.
                        if (favouriteList.contains(fragment.fileItems.get(i).path)) {
                            favouriteList.remove(fragment.fileItems.get(i).path);
                        }
                    }
                    fragment.fileItems.get(i).selected = false;
                    fragment.fileItems.get(i).selectionMode = false;
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.llBottomOption.setVisibility(View.GONE);
                fragment.selectedCount = 0;
                ((Filled_DocumentActivity) fragment.activity).updateSelection(0, true, false);
                String removedText = (removedCount == 1) ? " item removed from Favourites." : " items removed from Favourites.";
                Toast.makeText(fragment.getActivity(), removedCount + removedText, Toast.LENGTH_SHORT).show();
                EventBus.getInstance().post(new FavouriteChangeEvent("Pdf", false, removedPaths));
                FavouriteStore.saveFavourites(fragment.getActivity(), favouriteList);
            }
        }
    }
}
