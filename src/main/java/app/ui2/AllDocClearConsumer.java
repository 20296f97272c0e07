package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import java.util.ArrayList;

import events.TypeSelected;
import model.MediaItem;

/**
 * Clears the selection in the all-documents list when a TypeSelected event names "ALLDoc",
 * ignoring case.
 */
public final class AllDocClearConsumer implements Observer {
    public final Filled_AllDocumentFragment fragment;

    public AllDocClearConsumer(Filled_AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        if (((TypeSelected) obj).type.equalsIgnoreCase("ALLDoc")) {
            ArrayList<MediaItem> items = fragment.files;
            if (items != null && items.size() != 0) {
                for (int i = 0; i < fragment.files.size(); i++) {
                    fragment.files.get(i).selected = false;
                    fragment.files.get(i).checkable = false;
                }
            }
            RecyclerView.Adapter adapter = fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            fragment.llBottomOption.setVisibility(8);
        }
        // This reset runs for every event, even when the type does not match.
        fragment.operationType = 0;
    }
}
