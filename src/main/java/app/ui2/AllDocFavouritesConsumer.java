/*
 * Handles a category toggle event for the all-documents tab by marking or unmarking the selected
 * rows as favourites. Each branch walks the fragment's item list once, updates each item's flags
 * and collects the changed paths. It then resets the selection UI, shows a count toast, posts a
 * FavouriteChangeEvent with those paths and writes the updated list back through FavouriteStore.
 * Events for any other category are ignored.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.util.ArrayList;

import events.CategoryToggle;
import events.FavouriteChangeEvent;
import storage.EventBus;
import storage.FavouriteStore;
import io.reactivex.functions.Consumer;

public final class AllDocFavouritesConsumer implements Consumer<Object> {

  /**
   * Fragment whose item list, adapter and bottom bar are changed in place; it must be attached,
   * since getActivity() supplies the context for the store and the toast.
   */
  public final Filled_AllDocumentFragment fragment;

  public AllDocFavouritesConsumer(Filled_AllDocumentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object event) {

    // Any event that is not a CategoryToggle throws ClassCastException here.
    CategoryToggle toggle = (CategoryToggle) event;
    // The match ignores case, so "alldoc" is handled the same as "ALLDoc".
    if (toggle.category.equalsIgnoreCase("ALLDoc")) {

      if (toggle.added) {
        int i;
        // ////////// Add Favourites ///////////////
        Filled_AllDocumentFragment fragment1 = fragment;
        ArrayList<String> favourites = FavouriteStore
            .getFavourites(fragment1.getActivity());
        // With no stored list the save below starts from an empty one, so it writes only the paths
        // added in this pass.
        if (favourites == null) favourites = new ArrayList<String>();
        ArrayList<String> paths = new ArrayList<String>();
        int selected = 0;
        for (i = 0; i < fragment1.fileItems.size(); i++) {
          if (fragment1.fileItems.get(i).selected) {
            // Rows that are already favourites are not added again and not counted, but they still
            // get the favourite flag.
            if (!fragment1.fileItems.get(i).favourite) {
              paths.add(fragment1.fileItems.get(i).path);
              // Each new path goes to index 0, so the latest additions lead the stored list:
              // selecting rows A then B stores B, A, followed by the older entries.
              favourites.add(0, fragment1.fileItems.get(i).path);
              selected++;
            }
            fragment1.fileItems.get(i).favourite = true;
          }
          // Every row leaves selection mode, selected or not, so the whole list returns to its
          // normal state.
          fragment1.fileItems.get(i).selected = false;
          fragment1.fileItems.get(i).selectionMode = false;
        }
        fragment1.adapter.notifyDataSetChanged();
        fragment1.llBottomOption.setVisibility(View.GONE);
        fragment1.selectedCount = 0;
        ((Filled_DocumentActivity) fragment1.activity).updateSelection(0, true,
            false);
        // The count picks the wording: 1 gives "1 item added to Favourites.", while 0 or 3 give "0
        // items ..." or "3 items ...".
        String msg = selected == 1 ? " item added to Favourites."
            : " items added to Favourites.";
        Toast.makeText(fragment1.getActivity(), selected + msg,
            Toast.LENGTH_SHORT).show();
        EventBus.getInstance().post(new FavouriteChangeEvent("ALLDoc", true, paths));

        FavouriteStore.saveFavourites(fragment1.getActivity(), favourites);

      } else {
        // ////////// Remove Favourites ///////////////
        int i;
        Filled_AllDocumentFragment fragment1 = fragment;
        ArrayList<String> favourites = FavouriteStore
            .getFavourites(fragment1.getActivity());
        if (favourites == null) favourites = new ArrayList<String>();
        ArrayList<String> paths = new ArrayList<String>();
        int selected = 0;
        for (i = 0; i < fragment1.fileItems.size(); i++) {
          // Only rows that are both selected and currently favourite change; selected rows that
          // are not favourites are neither counted nor reported.
          if (fragment1.fileItems.get(i).selected
              && fragment1.fileItems.get(i).favourite) {
            fragment1.fileItems.get(i).favourite = false;
            selected++;
            paths.add(fragment1.fileItems.get(i).path);
            // remove(Object) drops only the first matching entry.
            if (favourites.contains(fragment1.fileItems.get(i).path))
              favourites.remove(fragment1.fileItems.get(i).path);

          }
          fragment1.fileItems.get(i).selected = false;
          fragment1.fileItems.get(i).selectionMode = false;
        }
        fragment1.adapter.notifyDataSetChanged();
        fragment1.llBottomOption.setVisibility(View.GONE);
        fragment1.selectedCount = 0;
        ((Filled_DocumentActivity) fragment1.activity).updateSelection(0, true,
            false);
        String msg = selected == 1 ? " item removed from Favourites."
            : " items removed from Favourites.";
        Toast.makeText(fragment1.getActivity(), selected + msg,
            Toast.LENGTH_SHORT).show();
        // The false flag marks this event as a removal, and paths holds only the rows that were
        // actually unmarked.
        EventBus.getInstance().post(new FavouriteChangeEvent("ALLDoc", false, paths));
        FavouriteStore
            .saveFavourites(fragment1.getActivity(), favourites);

      }

    }
  }
}
