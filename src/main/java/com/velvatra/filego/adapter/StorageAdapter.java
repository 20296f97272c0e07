/*
 * Binds the storage browser's FileItem2 list into list rows or grid cells, chosen once by the grid
 * flag given to the constructor. Holder picks the matching view ids by the same flag, and
 * onBindViewHolder reads dates, sizes and folder child counts from disk at bind time. Taps and
 * long presses are forwarded to the activity by current adapter position.
 */
package com.velvatra.filego.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import model.FileItem2;
import storage.FileUtils;

/**
 * The storage browser's list: one row (item_storage_list) or one grid cell (item_storage_grid)
 * per file or folder, with its favourite mark and, in selection mode, its check mark. Taps and
 * long presses go to the activity by position.
 */
public final class StorageAdapter extends RecyclerView.Adapter<StorageAdapter.Holder> {
    public final Filled_StorageActivity activity;
    public final ArrayList<FileItem2> items;
    /**
     * Fixed for the adapter's lifetime; switching between list and grid needs a new adapter, since
     * both the layout and the view ids follow it.
     */
    public final boolean grid;

    public StorageAdapter(Filled_StorageActivity activity, ArrayList<FileItem2> items, boolean grid) {
        this.activity = activity;
        this.items = items;
        this.grid = grid;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = grid ? R.layout.item_storage_grid : R.layout.item_storage_list;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileItem2 item = items.get(position);
        File file = new File(item.path);
        holder.name.setText(item.name);
        String ext = FileUtils.getExtension(item.name);
        // Folders get the folder icon first; a file whose extension equals zip, case ignored, gets
        // the zip icon, and any other gets the document icon.
        holder.icon.setImageResource(item.isDirectory ? R.drawable.ic_folder
                : ext.equalsIgnoreCase("zip") ? R.drawable.ic_zip_file : R.drawable.ic_all_type_document);
        holder.favourite.setVisibility(item.favourite ? View.VISIBLE : View.GONE);
        holder.checkArea.setVisibility(item.selectionMode ? View.VISIBLE : View.GONE);
        holder.check.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        // Grid cells get only a day-month-year date; the info text is set only in list mode.
        if (grid) {
            holder.date.setText(new SimpleDateFormat("dd MMM yyyy").format(file.lastModified()));
        } else {
            holder.date.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(file.lastModified()));
            if (item.isDirectory) {
                // listFiles lists the folder on every bind and returns null if it cannot be read,
                // which shows as 0; three children give "3 item".
                File[] children = file.listFiles();
                holder.info.setText((children == null ? 0 : children.length) + " item");
            } else {
                holder.info.setText(FileUtils.formatSize(file.length()));
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView date;
        public final TextView info;
        public final ImageView icon;
        public final ImageView favourite;
        public final ImageView check;
        public final View checkArea;

        public Holder(View view) {
            super(view);
            // Holder is an inner class, so grid here is the adapter's flag; info and favourite use
            // the same ids in both layouts.
            name = view.findViewById(grid ? R.id.txt_folder_name_grid : R.id.txt_folder_name);
            date = view.findViewById(grid ? R.id.txt_date_grid : R.id.txt_date_time);
            info = view.findViewById(R.id.txt_folder_item);
            icon = view.findViewById(grid ? R.id.iv_folder_grid : R.id.iv_folder);
            favourite = view.findViewById(R.id.iv_fav_image);
            check = view.findViewById(grid ? R.id.iv_check_grid : R.id.iv_check);
            checkArea = view.findViewById(grid ? R.id.ll_check_grid : R.id.ll_check);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when tapped; it may be -1 (NO_POSITION) for a row being
                    // removed and is passed on as is.
                    activity.onItemClick(getAdapterPosition());
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The long press is consumed, so the activity does not also get a click for
                    // it.
                    activity.onItemLongClick(getAdapterPosition());
                    return true;
                }
            });
        }
    }
}
