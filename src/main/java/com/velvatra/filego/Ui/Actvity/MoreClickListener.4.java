package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinder.ViewClickListener;

/**
 * Handles clicks on iv_more, the toolbar icon, and sends them to the activity's shared onClick.
 */
public final class MoreClickListener extends ViewClickListener {
    public final Filled_ImageActivity activity;

    public MoreClickListener(Filled_ImageActivity filled_ImageActivity) {
        this.activity = filled_ImageActivity;
    }

    @Override
    public final void doClick(View view) {
        // iv_more and lout_more both reach onClick, and only the view id tells them apart.
        this.activity.onClick(view);
    }
}
