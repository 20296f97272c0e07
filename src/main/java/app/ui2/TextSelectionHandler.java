/*
 * Observer that reacts to a SelectAllEvent for the "Text" category by setting or clearing the
 * selected flag on the text list's items, then redrawing the list and letting the fragment update
 * its bottom options.
 */
package app.ui2;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;

import events.SelectAllEvent;

public final class TextSelectionHandler implements Observer {
    public final Filled_TextFragment fragment;

    public TextSelectionHandler(Filled_TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override // callbacks2.Observer
    public final void accept(Object obj) {
        SelectAllEvent event = (SelectAllEvent) obj;
        if (event.category.equalsIgnoreCase("Text")) {
            if (event.selected) {
                if (fragment.items != null && fragment.items.size() != 0) {
                    for (int i = 0; i < fragment.items.size(); i++) {
                        // Null entries are skipped when selecting.
                        if (fragment.items.get(i) != null) {
                            fragment.items.get(i).selected = true;
                        }
                    }
                }
            } else if (fragment.items != null && fragment.items.size() != 0) {
                for (int i = 0; i < fragment.items.size(); i++) {
                    fragment.items.get(i).selected = false;
                }
            }
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            // Called for every matching event, even when the list is null or empty.
            fragment.updateBottomOptions();
        }
    }
}
