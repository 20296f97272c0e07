package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinder.ViewClickListener;

/**
 * Handles clicks on ll_check_all and sends them on to the activity's shared onClick method.
 */
public final class CheckAllClickListener extends ViewClickListener {
    public final Filled_ImageActivity activity;

    public CheckAllClickListener(Filled_ImageActivity filled_ImageActivity) {
        this.activity = filled_ImageActivity;
    }

    @Override
    public final void doClick(View view) {
        // onClick gets the ll_check_all view itself, not the ivCheckAll image inside it.
        this.activity.onClick(view);
    }
}
