/*
 * Forwards a tap on the cancel view to the activity's shared onClick handler, after the debouncing
 * base class has filtered out rapid repeat taps.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CancelClickListener extends DebouncingOnClickListener {
    public final Filled_OpenZipFileActivity activity;

    public CancelClickListener(Filled_OpenZipFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        activity.onClick(view);
    }
}
