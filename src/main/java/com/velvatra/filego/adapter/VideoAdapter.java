/*
 * Shows a mixed list of DateHeaderItem and FileEntry objects, held by reference, as header rows
 * and thumbnail cells. getItemViewType maps headers to type 1 and everything else to type 2, and
 * onCreateViewHolder and onBindViewHolder follow that split. Cell taps call the overridable
 * onItemClick and onItemLongClick. By default these use static listeners shared by every instance;
 * ImageAdapter overrides both to use its own.
 */
package com.velvatra.filego.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;

import java.io.File;
import java.util.ArrayList;

import model.DateHeaderItem;
import model.FileEntry;

/**
 * Grid of media entries under day headers. The rows are the activity's own list of DateHeaderItem
 * and FileEntry objects; headers (view type 1) span the whole row.
 */
public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so every VideoAdapter without an override sends taps to whichever listener was set
     * last; they must be set before the first tap.
     */
    public static OnItemClickListener onItemClickListener;
    public static OnItemLongClickListener onItemLongClickListener;

    public final Context context;
    public final ArrayList items;

    public VideoAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // Any object that is not a DateHeaderItem is type 2 and is later cast to FileEntry, so the
        // list may hold only these two types.
        return this.items.get(position) instanceof DateHeaderItem ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new HeaderHolder(inflater.inflate(R.layout.item_media_header, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.item_media_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        // Tests the holder's class, which onCreateViewHolder chose from the view type, so header
        // rows never reach the FileEntry cast.
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).txtHeader.setText(((DateHeaderItem) item).title);
            return;
        }
        ItemHolder itemHolder = (ItemHolder) holder;
        FileEntry entry = (FileEntry) item;
        // Glide shows ic_image_placeholder until the file's image loads, and replaces any earlier
        // image in a reused holder.
        Glide.with(this.context).load(new File(entry.path)).placeholder(R.drawable.ic_image_placeholder).into(itemHolder.ivImage);
        // Visibility is set in both branches because holders are reused; a video's duration would
        // otherwise remain on an image cell.
        if (entry.duration != null) {
            itemHolder.txtDuration.setVisibility(View.VISIBLE);
            itemHolder.txtDuration.setText(entry.duration);
        } else {
            itemHolder.txtDuration.setVisibility(View.GONE);
        }
        itemHolder.ivFav.setVisibility(entry.favourite ? View.VISIBLE : View.GONE);
        // The check mark shows only while the list is in selection mode.
        itemHolder.llCheck.setVisibility(entry.highlighted || entry.selected ? View.VISIBLE : View.GONE);
        // The mark itself follows only selected, so a highlighted but unselected entry shows an
        // empty check area.
        itemHolder.ivCheck.setVisibility(entry.selected ? View.VISIBLE : View.GONE);
    }

    public void onItemClick(int position) {
        onItemClickListener.onItemClick(position);
    }

    public void onItemLongClick(int position) {
        onItemLongClickListener.onItemLongClick(position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public static final class HeaderHolder extends RecyclerView.ViewHolder {
        public final TextView txtHeader;

        public HeaderHolder(View view) {
            super(view);
            this.txtHeader = view.findViewById(R.id.txt_header_title);
        }
    }

    public final class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final ImageView ivImage;
        public final TextView txtDuration;
        public final ImageView ivFav;
        public final View llCheck;
        public final ImageView ivCheck;

        public ItemHolder(View view) {
            super(view);
            this.ivImage = view.findViewById(R.id.iv_image);
            this.txtDuration = view.findViewById(R.id.txt_duration);
            this.ivFav = view.findViewById(R.id.iv_fav_image);
            this.llCheck = view.findViewById(R.id.ll_check);
            this.ivCheck = view.findViewById(R.id.iv_check);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Calls the adapter's overridable method, not the static listener directly, so a
            // subclass's override receives the tap.
            onItemClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View view) {
            onItemLongClick(getAdapterPosition());
            // Consumes the long press, so no click is delivered after it.
            return true;
        }
    }
}
