package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinder.ViewClickListener;

/**
 * Handles clicks on lout_delete and sends them on to the activity's shared onClick method.
 */
public final class DeleteClickListener extends ViewClickListener {
    public final Filled_ImageActivity activity;

    public DeleteClickListener(Filled_ImageActivity filled_ImageActivity) {
        this.activity = filled_ImageActivity;
    }

    @Override
    public final void doClick(View view) {
        // The whole delete row is clickable, so taps on its icon or label arrive here too.
        this.activity.onClick(view);
    }
}
