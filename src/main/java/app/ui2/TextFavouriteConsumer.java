/*
 * Reacts to TypeSelected events for the text fragment; events of any other category leave the
 * fragment untouched.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;

import java.util.ArrayList;

import events.TypeSelected;

import model.MediaItem;

// Text Favourite Consumer
public final class TextFavouriteConsumer implements callbacks2.Observer {
    public final Filled_TextFragment fragment;

    public TextFavouriteConsumer(Filled_TextFragment filled_textFragment) {
        this.fragment = filled_textFragment;
    }

    /**
     * A selection reset for the Text category clears the selected and selectionMode flags on every
     * item and hides the bottom options bar.
     */
    public final void accept(Object obj) {
        if (((TypeSelected) obj).category.equalsIgnoreCase("Text")) {
            ArrayList<MediaItem> arrayList = this.fragment.items;
            // A null or empty item list skips the loop, but the bar is still hidden and the count
            // reset.
            if (!(arrayList == null || arrayList.size() == 0)) {
                for (int i = 0; i < this.fragment.items.size(); i++) {
                    this.fragment.items.get(i).selected = false;
                    this.fragment.items.get(i).selectionMode = false;
                }
            }

            // A null adapter only skips the refresh.
            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

            this.fragment.llBottomOption.setVisibility(View.GONE);
            // Zero keeps the counter in step with the flags cleared above.
            this.fragment.selectedCount = 0;
        }
    }
}
