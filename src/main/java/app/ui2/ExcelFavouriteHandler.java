/*
 * Applies add-to-favourites or remove-from-favourites to the selected Excel items when a
 * CategoryToggle for "Excel" arrives. Both branches load the stored favourite paths and walk every
 * item to update flags and collect the changed paths. They then clear all selection state, refresh
 * the UI and selection count, and show a toast with the count. Finally they post a
 * FavouriteChangeEvent holding just the changed paths and save the stored list last.
 * AllDocumentUpdateHandler consumes such events to mirror the flags in its own list.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import events.CategoryToggle;
import events.FavouriteChangeEvent;

import storage.EventBus;
import storage.FavouriteStore;

import java.util.ArrayList;

public final class ExcelFavouriteHandler implements Observer  {
  public final Filled_ExcelFragment fragment;

  public ExcelFavouriteHandler(Filled_ExcelFragment fragment) {
  
  this.fragment = fragment;
}

  @Override
  public final void accept(  Object event) {
    CategoryToggle changeEvent = (CategoryToggle) event;
    
    if (changeEvent.category.equalsIgnoreCase("Excel")) {
      int count = 0;
      String msg;
      int  i;
      if (changeEvent.added) {
        // A missing stored list is treated as empty, so new paths can still be added and saved.
        ArrayList<String> favouriteList = FavouriteStore.getFavourites(this.fragment.getActivity());
        if (favouriteList == null) {
          favouriteList = new ArrayList<>();
        }
  
        ArrayList<String> addedList = new ArrayList<>();
  
        
        for (i = 0; i < this.fragment.fileItems.size(); ++i) {
          if ((this.fragment.fileItems.get(i)).selected) {
            // Items that are already favourites are not counted or re-added, but every selected
            // item ends up flagged; three selected with one already a favourite gives a count of
            // 2.
            if (!(this.fragment.fileItems.get(i)).favourite) {
              ++count;
              addedList.add(this.fragment.fileItems.get(i).path);
              // New paths go to the front of the stored list, so the most recently added favourite
              // comes first.
              favouriteList.add(0, this.fragment.fileItems.get(i).path);
            }
    
            (this.fragment.fileItems.get(i)).favourite = true;
          }
  
          (this.fragment.fileItems.get(i)).selected = false;
          (this.fragment.fileItems.get(i)).selectionMode = false;
        }
  
  
  
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.llBottomOption.setVisibility(8);
        this.fragment.selectedCount = 0;
        ((Filled_DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
        // The singular text is used only for exactly one item; zero or several get the plural,
        // e.g. "0 items added to Favourites."
        msg = count == 1 ? " item added to Favourites." : " items added to Favourites.";
  
        Toast.makeText(this.fragment.getActivity(), count + msg, Toast.LENGTH_SHORT).show();
        EventBus.getInstance().post(new FavouriteChangeEvent("Excel", true, addedList));
  
        FavouriteStore.saveFavourites(this.fragment.getActivity(), favouriteList);
      } else {
        ArrayList<String> favouriteList = FavouriteStore.getFavourites(this.fragment.getActivity());
        if (favouriteList == null) {
          favouriteList = new ArrayList<>();
        }
  
        ArrayList<String> removedList = new ArrayList<>();
  
  
        for (i = 0; i < this.fragment.fileItems.size(); ++i) {
          // Only items that are both selected and favourite are counted and unflagged; selected
          // non-favourites are just deselected.
          if ((this.fragment.fileItems.get(i)).selected && (this.fragment.fileItems.get(i)).favourite) {
            
            (this.fragment.fileItems.get(i)).favourite = false;
            ++count;
            removedList.add(this.fragment.fileItems.get(i).path);
            
            // List.remove drops only the first matching entry, and a path absent from the store is
            // simply skipped.
            if (favouriteList.contains(this.fragment.fileItems.get(i).path)) {
              favouriteList.remove(this.fragment.fileItems.get(i).path);
            }
          }
  
          (this.fragment.fileItems.get(i)).selected = false;
          (this.fragment.fileItems.get(i)).selectionMode = false;
        }
  
        this.fragment.adapter.notifyDataSetChanged();
        this.fragment.llBottomOption.setVisibility(View.GONE);
        this.fragment.selectedCount = 0;
        ((Filled_DocumentActivity) this.fragment.activity).updateSelection(0, true, false);
        msg = count == 1 ? " item removed from Favourites." : " items removed from Favourites.";
  
        Toast.makeText(this.fragment.getActivity(), count + msg, Toast.LENGTH_SHORT).show();
        EventBus.getInstance().post(new FavouriteChangeEvent("Excel", false, removedList));
  
        FavouriteStore.saveFavourites(this.fragment.getActivity(), favouriteList);
      }
    }
  }
}
