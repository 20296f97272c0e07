/*
 * Handles select-all events for the PowerPoint tab. It sets every row's selected flag to the
 * event's value, then redraws the list and updates the bottom options. Events for other categories
 * are ignored, and the category match ignores case.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;

import events.SelectAllEvent;
import io.reactivex.functions.Consumer;

public final class PptSelectionConsumer implements Consumer<Object> {
  public final Filled_PptFragment fragment;

  public PptSelectionConsumer(Filled_PptFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object event) {

    SelectAllEvent selectAllEvent = (SelectAllEvent) event;
    if (selectAllEvent.category.equalsIgnoreCase("Ppt")) {
      boolean isChecked = selectAllEvent.selected;

      if (isChecked) {
        // A null or empty list skips the loop, but the redraw and bottom-option update below still
        // run.
        if (fragment.files != null && fragment.files.size() != 0) {
          for (int i = 0; i < fragment.files.size(); i++) {
            if (fragment.files.get(i) != null) {
              fragment.files.get(i).selected = true;
            }
          }
        }
      } else {
        if (fragment.files != null && fragment.files.size() != 0) {
          for (int i = 0; i < fragment.files.size(); i++) {
            fragment.files.get(i).selected = false;
          }
        }
      }
      if (fragment.adapter != null) {
        fragment.adapter.notifyDataSetChanged();
      }
      // The bottom options are refreshed even when there is no adapter to redraw.
      fragment.updateBottomOptions();
    }
  }
}
