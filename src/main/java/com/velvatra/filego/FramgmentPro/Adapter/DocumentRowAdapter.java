/*
 * Shows the MediaItem list of a documents tab as rows and leaves tap handling to subclasses.
 * Binding fills each row from its item and wires both gestures to the abstract onItemClick and
 * onItemLongClick, which the Pdf, Ppt and Text adapters pass on to their listeners. The list is
 * held by reference, so the owner changes items in place and then calls a notify method to redraw
 * the rows.
 */
package com.velvatra.filego.FramgmentPro.Adapter;

import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import model.MediaItem;

/**
 * The rows of a documents tab: name, size and date, a favourite mark, and the check shown in
 * selection mode. A tap or a long press goes to onItemClick / onItemLongClick with the position.
 */
public abstract class DocumentRowAdapter extends RecyclerView.Adapter<DocumentRowAdapter.RowHolder> {
    public final Context context;
    public final ArrayList<MediaItem> items;

    public DocumentRowAdapter(Context context, ArrayList<MediaItem> items) {
        this.context = context;
        this.items = items;
    }

    public abstract void onItemClick(int position);

    public abstract void onItemLongClick(int position);

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve.
        return new RowHolder(LayoutInflater.from(context).inflate(R.layout.item_document, parent, false));
    }

    @Override
    public void onBindViewHolder(final RowHolder holder, int position) {
        // The info line joins the short size and the date; multiplying by 1000L keeps the product
        // in long arithmetic before it becomes a Date.
        MediaItem item = items.get(position);
        holder.txtName.setText(item.name);
        // The media store gives date_modified in seconds.
        holder.txtInfo.setText(Formatter.formatShortFileSize(context, item.size) + "  "
                + new SimpleDateFormat("MMM dd, yyyy").format(new Date(item.dateModified * 1000L)));
        holder.ivFav.setVisibility(item.favourite ? View.VISIBLE : View.GONE);
        // The check area shows only in selection mode, and inside it exactly one of the two icons
        // is visible, so a row never shows both checked and unchecked.
        holder.llCheck.setVisibility(item.selectionMode ? View.VISIBLE : View.GONE);
        holder.ivCheck.setVisibility(item.selected ? View.VISIBLE : View.GONE);
        holder.ivUncheck.setVisibility(item.selected ? View.GONE : View.VISIBLE);
        // getAdapterPosition is read at tap time, so a row that moved since binding reports its
        // current index. During a layout change it can be RecyclerView.NO_POSITION, which is
        // passed through unchanged.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemLongClick(holder.getAdapterPosition());
                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class RowHolder extends RecyclerView.ViewHolder {
        public final TextView txtName;
        public final TextView txtInfo;
        public final ImageView ivFav;
        public final View llCheck;
        public final ImageView ivCheck;
        public final ImageView ivUncheck;

        /**
         * Each view is found once when the holder is created, and binding reuses those references
         * as the holder is recycled.
         */
        public RowHolder(View view) {
            super(view);
            txtName = view.findViewById(R.id.txt_doc_name);
            txtInfo = view.findViewById(R.id.txt_doc_info);
            ivFav = view.findViewById(R.id.iv_fav_file);
            llCheck = view.findViewById(R.id.ll_check);
            ivCheck = view.findViewById(R.id.iv_check);
            ivUncheck = view.findViewById(R.id.iv_uncheck);
        }
    }
}
