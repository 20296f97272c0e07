/*
 * Passes clicks on the lout_more layout straight to the activity's onClick with the same view,
 * once DebouncingOnClickListener's check lets the tap through.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MoreLayoutClickListener extends DebouncingOnClickListener {
    public final Filled_ImageActivity activity;

    public MoreLayoutClickListener(Filled_ImageActivity filled_ImageActivity) {
        this.activity = filled_ImageActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
