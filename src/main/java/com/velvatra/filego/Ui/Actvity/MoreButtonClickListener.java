/*
 * Forwards clicks to the zip activity's onClick with the clicked view. The Butter Knife debouncing
 * base class filters out rapid repeat clicks first.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MoreButtonClickListener extends DebouncingOnClickListener {
    public final Filled_ZipActivity activity;

    public MoreButtonClickListener(Filled_ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
