/*
 * Consumer for type-selected events. When the category matches, it resets the PDF fragment's
 * multi-select state and refreshes its list adapter if one exists.
 */
package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;

import java.util.ArrayList;
import io.reactivex.functions.Consumer;

public final class PdfEventHandler implements Consumer<Object> {
    public final Filled_PdfFragment fragment;

    public PdfEventHandler(Filled_PdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        // Only a "Pdf" event clears the selection, its count and the bottom bar.
        if (((events.TypeSelected) obj).category.equalsIgnoreCase("Pdf")) {
            // Each item loses both its selected mark and its selection mode; a null or empty list
            // skips the loop, but the reset below still runs.
            if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
                for (int i = 0; i < this.fragment.fileItems.size(); i++) {
                    this.fragment.fileItems.get(i).selected = false;
                    this.fragment.fileItems.get(i).selectionMode = false;
                }
            }
            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
                // All rows are refreshed at once because any item may have changed; a null adapter
                // is skipped.
                adapter.notifyDataSetChanged();
            }
            // 8 is View.GONE, so the bar is removed from the layout, and the count is zeroed to
            // match the cleared items.
            this.fragment.llBottomOption.setVisibility(8);
            this.fragment.selectedCount = 0;
        }
    }
}
