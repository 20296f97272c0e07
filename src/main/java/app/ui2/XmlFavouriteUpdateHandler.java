/*
 * Copies favourite changes made in other categories onto the XML fragment's list. For an event
 * whose category is not "Xml", each changed path sets the favourite flag of its first matching
 * item to event.added. The adapter is then refreshed and the empty view toggled. Events for "Xml"
 * itself, events with no paths and an empty list all change nothing.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;

import java.util.ArrayList;

import events.FavouriteChangeEvent;

public final class XmlFavouriteUpdateHandler implements Consumer<Object> {

    public final Filled_XmlFragment fragment;

    public XmlFavouriteUpdateHandler(Filled_XmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        int i;
        FavouriteChangeEvent event = (FavouriteChangeEvent) obj;
        ArrayList<String> paths;
        // The test is inverted: a "Ppt" event is applied here, while an "Xml" event is skipped.
        if (!event.category.equalsIgnoreCase("Xml")) {
            paths = event.paths;
            // When fileItems is null or empty the whole block is skipped, refresh and empty-view
            // toggle included.
            if (paths != null && paths.size() != 0 && fragment.fileItems != null && fragment.fileItems.size() != 0) {
                for (int pathIndex = 0; pathIndex < paths.size(); pathIndex++) {
                    int itemIndex = 0;
                    while (true) {
                        // This costs up to paths × items comparisons, for example 300 for 3 paths
                        // over 100 items.
                        if (itemIndex >= fragment.fileItems.size()) {
                            break;
                        }
                        // Paths are compared ignoring case. Only the first matching item per path
                        // is updated, and the flag follows event.added.
                        if (fragment.fileItems.get(itemIndex).path.equalsIgnoreCase(paths.get(pathIndex))) {
                            if (event.added) {
                                fragment.fileItems.get(itemIndex).favourite = true;
                                break;
                            } else {
                                fragment.fileItems.get(itemIndex).favourite = false;
                                break;
                            }
                        }
                        itemIndex++;
                    }
                }
                RecyclerView.Adapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (fragment.fileItems == null || fragment.fileItems.size() == 0) {
                    i = 0;
                } else {
                    i = 1;
                }
                if (i != 0) {
                    fragment.llEmpty.setVisibility(View.GONE);
                    fragment.recyclerView.setVisibility(View.VISIBLE);
                    return;
                }
                fragment.llEmpty.setVisibility(View.VISIBLE);
                fragment.recyclerView.setVisibility(View.GONE);
            }
        }
    }
}
