/*
 * Text tab rows whose taps and long presses go to listeners set on each adapter.
 */
package com.velvatra.filego.FramgmentPro.Adapter;

import android.content.Context;

import java.util.ArrayList;

import model.MediaItem;

/** The rows of the Text tab. */
public class TextAdapter extends DocumentRowAdapter {
    /**
     * Instance fields, unlike the static ones of the Pdf and Ppt adapters, so each TextAdapter has
     * its own listeners; if left null, the gesture is ignored.
     */
    public OnItemClickListener itemClickListener;
    public OnItemLongClickListener itemLongClickListener;

    public TextAdapter(Context context, ArrayList<MediaItem> items) {
        super(context, items);
    }

    @Override
    public void onItemClick(int position) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(position);
        }
    }

    @Override
    public void onItemLongClick(int position) {
        if (itemLongClickListener != null) {
            itemLongClickListener.onItemLongClick(position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
