/*
 * Keeps the all-documents list in step with favourite changes. A FavouriteChangeEvent carries a
 * category, an added flag and a list of paths. For each path, the first item whose path matches
 * ignoring case gets its favourite flag set to the added value. The adapter then redraws, and
 * either the list or the empty view is shown. Events whose category is "ALLDoc" are ignored.
 * Others, such as the "Excel" ones ExcelFavouriteHandler posts, are applied.
 */
package app.ui2;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import events.FavouriteChangeEvent;

import java.util.ArrayList;

public final class AllDocumentUpdateHandler implements Observer {
  public final Filled_AllDocumentFragment fragment;

  public AllDocumentUpdateHandler(Filled_AllDocumentFragment fragment) {
    
    this.fragment = fragment;
  }
  
  @Override
  public final void accept(  Object o) {
    FavouriteChangeEvent event = (FavouriteChangeEvent) o;
    if (event.category.equalsIgnoreCase("ALLDoc")) {
      return;
    }
  
    ArrayList<String> paths = new ArrayList<>();
    paths = event.paths;
    
    // When the event has no paths, or the fragment holds no items, the method returns without
    // redrawing or changing visibility.
    if (paths != null && paths.size() != 0) {
      if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
        for(int pathIndex = 0; pathIndex < paths.size(); pathIndex++) {
          int fileIndex = 0;
  
          while(true) {
            if (fileIndex >= this.fragment.fileItems.size()) {
              break;
            }
      
            // Each path is searched from the start of the list, so n paths over m items take up to
            // n×m comparisons; a path with no match changes nothing.
            if ((this.fragment.fileItems.get(fileIndex)).path.equalsIgnoreCase(paths.get(pathIndex))) {
              boolean isFavourite = event.added;
              if (isFavourite) {
                (this.fragment.fileItems.get(fileIndex)).favourite = true;
              } else {
                (this.fragment.fileItems.get(fileIndex)).favourite = false;
              }
              // Stop at the first matching entry.
              break;
            }
      
            fileIndex++;
          }
        }
  
        if (this.fragment.adapter != null) {
          this.fragment.adapter.notifyDataSetChanged();
        }
  
        if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
          // 8 is View.GONE and 0 is View.VISIBLE, so with items present the list shows and the
          // empty view hides.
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
