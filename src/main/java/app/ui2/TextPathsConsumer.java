/*
 * Removes the listed paths from the text fragment when a CategoryPaths event comes from another
 * category; a null, empty or "Text" category, or no paths, changes nothing.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;

import events.CategoryPaths;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

public final class TextPathsConsumer implements Consumer<Object> {
    public final Filled_TextFragment fragment;

    public TextPathsConsumer(Filled_TextFragment filled_TextFragment) {
        this.fragment = filled_TextFragment;
    }

    @Override
    public final void accept(Object obj) {
        CategoryPaths categoryPaths = (CategoryPaths) obj;
        String category = categoryPaths.category;
        // Comparisons ignore case, so "TEXT" also counts as this fragment's own category.
        if (category != null && !category.equalsIgnoreCase("") && !categoryPaths.category.equalsIgnoreCase("Text")) {
            ArrayList<String> paths = categoryPaths.paths;
            if (paths != null && paths.size() != 0) {
                this.fragment.removeItems(categoryPaths.paths);
            }
        }
    }
}
