package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import binding.ViewClickListener;

/**
 * Passes ivBack clicks to activity.onClick, which must recognise the view by its id.
 */
public final class BackClickListener extends ViewClickListener {
    public final Filled_OpenZipFileActivity activity;

    public BackClickListener(Filled_OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
