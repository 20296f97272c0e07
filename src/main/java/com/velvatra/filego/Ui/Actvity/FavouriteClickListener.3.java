package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinder.ViewClickListener;

/**
 * Handles clicks on ll_favourite and sends them on to the activity's shared onClick method.
 */
public final class FavouriteClickListener extends ViewClickListener {
    public final Filled_ImageActivity activity;

    public FavouriteClickListener(Filled_ImageActivity filled_ImageActivity) {
        this.activity = filled_ImageActivity;
    }

    @Override
    public final void doClick(View view) {
        // The view passed is the RelativeLayout container, not either of the favourite icons.
        this.activity.onClick(view);
    }
}
