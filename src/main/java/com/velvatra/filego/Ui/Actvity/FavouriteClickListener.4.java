package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinding.ViewClickListener;

/**
 * Sends clicks on ll_favourite to the activity's shared onClick, passing the clicked view through
 * unchanged.
 */
public final class FavouriteClickListener extends ViewClickListener {
    public final Filled_VideoActivity target;

    public FavouriteClickListener(Filled_VideoActivity filled_VideoActivity) {
        this.target = filled_VideoActivity;
    }

    /**
     * Any debouncing or filtering comes from ViewClickListener, not this class.
     */
    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
