/*
 * Shows the filter names from the edit_filter_names string array as a RecyclerView list and
 * reports a tapped row's position to an optional listener. The names are read once in the
 * constructor, so the row count is fixed to that array's length. Each bound row gets its text and
 * a click handler that reads the holder's position when the tap happens, not the index it was
 * bound with.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;

/**
 * The filter list, one name per entry; entry i is filter number i of
 * Filled_EditFilterActivity.applyFilter (0 = the original picture).
 */
public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ViewHolder> {

    /** Receives the number of the tapped filter. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final Context context;
    public final String[] names;
    /**
     * May stay null, and taps are then ignored; it can be set at any time because the click
     * handler reads it only when a tap happens.
     */
    public OnItemClickListener itemClickListener;

    public FilterAdapter(Context context) {
        this.context = context;
        this.names = context.getResources().getStringArray(R.array.edit_filter_names);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_edit_filter, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.txtName.setText(names[position]);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // getAdapterPosition gives the row's position at tap time, which is
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    itemClickListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_filter_name);
        }
    }
}
