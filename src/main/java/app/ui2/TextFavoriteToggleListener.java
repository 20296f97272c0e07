/*
 * Observer that adds the selected text files to favourites, or removes them, when a CategoryToggle
 * event for the Text category arrives. Each branch loads the saved favourite paths and walks the
 * fragment's items to update flags and collect the changed paths. It then clears all selection,
 * resets the activity's selection state and shows a count toast. Last, it posts a
 * FavouriteChangeEvent with the changed paths and saves the list, and FavoritesSyncListener reacts
 * to such events from non-Excel categories.
 */
package app.ui2;

import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import callbacks2.Observer;
import events.CategoryToggle;
import events.FavouriteChangeEvent;
import storage.EventBus;
import storage.FavouriteStore;

import java.util.ArrayList;

public final class TextFavoriteToggleListener implements Observer {
  public final Filled_TextFragment fragment;

  public TextFavoriteToggleListener(Filled_TextFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object o) {
    CategoryToggle event = (CategoryToggle) o;
    // Toggles for other categories are ignored, and event.added picks between adding and removing.
    if (event.category.equalsIgnoreCase("Text")) {
      if (event.added) {
        ArrayList favouritePathList = FavouriteStore.getFavourites(this.fragment.getActivity());
        if (favouritePathList == null) {
          favouritePathList = new ArrayList();
        }
        // Collects only the paths whose state changes, and these become the event payload.
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (int i2 = 0; i2 < this.fragment.items.size(); i2++) {
          if (this.fragment.items.get(i2).selected) {
            // Selected items that are already favourite are neither counted nor added to the
            // lists. They just keep the flag.
            if (!this.fragment.items.get(i2).favourite) {
              arrayList.add(this.fragment.items.get(i2).path);
              // New favourites go to the front of the saved list. Selecting the items at indexes 1
              // and 3 leaves the item from index 3 at position 0.
              favouritePathList.add(0, this.fragment.items.get(i2).path);
              i++;
            }
            this.fragment.items.get(i2).favourite = true;
          }
          // Every item leaves selection, whether it was selected or not.
          this.fragment.items.get(i2).selected = false;
          this.fragment.items.get(i2).selectionMode = false;
        }
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.llBottomOption.setVisibility(8);
        this.fragment.selectedCount = 0;
        ((Filled_DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
        // A count of 1 gives "1 item added to Favourites.", and any other count, 0 included, uses
        // the plural.
        String str = i == 1 ? " item added to Favourites." : " items added to Favourites.";
        Toast.makeText(this.fragment.getActivity(), i + str, Toast.LENGTH_SHORT).show();
        // The event is posted before the list is saved.
        EventBus.getInstance().post(new FavouriteChangeEvent("Text", true, arrayList));
        FavouriteStore.saveFavourites(this.fragment.getActivity(), favouritePathList);
      } else {
        ArrayList favouritePathList2 = FavouriteStore.getFavourites(this.fragment.getActivity());
        if (favouritePathList2 == null) {
          favouritePathList2 = new ArrayList();
        }
        ArrayList arrayList2 = new ArrayList();
        int i3 = 0;
        for (int i4 = 0; i4 < this.fragment.items.size(); i4++) {
          // Only selected items that are currently favourite are counted and removed.
          if (this.fragment.items.get(i4).selected && this.fragment.items.get(i4).favourite) {
            this.fragment.items.get(i4).favourite = false;
            i3++;
            arrayList2.add(this.fragment.items.get(i4).path);
            // remove(Object) drops the first equal path from the saved list.
            if (favouritePathList2.contains(this.fragment.items.get(i4).path)) {
              favouritePathList2.remove(this.fragment.items.get(i4).path);
            }
          }
          this.fragment.items.get(i4).selected = false;
          this.fragment.items.get(i4).selectionMode = false;
        }
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.llBottomOption.setVisibility(8);
        this.fragment.selectedCount = 0;
        ((Filled_DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
        String str2 = i3 == 1 ? " item removed from Favourites." : " items removed from Favourites.";
        Toast.makeText(this.fragment.getActivity(), i3 + str2, Toast.LENGTH_SHORT).show();
        EventBus.getInstance().post(new FavouriteChangeEvent("Text", false, arrayList2));
        FavouriteStore.saveFavourites(this.fragment.getActivity(), favouritePathList2);
      }
    }
  }
}
