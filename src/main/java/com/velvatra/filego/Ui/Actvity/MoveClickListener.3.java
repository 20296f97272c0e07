package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinding.ViewClickListener;

/**
 * Sends clicks on lout_move to the activity's shared onClick, passing the clicked view through
 * unchanged.
 */
public final class MoveClickListener extends ViewClickListener {
    public final Filled_VideoActivity target;

    public MoveClickListener(Filled_VideoActivity filled_VideoActivity) {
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
