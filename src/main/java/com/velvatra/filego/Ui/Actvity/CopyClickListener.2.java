package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinder.ViewClickListener;

/**
 * Handles clicks on lout_copy and sends them on to the activity's shared onClick method.
 */
public final class CopyClickListener extends ViewClickListener {
    public final Filled_ImageActivity activity;

    public CopyClickListener(Filled_ImageActivity filled_ImageActivity) {
        this.activity = filled_ImageActivity;
    }

    @Override
    public final void doClick(View view) {
        // The whole copy row is clickable, so taps on its icon or label arrive here too.
        this.activity.onClick(view);
    }
}
