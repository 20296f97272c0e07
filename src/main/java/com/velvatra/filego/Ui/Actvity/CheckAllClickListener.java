package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import binding.ViewClickListener;

/**
 * Forwards clicks on the check-all row to the activity's shared onClick handler.
 */
public final class CheckAllClickListener extends ViewClickListener {
    public final Filled_AudioActivity val$target;

    public CheckAllClickListener(Filled_AudioActivity filled_AudioActivity) {
        this.val$target = filled_AudioActivity;
    }

    @Override
    public final void doClick(View view) {
        // The view is passed unchanged so onClick can tell the views apart by id.
        this.val$target.onClick(view);
    }
}
