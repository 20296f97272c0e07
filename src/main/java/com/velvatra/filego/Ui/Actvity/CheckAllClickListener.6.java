package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click handler for check-all that hands the view to the activity's shared onClick
 * method.
 */
public final class CheckAllClickListener extends DebouncingOnClickListener {
    public final Filled_ZipActivity activity;

    public CheckAllClickListener(Filled_ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
