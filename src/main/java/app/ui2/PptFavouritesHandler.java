/*
 * On a CategoryPaths event from another category (non-null, non-empty and not "Ppt", ignoring
 * case), removes the event's paths from the PPT fragment's file list. Events with a null or empty
 * path list are ignored.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;
import events.CategoryPaths;

import io.reactivex.functions.Consumer;

public final class PptFavouritesHandler implements Consumer<Object> {

    public final Filled_PptFragment fragment;

    public PptFavouritesHandler(Filled_PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        CategoryPaths doc_event = (CategoryPaths) obj;

        if (doc_event.category != null
                && !doc_event.category.equalsIgnoreCase("")
                && !doc_event.category.equalsIgnoreCase("Ppt")
                && doc_event.paths != null
                && doc_event.paths.size() != 0) {

            fragment.removeFiles(doc_event.paths);
        }
    }
}
