package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinder.ViewClickListener;

/**
 * Handles clicks on iv_close and sends every click to the activity's shared onClick method.
 */
public final class CloseClickListener extends ViewClickListener {
    public final Filled_ImageActivity activity;

    public CloseClickListener(Filled_ImageActivity filled_ImageActivity) {
        this.activity = filled_ImageActivity;
    }

    @Override
    public final void doClick(View view) {
        // The clicked view is passed on so onClick can tell which control fired.
        this.activity.onClick(view);
    }
}
