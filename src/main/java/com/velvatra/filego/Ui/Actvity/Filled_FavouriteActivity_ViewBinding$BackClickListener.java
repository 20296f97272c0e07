/*
 * Click listener that the binding attaches to the iv_back view; ButterKnife's
 * DebouncingOnClickListener filters rapid repeat clicks, and each accepted click is passed with
 * its view to the activity's shared onClick.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_FavouriteActivity_ViewBinding$BackClickListener extends DebouncingOnClickListener {
    public final Filled_FavouriteActivity activity;

    public Filled_FavouriteActivity_ViewBinding$BackClickListener(Filled_FavouriteActivity filled_FavouriteActivity) {
        this.activity = filled_FavouriteActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
