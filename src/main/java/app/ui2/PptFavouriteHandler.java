/*
 * Adds or removes the PPT fragment's selected items as favourites when a "Ppt" category toggle
 * arrives, and ignores other categories. Both branches walk fragment.files, update the favourite
 * flag of selected items and clear every item's selection and highlight. They then refresh the
 * adapter, hide the bottom options, zero selectedCount and reset the host's selection. Finally
 * they toast the count, post a FavouriteChangeEvent with the changed paths and save the updated
 * favourites list.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import io.reactivex.functions.Consumer;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.util.ArrayList;

import events.CategoryToggle;
import events.FavouriteChangeEvent;
import storage.EventBus;
import storage.FavouriteStore;

public final class PptFavouriteHandler implements Consumer<Object> {
    public final Filled_PptFragment fragment;

    public PptFavouriteHandler(Filled_PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        CategoryToggle event = (CategoryToggle) obj;
        String suffix;
        // The match ignores case, so "ppt" or "PPT" also triggers it.
        if (event.category.equalsIgnoreCase("Ppt")) {
            int count;
            if (event.added) {
                ArrayList<String> ppts = FavouriteStore.getFavourites(fragment.getActivity());
                if (ppts == null) {
                    ppts = new ArrayList<>();
                }
                ArrayList<String> adds = new ArrayList<>();
                count = 0;
                for (int item = 0; item < fragment.files.size(); item++) {
                    if (fragment.files.get(item).selected) {
                        // Items already flagged favourite are neither stored again nor counted,
                        // but they stay flagged.
                        if (!fragment.files.get(item).favourite) {
                            adds.add(fragment.files.get(item).path);
                            // Index 0 puts newly added favourites at the front of the stored list.
                            ppts.add(0, fragment.files.get(item).path);
                            count++;
                        }
                        fragment.files.get(item).favourite = true;
                    }
                    // This runs for every item, selected or not, so the whole list leaves
                    // selection mode.
                    fragment.files.get(item).selected = false;
                    fragment.files.get(item).highlighted = false;
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.llBottomOption.setVisibility(View.GONE);
                fragment.selectedCount = 0;
                ((Filled_DocumentActivity) fragment.host).updateSelection(0, true, false);
                // With 3 new favourites the toast reads "3 items added to Favourites."; a count of
                // 0 also takes the plural wording.
                if (count == 1) {
                    suffix = " item added to Favourites.";
                } else {
                    suffix = " items added to Favourites.";
                }
                Toast.makeText(fragment.getActivity(), count + suffix, Toast.LENGTH_SHORT).show();
                EventBus.getInstance().post(new FavouriteChangeEvent("Ppt", true, adds));
                FavouriteStore.saveFavourites(fragment.getActivity(), ppts);
            } else {
                ArrayList<String> ppts = FavouriteStore.getFavourites(fragment.getActivity());
                if (ppts == null) {
                    ppts = new ArrayList<>();
                }
                ArrayList<String> removals = new ArrayList<>();
                count = 0;
                for (int item = 0; item < fragment.files.size(); item++) {
                    // Only items that are both selected and flagged favourite are counted, and a
                    // selected non-favourite is just deselected.
                    if (fragment.files.get(item).selected && fragment.files.get(item).favourite) {
                        fragment.files.get(item).favourite = false;
                        count++;
                        removals.add(fragment.files.get(item).path);
                        // remove(Object) drops only the first occurrence, so a path stored twice
                        // keeps one copy.
                        if (ppts.contains(fragment.files.get(item).path)) {
                            ppts.remove(fragment.files.get(item).path);
                        }
                    }
                    fragment.files.get(item).selected = false;
                    fragment.files.get(item).highlighted = false;
                }
                fragment.adapter.notifyDataSetChanged();
                fragment.llBottomOption.setVisibility(View.GONE);
                fragment.selectedCount = 0;
                ((Filled_DocumentActivity) fragment.host).updateSelection(0, true, false);
                if (count == 1) {
                    suffix = " item removed from Favourites.";
                } else {
                    suffix = " items removed from Favourites.";
                }
                Toast.makeText(fragment.getActivity(), count + suffix, Toast.LENGTH_SHORT).show();
                EventBus.getInstance().post(new FavouriteChangeEvent("Ppt", false, removals));
                FavouriteStore.saveFavourites(fragment.getActivity(), ppts);
            }
        }
    }
}
