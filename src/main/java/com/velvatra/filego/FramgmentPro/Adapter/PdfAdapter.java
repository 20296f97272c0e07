/*
 * Pdf tab rows that forward each tap and long press to listeners held in static fields.
 */
package com.velvatra.filego.FramgmentPro.Adapter;

import android.content.Context;

import java.util.ArrayList;

import model.MediaItem;

/** The rows of the Pdf tab. */
public class PdfAdapter extends DocumentRowAdapter {
    /**
     * Static, so one listener serves every PdfAdapter instance and the last one assigned wins;
     * while a field is null, the matching gesture does nothing.
     */
    public static OnItemClickListener clickListener;
    public static OnItemLongClickListener longClickListener;

    public PdfAdapter(Context context, ArrayList<MediaItem> items) {
        super(context, items);
    }

    @Override
    public void onItemClick(int position) {
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    @Override
    public void onItemLongClick(int position) {
        if (longClickListener != null) {
            longClickListener.onItemLongClick(position);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
