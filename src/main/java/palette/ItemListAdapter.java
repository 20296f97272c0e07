/*
 * Backs a RecyclerView of colour swatches. The constructor indexes the given colours by position,
 * and each bound row paints its background from that map. A tap on a row looks its colour up again
 * by adapter position and passes it to the adapter's selectListener, if one is set.
 */
package palette;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;

import java.util.HashMap;
import java.util.Map;

/** A row of colour swatches; a tap hands the swatch's colour to selectListener. */
public class ItemListAdapter extends RecyclerView.Adapter<ItemListAdapter.ItemViewHolder> {
    public ItemSelectListener selectListener;
    /** Adapter position to colour. */
    public final Map<Integer, Integer> positionMap = new HashMap<>();

    public ItemListAdapter(int[] colors) {
        // Keys run from 0 to colors.length - 1, so getItemCount equals the array length; for
        // example, three colours give keys 0, 1 and 2.
        for (int i = 0; i < colors.length; i++) {
            positionMap.put(i, colors[i]);
        }
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_palette_color, parent, false), this);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.itemView.setBackgroundColor(positionMap.get(position));
    }

    @Override
    public int getItemCount() {
        return positionMap.size();
    }

    public interface ItemSelectListener {
        void onItemSelected(int color);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemListAdapter adapter;

        public ItemViewHolder(View itemView, ItemListAdapter adapter) {
            super(itemView);
            this.adapter = adapter;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is read at tap time, so one set after the rows were created still
            // receives picks; while it is null, taps do nothing.
            ItemSelectListener selectListener = adapter.selectListener;
            if (selectListener != null) {
                selectListener.onItemSelected(adapter.positionMap.get(getAdapterPosition()));
            }
        }
    }
}
