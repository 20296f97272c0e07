/*
 * Click listener that the binding attaches to the iv_close view; DebouncingOnClickListener filters
 * rapid repeat clicks before doClick, which hands the clicked view to the activity's shared
 * onClick handler.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_FavouriteActivity_ViewBinding$CloseClickListener extends DebouncingOnClickListener {
    public final Filled_FavouriteActivity activity;

    public Filled_FavouriteActivity_ViewBinding$CloseClickListener(Filled_FavouriteActivity filled_FavouriteActivity) {
        this.activity = filled_FavouriteActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
