/*
 * Ppt tab rows whose taps and long presses go to listeners kept in static fields.
 */
package com.velvatra.filego.FramgmentPro.Adapter;

import android.content.Context;

import java.util.ArrayList;

import model.MediaItem;

/** The rows of the Ppt tab. */
public class PptAdapter extends DocumentRowAdapter {
    /**
     * Shared by all PptAdapter instances, so assigning a new listener replaces the previous one
     * for every adapter; a null field makes that gesture a no-op.
     */
    public static OnItemClickListener onItemClickListener;
    public static OnItemLongClickListener onItemLongClickListener;

    public PptAdapter(Context context, ArrayList<MediaItem> items) {
        super(context, items);
    }

    @Override
    public void onItemClick(int position) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position);
        }
    }

    @Override
    public void onItemLongClick(int position) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onItemLongClick(position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
