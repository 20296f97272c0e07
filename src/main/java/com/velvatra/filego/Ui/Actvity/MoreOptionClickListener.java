/*
 * A debouncing click listener that passes each accepted click to one Filled_AudioActivity's
 * onClick; unlike the other listeners, it accepts only that activity as its target.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MoreOptionClickListener extends DebouncingOnClickListener {
    public final Filled_AudioActivity val$target;

    public MoreOptionClickListener(Filled_AudioActivity filled_AudioActivity) {
        this.val$target = filled_AudioActivity;
    }

    @Override
    public final void doClick(View view) {
        this.val$target.onClick(view);
    }
}
