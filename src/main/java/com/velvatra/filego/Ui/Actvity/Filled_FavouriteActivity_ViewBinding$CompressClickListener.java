/*
 * Click listener that the binding attaches to the lout_compress view; DebouncingOnClickListener
 * filters rapid repeat clicks, and doClick forwards the clicked view unchanged to the activity's
 * shared onClick handler.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_FavouriteActivity_ViewBinding$CompressClickListener extends DebouncingOnClickListener {
    public final Filled_FavouriteActivity activity;

    public Filled_FavouriteActivity_ViewBinding$CompressClickListener(Filled_FavouriteActivity filled_FavouriteActivity) {
        this.activity = filled_FavouriteActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
