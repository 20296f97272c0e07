package com.velvatra.filego.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * The images screen's grid: the same rows as VideoAdapter, with its own listeners so the two
 * screens do not share the static ones.
 */
public class ImageAdapter extends VideoAdapter {
    public final OnItemClickListener clickListener;
    public final OnItemLongClickListener longClickListener;

    /**
     * Neither listener may be null: the first tap or long press would fail with a
     * NullPointerException.
     */
    public ImageAdapter(Context context, ArrayList items, OnItemClickListener clickListener, OnItemLongClickListener longClickListener) {
        super(context, items);
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    @Override
    public void onItemClick(int position) {
        this.clickListener.onItemClick(position);
    }

    @Override
    public void onItemLongClick(int position) {
        this.longClickListener.onItemLongClick(position);
    }
}
