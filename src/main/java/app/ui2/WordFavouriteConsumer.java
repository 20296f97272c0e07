/*
 * Applies a favourite add or remove to the Word fragment's selected items: it updates each item's
 * flag, the stored favourites list and the UI, then posts a FavouriteChangeEvent with the changed
 * paths so other lists can follow. Both branches end selection mode, refresh the adapter, hide the
 * bottom bar, tell the hosting document activity the selection is now zero, and show a count
 * toast. Only the Word category, matched ignoring case, is handled.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.util.ArrayList;

import events.CategoryToggle;
import events.FavouriteChangeEvent;

import storage.FavouriteStore;
import storage.EventBus;

// Word Favourite Consumer
public final class WordFavouriteConsumer implements callbacks2.Observer {
    public final Filled_WordFragment fragment;

    public WordFavouriteConsumer(Filled_WordFragment filled_wordFragment) {
        this.fragment = filled_wordFragment;
    }

    public final void accept(Object obj) {
        CategoryToggle categoryToggle = (CategoryToggle) obj;
        if (categoryToggle.category.equalsIgnoreCase("Word")) {
            int i = 0;
            // added picks the add or remove branch; i counts removals in the remove branch.
            if (categoryToggle.added) {
                Filled_WordFragment filled_WordFragment = this.fragment;
                ArrayList<String> favourites = FavouriteStore.getFavourites(filled_WordFragment.getActivity());
                // A missing stored list starts empty so new paths can be inserted.
                if (favourites == null) {
                    favourites = new ArrayList<>();
                }

                // Holds only newly added paths; selected items that were already favourite are not
                // counted or reported.
                ArrayList arrayList = new ArrayList();
                int i2 = 0;
                for (int i3 = 0; i3 < filled_WordFragment.fileItems.size(); i3++) {
                    if (filled_WordFragment.fileItems.get(i3).selected) {
                        if (!filled_WordFragment.fileItems.get(i3).favourite) {
                            arrayList.add(filled_WordFragment.fileItems.get(i3).path);
                            // New favourites go to the front of the stored list, e.g. adding b to
                            // [a] gives [b, a].
                            favourites.add(0, filled_WordFragment.fileItems.get(i3).path);
                            i2++;
                        }
                        filled_WordFragment.fileItems.get(i3).favourite = true;
                    }

                    // Selected and selectionMode flags are cleared on every item, whether selected or
                    // not.
                    filled_WordFragment.fileItems.get(i3).selected = false;
                    filled_WordFragment.fileItems.get(i3).selectionMode = false;
                }

                // The adapter is used without a null check, so it must be set before this event
                // arrives.
                filled_WordFragment.adapter.notifyDataSetChanged();
                filled_WordFragment.llBottomOption.setVisibility(View.GONE);
                filled_WordFragment.selectedCount = 0;
                ((Filled_DocumentActivity) filled_WordFragment.activity).updateSelection(0, true, false);

                String str2;
                // Singular only for exactly one; zero takes the plural, e.g. 0 items added to
                // Favourites.
                if (i2 == 1)
                    str2 = " item added to Favourites.";
                else
                    str2 = " items added to Favourites.";

                Toast.makeText(filled_WordFragment.getActivity(), i2 + str2, Toast.LENGTH_SHORT).show();
                // Listeners receive only the newly added paths; the full updated list is saved
                // next.
                EventBus.getInstance().post(new FavouriteChangeEvent("Word", true, arrayList));
                FavouriteStore.saveFavourites(filled_WordFragment.getActivity(), favourites);
            } else {
                Filled_WordFragment filled_WordFragment2 = this.fragment;
                ArrayList<String> favourites2 = FavouriteStore.getFavourites(filled_WordFragment2.getActivity());
                if (favourites2 == null) {
                    favourites2 = new ArrayList<>();
                }

                ArrayList arrayList2 = new ArrayList();
                for (int i3 = 0; i3 < filled_WordFragment2.fileItems.size(); i3++) {
                    // Only selected items that are currently favourite are cleared and counted.
                    if (filled_WordFragment2.fileItems.get(i3).selected && filled_WordFragment2.fileItems.get(i3).favourite) {
                        filled_WordFragment2.fileItems.get(i3).favourite = false;
                        i++;
                        arrayList2.add(filled_WordFragment2.fileItems.get(i3).path);
                        // remove(Object) drops the first equal entry only, so a path stored twice
                        // keeps one copy.
                        if (favourites2.contains(filled_WordFragment2.fileItems.get(i3).path))
                            favourites2.remove(filled_WordFragment2.fileItems.get(i3).path);
                    }
                    filled_WordFragment2.fileItems.get(i3).selected = false;
                    filled_WordFragment2.fileItems.get(i3).selectionMode = false;
                }

                filled_WordFragment2.adapter.notifyDataSetChanged();
                filled_WordFragment2.llBottomOption.setVisibility(View.GONE);
                filled_WordFragment2.selectedCount = 0;
                ((Filled_DocumentActivity) filled_WordFragment2.activity).updateSelection(0, true, false);

                String str3;
                // Same plural rule as the add branch: 1 item, otherwise items.
                if (i == 1)
                    str3 = " item removed from Favourites.";
                else
                    str3 = " items removed from Favourites.";

                Toast.makeText(filled_WordFragment2.getActivity(), i + str3, Toast.LENGTH_SHORT).show();
                // Removed paths are posted with added false, which consumers such as
                // FavouriteChangeConsumer use to clear their own flags.
                EventBus.getInstance().post(new FavouriteChangeEvent("Word", false, arrayList2));
                FavouriteStore.saveFavourites(filled_WordFragment2.getActivity(), favourites2);
            }
        }
    }
}
