/*
 * On a TypeSelected event for "Ppt" (any case), clears the selected and selection-mode flags on
 * every file and redraws the adapter if present. It also hides the bottom options bar and sets the
 * selected count to 0.
 */
package app.ui2;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;

import events.TypeSelected;

public final class PptSelectionResetHandler implements Observer {
  public final Filled_PptFragment fragment;

  public PptSelectionResetHandler(Filled_PptFragment fragment) {
  
    this.fragment = fragment;
  }
  
  @Override
  public final void accept( Object event) {
    TypeSelected typeSelected = (TypeSelected) event;
    if (typeSelected.category.equalsIgnoreCase("Ppt")) {
      if (this.fragment.files != null && this.fragment.files.size() != 0) {
        for(int i = 0; i < this.fragment.files.size(); ++i) {
          (this.fragment.files.get(i)).selected = false;
          (this.fragment.files.get(i)).selectionMode = false;
        }
      }
    
      if (this.fragment.adapter != null) {
        this.fragment.adapter.notifyDataSetChanged();
      }
    
      // These two steps run even when the list is null or empty, so the bar and count are always
      // reset.
      this.fragment.llBottomOption.setVisibility(8);
      this.fragment.selectedCount = 0;
    }
    
  }
}
