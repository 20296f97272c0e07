/*
 * Shows the rows of an opened zip folder from the caller's FileItem2 list. Size, child count and
 * date come from the file on disk at each item's path at bind time. The holder routes taps: a
 * folder row goes to the activity's openFolder with its index, while any other row and any check
 * area go to the static toggleListener. Rows show selected and selectable as they stood at the
 * last bind, so flag changes appear only after a rebind.
 */
package com.velvatra.filego.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_OpenZipFileActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import model.FileItem2;
import storage.FileUtils;

/**
 * The entries of the zip folder shown, one item_storage_list row each, with a check mark. A tap
 * on a folder opens it; a tap on a file or on a check mark goes to toggleListener.
 */
public final class ZipStorageAdapter extends RecyclerView.Adapter<ZipStorageAdapter.Holder> {
    public static ItemToggleListener toggleListener;
    public static ItemListener itemListener;

    public final Filled_OpenZipFileActivity activity;
    /**
     * The caller's own list object, so its edits show after a notify call.
     */
    public final ArrayList<FileItem2> fileList;

    public ZipStorageAdapter(Filled_OpenZipFileActivity activity, ArrayList<FileItem2> fileList) {
        this.activity = activity;
        this.fileList = fileList;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_list, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        FileItem2 item = fileList.get(position);
        File file = new File(item.path);
        holder.name.setText(item.name);
        // A folder gets the folder icon; otherwise an extension of "zip" in any case, e.g.
        // "Data.ZIP", gets the zip icon, and anything else gets the generic document icon.
        holder.icon.setImageResource(item.isDirectory ? R.drawable.ic_folder
                : FileUtils.getExtension(item.name).equalsIgnoreCase("zip") ? R.drawable.ic_zip_file : R.drawable.ic_all_type_document);
        if (item.isDirectory) {
            // listFiles returns null when the path is not a readable directory, so the count falls
            // back to 0 instead of throwing.
            File[] children = file.listFiles();
            // The suffix stays " item" whatever the count, e.g. "3 item".
            holder.info.setText((children == null ? 0 : children.length) + " item");
        } else {
            holder.info.setText(FileUtils.formatSize(file.length()));
        }
        holder.date.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm").format(file.lastModified()));
        // Two separate flags: selectable shows the tap area and selected shows the mark inside it,
        // so a row can be selectable but unchecked.
        holder.checkArea.setVisibility(item.selectable ? View.VISIBLE : View.GONE);
        holder.check.setVisibility(item.selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return fileList.size();
    }

    public final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final TextView date;
        public final TextView info;
        public final ImageView icon;
        public final ImageView check;
        public final View checkArea;

        public Holder(View view) {
            super(view);
            name = view.findViewById(R.id.txt_folder_name);
            date = view.findViewById(R.id.txt_date_time);
            info = view.findViewById(R.id.txt_folder_item);
            icon = view.findViewById(R.id.iv_folder);
            check = view.findViewById(R.id.iv_check);
            checkArea = view.findViewById(R.id.ll_check);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // getAdapterPosition is -1 while the row is being removed or not yet laid out,
                    // and such taps are ignored.
                    if (position < 0) {
                        return;
                    }
                    // Folders open instead of toggling, so a folder can only be selected through
                    // its check area.
                    if (fileList.get(position).isDirectory) {
                        activity.openFolder(position);
                    } else if (toggleListener != null) {
                        toggleListener.toggleSelection(position);
                    }
                }
            });
            checkArea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // The check area takes its own clicks, so tapping it toggles even a folder and
                    // never reaches the row listener that would open it.
                    if (position >= 0 && toggleListener != null) {
                        toggleListener.toggleSelection(position);
                    }
                }
            });
        }
    }

    public interface ItemToggleListener {
        void toggleSelection(int position);
    }

    /** Set by the activity with every new list; it adds nothing to a row. */
    public interface ItemListener {
    }
}
