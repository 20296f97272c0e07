/*
 * Listens for category-and-paths events and asks the all-documents fragment to remove the listed
 * paths, but only when the event carries a usable category and at least one path.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

public final class AllDocumentEventHandler implements Consumer<Object> {
    public final Filled_AllDocumentFragment fragment;

    public AllDocumentEventHandler(Filled_AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        events.CategoryPaths categoryPaths = (events.CategoryPaths) obj;
        String str = categoryPaths.category;
        // Stops on a null or blank category, or on "ALLDoc" in any letter case, so events tagged
        // "ALLDoc" never remove anything here.
        if (str == null || str.equalsIgnoreCase("") || categoryPaths.category.equalsIgnoreCase("ALLDoc")) {
            return;
        }
        ArrayList<String> arrayList = categoryPaths.paths;
        // A null or empty path list returns early, so removeFiles only ever receives at least one
        // path.
        if (arrayList == null || arrayList.size() == 0) {
            return;
        }
        this.fragment.removeFiles(categoryPaths.paths);
    }
}
