/*
 * Adds the selected XML items to favourites or removes them, according to the toggle's added flag,
 * for CategoryToggle events whose category is "Xml". Each path loads the stored favourite list and
 * updates item flags while clearing every selection. It then resets the list UI and the host
 * activity's selection state and shows a count toast. Next it posts a FavouriteChangeEvent with
 * the changed paths so other category fragments can sync their flags, and finally saves the list.
 */
package app.ui2;

import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;
import events.CategoryToggle;
import events.FavouriteChangeEvent;
import storage.EventBus;
import storage.FavouriteStore;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

public final class XmlFavouritesHandler implements Consumer<Object> {

    public final Filled_XmlFragment fragment;

    public XmlFavouritesHandler(Filled_XmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        ArrayList<String> favourites;
        CategoryToggle toggle = (CategoryToggle) obj;
        String categoryType ;

        if (!toggle.category.equalsIgnoreCase("Xml")) {
            return;
        }

        if (toggle.added) {
            int addedCount = 0;

            favourites = FavouriteStore.getFavourites(fragment.getActivity());
            if (favourites == null) {
                favourites = new ArrayList();
            }

            ArrayList<String> updatedPaths = new ArrayList();

            // Only selected items that are not yet favourite are counted and inserted at index 0,
            // so the newest additions come first; selected items that are already favourite are
            // not added again.
            for (int i = 0; i < fragment.fileItems.size(); ++i) {
                if (fragment.fileItems.get(i).selected) {
                    if (!fragment.fileItems.get(i).favourite) {
                        updatedPaths.add(fragment.fileItems.get(i).path);
                        favourites.add(0, fragment.fileItems.get(i).path);
                        addedCount += 1;
                    }
                    fragment.fileItems.get(i).favourite = true;
                }

                // Every item is deselected and unhighlighted, selected or not, so the selection
                // always ends empty.
                fragment.fileItems.get(i).selected = false;
                fragment.fileItems.get(i).highlighted = false;
            }

            // fileItems, adapter and llBottomOption must be non-null here, and fragment.activity
            // must be a Filled_DocumentActivity or the cast below throws ClassCastException.
            fragment.adapter.notifyDataSetChanged();
            fragment.llBottomOption.setVisibility(8);
            fragment.selectedCount = 0;

            ((Filled_DocumentActivity) fragment.activity).updateSelection(0, true, false);

            // For example, three new favourites give "3 items added to Favourites."; zero also
            // uses the plural form.
            if (addedCount == 1) {
                categoryType = " item added to Favourites.";
            } else {
                categoryType = " items added to Favourites.";
            }

            Toast.makeText(fragment.getActivity(), addedCount + categoryType, Toast.LENGTH_SHORT).show();
            // The event is posted before the store is saved, so listeners react before the change
            // reaches storage.
            EventBus.getInstance().post(new FavouriteChangeEvent("Xml", true, updatedPaths));
            FavouriteStore.saveFavourites(fragment.getActivity(), favourites);
            return;
        }

        // Remove the selected items from favourites
        int removedCount = 0;

        favourites = FavouriteStore.getFavourites(fragment.getActivity());
        if (favourites == null) {
            favourites = new ArrayList();
        }

        ArrayList<String> updatedPaths = new ArrayList();

        for (int j = 0; j < fragment.fileItems.size(); ++j) {
            // remove(Object) drops only the first stored copy of the path; an item still counts as
            // removed even if its path was missing from the stored list.
            if (fragment.fileItems.get(j).selected && fragment.fileItems.get(j).favourite) {
                fragment.fileItems.get(j).favourite = false;
                removedCount += 1;
                updatedPaths.add(fragment.fileItems.get(j).path);

                if (favourites.contains(fragment.fileItems.get(j).path)) {
                    favourites.remove(fragment.fileItems.get(j).path);
                }
            }

            fragment.fileItems.get(j).selected = false;
            fragment.fileItems.get(j).highlighted = false;
        }

        fragment.adapter.notifyDataSetChanged();
        fragment.llBottomOption.setVisibility(8);
        fragment.selectedCount = 0;

        ((Filled_DocumentActivity) fragment.activity).updateSelection(0, true, false);

        if (removedCount == 1) {
            categoryType = " item removed from Favourites.";
        } else {
            categoryType = " items removed from Favourites.";
        }

        Toast.makeText(fragment.getActivity(), removedCount + categoryType, Toast.LENGTH_SHORT).show();
        EventBus.getInstance().post(new FavouriteChangeEvent("Xml", false, updatedPaths));
        FavouriteStore.saveFavourites(fragment.getActivity(), favourites);
    }
}
