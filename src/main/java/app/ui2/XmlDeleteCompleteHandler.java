/*
 * On a TypeSelected event for "Xml" (any case), clears the selected and selection-mode flags on
 * every item and redraws the adapter if there is one. It also hides the bottom options bar and
 * zeroes the selected count.
 */
package app.ui2;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;

import events.TypeSelected;

public final class XmlDeleteCompleteHandler implements Observer {
  public final Filled_XmlFragment fragment;

  public XmlDeleteCompleteHandler(Filled_XmlFragment fragment) {
    
    this.fragment = fragment;
  }
  
  @Override
  public final void accept(  Object event) {
    TypeSelected typeSelected = (TypeSelected) event;
    if (typeSelected.category.equalsIgnoreCase("Xml")) {
      if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
        for(int i = 0; i < this.fragment.fileItems.size(); ++i) {
          (this.fragment.fileItems.get(i)).selected = false;
          (this.fragment.fileItems.get(i)).selectionMode = false;
        }
      }
    
      if (this.fragment.adapter != null) {
        this.fragment.adapter.notifyDataSetChanged();
      }
    
      // The bar and count are reset even when the item list is null or empty.
      this.fragment.llBottomOption.setVisibility(8);
      this.fragment.selectedCount = 0;
    }
  }
}
