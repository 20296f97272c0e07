package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import binding.ViewClickListener;

/**
 * Routes ll_check_all clicks to activity.onClick. A null activity fails only when a click arrives.
 */
public final class CheckAllClickListener extends ViewClickListener {
    public final Filled_OpenZipFileActivity activity;

    public CheckAllClickListener(Filled_OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
