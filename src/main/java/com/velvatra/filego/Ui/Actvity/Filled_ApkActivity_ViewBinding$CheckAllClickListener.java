/*
 * Forwards a click on the ll_check_all view to the activity's shared onClick, passing the view,
 * after the debouncing base class has filtered out rapid repeated clicks.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_ApkActivity_ViewBinding$CheckAllClickListener extends DebouncingOnClickListener {
    public final Filled_ApkActivity activity;

    public Filled_ApkActivity_ViewBinding$CheckAllClickListener(Filled_ApkActivity filled_ApkActivity) {
        this.activity = filled_ApkActivity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
