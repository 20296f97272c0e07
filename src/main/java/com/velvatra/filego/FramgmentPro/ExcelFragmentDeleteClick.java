/*
 * Wraps the Excel fragment as the debounced listener for its delete layout, forwarding each
 * accepted click's view unchanged to the fragment's onClick method.
 */
package com.velvatra.filego.FramgmentPro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ExcelFragmentDeleteClick extends DebouncingOnClickListener {
    public final Filled_ExcelFragment fragment;

    public ExcelFragmentDeleteClick(Filled_ExcelFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View p0) {
        this.fragment.onClick(p0);
    }
}
