/*
 * Reacts to category-and-paths events by removing the listed paths from the Word fragment, unless
 * the event is blank, empty or tagged "Word".
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

public final class WordEventHandler implements Consumer<Object> {
    public final Filled_WordFragment fragment;

    public WordEventHandler(Filled_WordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        events.CategoryPaths categoryPaths = (events.CategoryPaths) obj;
        String str = categoryPaths.category;
        // A null or blank category, or "Word" in any case, is ignored, so such events never remove
        // files here.
        if (str == null || str.equalsIgnoreCase("") || categoryPaths.category.equalsIgnoreCase("Word")) {
            return;
        }
        ArrayList<String> arrayList = categoryPaths.paths;
        // Nothing happens without at least one path to remove.
        if (arrayList == null || arrayList.size() == 0) {
            return;
        }
        this.fragment.removeFiles(categoryPaths.paths);
    }
}
