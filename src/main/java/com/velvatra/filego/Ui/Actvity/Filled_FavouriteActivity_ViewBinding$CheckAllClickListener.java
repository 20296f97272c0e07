/*
 * Click listener that the binding attaches to the ll_check_all view; rapid repeat clicks are
 * filtered by DebouncingOnClickListener, and each accepted click reaches the activity's shared
 * onClick with the clicked view.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_FavouriteActivity_ViewBinding$CheckAllClickListener extends DebouncingOnClickListener {
    public final Filled_FavouriteActivity activity;

    public Filled_FavouriteActivity_ViewBinding$CheckAllClickListener(Filled_FavouriteActivity filled_FavouriteActivity) {
        this.activity = filled_FavouriteActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
