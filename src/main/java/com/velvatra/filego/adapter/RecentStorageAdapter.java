/*
 * Adapter for a list of FileItem2 rows, each showing the item's name and its file's last-modified
 * day, read from disk at bind time. A tap is passed by position to the listener set through
 * setOnItemClickListener; with none set, taps do nothing.
 */
package com.velvatra.filego.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

import model.FileItem2;

/**
 * Shows the home screen's recent files, one row each: name and modification day. The list is kept
 * by reference, so the caller's changes show once the adapter is notified.
 */
public final class RecentStorageAdapter extends RecyclerView.Adapter<RecentStorageAdapter.ViewHolder> {

    /** Receives the position of the tapped row. */
    public interface OnItemClickListener {
        void openListItem(int position);
    }

    public interface RecentStorageListener {
    }

    public final Context context;
    public final List<FileItem2> items;
    /**
     * May stay null; the row's click listener checks it on every tap, so it can be set or replaced
     * after rows are bound.
     */
    public OnItemClickListener clickListener;

    public RecentStorageAdapter(Context context, List<FileItem2> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recent_file, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        FileItem2 item = items.get(position);
        holder.txtName.setText(item.name);
        // The pattern gives abbreviated month, two-digit day and four-digit year in the default
        // locale; a missing file has lastModified 0, which formats as the epoch day.
        holder.txtDate.setText(new SimpleDateFormat("MMM dd, yyyy").format(new File(item.path).lastModified()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    // Reads the position at tap time instead of capturing position, so the row
                    // reports its current index after moves; it is -1 (NO_POSITION) if the row has
                    // been removed.
                    clickListener.openListItem(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final TextView txtDate;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_recent_name);
            txtDate = itemView.findViewById(R.id.txt_recent_date);
        }
    }
}
