package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import binding.ViewClickListener;

/**
 * Forwards clicks on the move option to the activity's shared onClick handler.
 */
public final class MoveClickListener extends ViewClickListener {
    public final Filled_AudioActivity val$target;

    public MoveClickListener(Filled_AudioActivity filled_AudioActivity) {
        this.val$target = filled_AudioActivity;
    }

    @Override
    public final void doClick(View view) {
        // The view is passed unchanged so onClick can tell the views apart by id.
        this.val$target.onClick(view);
    }
}
