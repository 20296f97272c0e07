/*
 * Passes each click to the activity's shared onClick with the same view, after
 * DebouncingOnClickListener lets the tap through; the view binding attaches it to iv_fav_fill.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class FavFillClickListener extends DebouncingOnClickListener {
    public final Filled_ImageActivity activity;

    public FavFillClickListener(Filled_ImageActivity filled_ImageActivity) {
        this.activity = filled_ImageActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
