/*
 * Applies select-all or clear-all to the Xml list when a SelectAllEvent with category "Xml" (any
 * case) arrives. It then redraws and lets the fragment refresh its bottom options. Selection mode
 * and the selected count are not set here.
 */
package app.ui2;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;

import events.SelectAllEvent;

public final class XmlSelectAllHandler implements Observer {
  public final Filled_XmlFragment fragment;

  public XmlSelectAllHandler(Filled_XmlFragment fragment) {
    
    this.fragment = fragment;
  }
  
  @Override
  public final void accept(  Object event) {
    SelectAllEvent selectallEvent = (SelectAllEvent) event;
    if (selectallEvent.category.equalsIgnoreCase("Xml")) {
      int i = 0;
      if (selectallEvent.selected) {
        
        if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
          for (i = 0; i < this.fragment.fileItems.size(); ++i) {
            // Null entries are skipped while selecting all.
            if (this.fragment.fileItems.get(i) != null) {
              (this.fragment.fileItems.get(i)).selected = true;
            }
          }
        }
      } else {
        if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
          for (i = 0; i < this.fragment.fileItems.size(); ++i) {
            (this.fragment.fileItems.get(i)).selected = false;
          }
        }
      }
      if (this.fragment.adapter != null) {
        this.fragment.adapter.notifyDataSetChanged();
      }
      

      // Runs whatever the list held, so the bottom options follow the new selection even for an
      // empty list.
      this.fragment.updateBottomOptions();
    }
  }
}
