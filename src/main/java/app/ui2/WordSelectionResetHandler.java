/*
 * On a TypeSelected event for the Word category, clears every Word item's selected and highlighted
 * flags and redraws the list if an adapter exists. It then hides the bottom options bar and zeroes
 * the selected count.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;
import events.TypeSelected;
import io.reactivex.functions.Consumer;

public final class WordSelectionResetHandler implements Consumer<Object> {

    public final Filled_WordFragment fragment;

    public WordSelectionResetHandler(Filled_WordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        if (((TypeSelected) obj).category.equalsIgnoreCase("Word")) {
            if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
                for (int wordFile = 0; wordFile < fragment.fileItems.size(); wordFile++) {
                    fragment.fileItems.get(wordFile).selected = false;
                    fragment.fileItems.get(wordFile).highlighted = false;
                }
            }
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            }
            // The bar is hidden and the count reset even when the item list is null or empty, so
            // no stale selection count remains.
            fragment.llBottomOption.setVisibility(8);
            fragment.selectedCount = 0;
        }
    }
}
