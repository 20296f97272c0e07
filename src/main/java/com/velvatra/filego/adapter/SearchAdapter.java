/*
 * Binds search results, a FileItem2 list held by reference, into item_storage_list rows, reading
 * each file's date and size from disk at bind time. Each Holder's listeners forward taps and long
 * presses to the activity by current adapter position. clearSelection resets selection flags on
 * the activity's full allFiles list and rebinds every row.
 */
package com.velvatra.filego.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import model.FileItem2;
import storage.FileUtils;

/**
 * The search results: one item_storage_list row per file, with its favourite mark and, in
 * selection mode, its check mark. Taps and long presses go to the activity by position.
 */
public final class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.Holder> {
    public final Filled_SearchActivity activity;
    public final ArrayList<FileItem2> items;
    /**
     * onBindViewHolder reads each item's own selectionMode flag, not this field; clearSelection
     * sets this field back to false.
     */
    public boolean selectionMode;

    public SearchAdapter(Filled_SearchActivity activity, ArrayList<FileItem2> items) {
        this.activity = activity;
        this.items = items;
    }

    /** Leaves selection mode: every item of the activity is unselected. */
    public void clearSelection() {
        selectionMode = false;
        // Works on activity.allFiles rather than items, so entries not in the shown results are
        // reset as well.
        for (FileItem2 item : activity.allFiles) {
            item.selected = false;
            item.selectionMode = false;
        }
        // A full rebind, since any row's check area and mark may change.
        notifyDataSetChanged();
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
        // Only names whose FileUtils extension equals zip, case ignored (zip or ZIP), get the zip
        // icon; every other name, folders included, gets the document icon.
        holder.icon.setImageResource(FileUtils.getExtension(item.name).equalsIgnoreCase("zip")
                ? R.drawable.ic_zip_file : R.drawable.ic_all_type_document);
        holder.favourite.setVisibility(item.favourite ? View.VISIBLE : View.GONE);
        holder.checkArea.setVisibility(item.selectionMode ? View.VISIBLE : View.GONE);
        holder.check.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        // Day and time in the default locale; a missing file has lastModified 0 and length 0.
        holder.date.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(file.lastModified()));
        holder.info.setText(FileUtils.formatSize(file.length()));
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
            name = view.findViewById(R.id.txt_folder_name);
            date = view.findViewById(R.id.txt_date_time);
            info = view.findViewById(R.id.txt_folder_item);
            icon = view.findViewById(R.id.iv_folder);
            favourite = view.findViewById(R.id.iv_fav_image);
            check = view.findViewById(R.id.iv_check);
            checkArea = view.findViewById(R.id.ll_check);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time; it is -1 (NO_POSITION) while the row is
                    // removed but not yet relaid out, and is passed on as is.
                    activity.onItemClick(getAdapterPosition());
                }
            });
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    activity.onItemLongClick(getAdapterPosition());
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
    }
}
