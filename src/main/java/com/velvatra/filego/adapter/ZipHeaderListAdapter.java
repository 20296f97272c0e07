/*
 * Turns a list of breadcrumb names into tappable text rows; a tap is reported only by index, so
 * the shared static listener decides what that index means.
 */
package com.velvatra.filego.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;

import java.util.ArrayList;

/**
 * The zip viewer's breadcrumb: the zip's name, then each folder down to the one shown. A tap on
 * an entry goes to headerClickListener with its position.
 */
public final class ZipHeaderListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ItemListener headerClickListener;

    /**
     * Held by reference, so the caller edits this same list and then notifies the adapter; index 0
     * is the zip itself and later indexes are deeper folders.
     */
    public final ArrayList<String> headerList;

    public ZipHeaderListAdapter(ArrayList<String> headerList) {
        this.headerList = headerList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_header, parent, false);
        // No fields are needed because the inflated root is itself the TextView that
        // onBindViewHolder casts.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        String name = headerList.get(position);
        ((TextView) holder.itemView).setText(position == 0 ? name : "> " + name);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headerClickListener != null) {
                    // The position is read at tap time, so it stays right after inserts or
                    // removals since binding; it can be -1 while a row is leaving, and that value
                    // is passed on as is.
                    headerClickListener.onHeaderClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return headerList.size();
    }

    public interface ItemListener {
        void onHeaderClick(int position);
    }
}
