package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import binding.ViewClickListener;

/**
 * Routes iv_close clicks to activity.onClick. The listener keeps a strong reference to the
 * activity.
 */
public final class CloseClickListener extends ViewClickListener {
    public final Filled_OpenZipFileActivity activity;

    public CloseClickListener(Filled_OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
