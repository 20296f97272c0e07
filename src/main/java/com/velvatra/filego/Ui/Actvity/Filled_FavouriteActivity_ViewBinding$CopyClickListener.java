/*
 * Click listener that the binding attaches to the lout_copy view; rapid repeat clicks are filtered
 * by DebouncingOnClickListener, and doClick forwards the clicked view to the activity's shared
 * onClick.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_FavouriteActivity_ViewBinding$CopyClickListener extends DebouncingOnClickListener {
    public final Filled_FavouriteActivity activity;

    public Filled_FavouriteActivity_ViewBinding$CopyClickListener(Filled_FavouriteActivity filled_FavouriteActivity) {
        this.activity = filled_FavouriteActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
