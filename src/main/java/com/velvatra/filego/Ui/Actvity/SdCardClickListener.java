/*
 * Click listener set on the btn_sd_card view; each click that ButterKnife's debouncing base class
 * lets through is forwarded unchanged to Filled_HomeActivity.onClick.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SdCardClickListener extends DebouncingOnClickListener {
    public final Filled_HomeActivity activity;

    public SdCardClickListener(Filled_HomeActivity passed) {
        this.activity = passed;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
