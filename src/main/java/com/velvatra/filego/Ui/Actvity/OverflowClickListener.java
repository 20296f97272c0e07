/*
 * Click listener that the binder attaches to the lout_more view; it hands each click to the
 * activity's onClick along with the clicked view.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class OverflowClickListener extends DebouncingOnClickListener {
    /**
     * Set once in the constructor and final, so this listener always forwards to the same
     * activity.
     */
    public final Filled_VideoActivity target;

    public OverflowClickListener(Filled_VideoActivity filled_VideoActivity) {
        this.target = filled_VideoActivity;
    }

    /**
     * Any debouncing or filtering comes from DebouncingOnClickListener, not this class.
     */
    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
