/*
 * Observer that copies favourite changes made in other categories onto the Excel fragment's list.
 * For each reported path it sets or clears the favourite flag on the matching items, then
 * refreshes the adapter and chooses between the list and the empty view.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import callbacks2.Observer;
import events.FavouriteChangeEvent;


public final class FavoritesSyncListener implements Observer {
  public final Filled_ExcelFragment fragment;

  public FavoritesSyncListener(Filled_ExcelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object ev) {
    FavouriteChangeEvent event = (FavouriteChangeEvent) ev;
    // Events from the Excel category itself are ignored, as are events with no paths, and nothing
    // happens when the fragment has no items.
    if (!event.category.equalsIgnoreCase("Excel")) {
      if (event.paths != null && event.paths.size() != 0) {
        if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
          for (int i = 0; i < event.paths.size(); i++) {
            for (int l = 0; l < this.fragment.fileItems.size(); l++) {
              // Matching ignores case and does not stop at the first hit, so every item with that
              // path is updated. An added event with paths [a, b] sets favourite on each item
              // whose path equals a or b.
              if (this.fragment.fileItems.get(l).path.equalsIgnoreCase(event.paths.get(i))) {
                if (event.added) {
                  this.fragment.fileItems.get(l).favourite = true;
                } else {
                  this.fragment.fileItems.get(l).favourite = false;
                }
              }
            }
          }
          if (this.fragment.adapter != null) {
            this.fragment.adapter.notifyDataSetChanged();
          }
          if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
            this.fragment.llEmpty.setVisibility(8);
            this.fragment.recyclerView.setVisibility(0);
          } else {
            this.fragment.llEmpty.setVisibility(0);
            this.fragment.recyclerView.setVisibility(8);
          }
        }
      }
    }
  }
}
