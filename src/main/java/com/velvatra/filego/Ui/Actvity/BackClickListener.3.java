package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinder.ViewClickListener;

/**
 * Handles clicks on iv_back and sends them on to the activity's shared onClick method.
 */
public final class BackClickListener extends ViewClickListener {
    public final Filled_ImageActivity activity;

    public BackClickListener(Filled_ImageActivity filled_ImageActivity) {
        this.activity = filled_ImageActivity;
    }

    @Override
    public final void doClick(View view) {
        // The activity tells this source apart by view id, since every listener here calls the
        // same method.
        this.activity.onClick(view);
    }
}
