package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import binding.ViewClickListener;

/**
 * Passes btn_extract clicks to the activity's onClick. activity must not be null.
 */
public final class ExtractClickListener extends ViewClickListener {
    public final Filled_OpenZipFileActivity activity;

    public ExtractClickListener(Filled_OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
