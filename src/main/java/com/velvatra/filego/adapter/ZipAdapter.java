/*
 * Binds the zip screen's FileItem2 list into item_storage_list rows, each with the zip icon and
 * its file's size and date read at bind time. Holder forwards the current adapter position of taps
 * and long presses to the activity held by the static itemListener, which must be a
 * ZipAdapterListener.
 */
package com.velvatra.filego.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import callbacks.ZipAdapterListener;
import model.FileItem2;
import storage.FileUtils;

/**
 * The zip archives of the zip screen, one item_storage_list row each, with a check mark in
 * selection mode and a badge for favourites. Taps and long presses go to the activity that
 * itemListener holds.
 */
public final class ZipAdapter extends RecyclerView.Adapter<ZipAdapter.Holder> {
    /** Static, so the latest list's activity receives the taps of every row. */
    public static ItemListener itemListener;

    /**
     * The caller's list, not a copy; changes to it show after a notify call.
     */
    public final ArrayList<FileItem2> items;

    public ZipAdapter(ArrayList<FileItem2> items) {
        this.items = items;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileItem2 item = items.get(position);
        File file = new File(item.path);
        holder.name.setText(item.name);
        // Every row gets the zip icon; nothing here looks at the name or the directory flag.
        holder.icon.setImageResource(R.drawable.ic_zip_file);
        // Both values come from the file on every bind; if the file is gone, length and
        // lastModified both return 0.
        holder.info.setText(FileUtils.formatSize(file.length()));
        holder.date.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(file.lastModified()));
        // The check area follows selectionMode and the mark follows selected, so an item can show
        // an empty check area.
        holder.checkArea.setVisibility(item.selectionMode ? View.VISIBLE : View.GONE);
        holder.check.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        holder.favourite.setVisibility(item.favourite ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final TextView name;
        public final TextView date;
        public final TextView info;
        public final ImageView icon;
        public final ImageView check;
        public final ImageView favourite;
        public final View checkArea;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_folder_name);
            date = view.findViewById(R.id.txt_date_time);
            info = view.findViewById(R.id.txt_folder_item);
            icon = view.findViewById(R.id.iv_folder);
            check = view.findViewById(R.id.iv_check);
            // The favourite badge uses iv_fav_other_file, not the iv_fav_image id the other
            // storage rows use.
            favourite = view.findViewById(R.id.iv_fav_other_file);
            checkArea = view.findViewById(R.id.ll_check);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Skips taps while the row has no position (-1, NO_POSITION), e.g. just after removal;
            // itemListener must be a non-null ZipAdapterListener or the cast fails.
            if (getAdapterPosition() >= 0) {
                ((ZipAdapterListener) itemListener).activity.onItemClick(getAdapterPosition());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (getAdapterPosition() >= 0) {
                ((ZipAdapterListener) itemListener).activity.onItemLongClick(getAdapterPosition());
            }
            // Returns true even when the position check skipped the call, so the long press is
            // always consumed.
            return true;
        }
    }

    /** Set by the zip screen with every new list; ZipAdapterListener holds the screen. */
    public interface ItemListener {
    }
}
