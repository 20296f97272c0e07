package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinder.ViewClickListener;

/**
 * Handles clicks on lout_move and sends them on to the activity's shared onClick method.
 */
public final class MoveClickListener extends ViewClickListener {
    public final Filled_ImageActivity activity;

    public MoveClickListener(Filled_ImageActivity filled_ImageActivity) {
        this.activity = filled_ImageActivity;
    }

    @Override
    public final void doClick(View view) {
        // The whole move row is clickable; lout_send, beside it, gets no listener in this binding.
        this.activity.onClick(view);
    }
}
