/*
 * Wraps the PDF fragment as the debounced listener for its move layout, handing each click the
 * base class accepts to its onClick.
 */
package com.velvatra.filego.FramgmentPro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PdfFragmentMoveClick extends DebouncingOnClickListener {
    public final Filled_PdfFragment fragment;

    public PdfFragmentMoveClick(Filled_PdfFragment target) {
        this.fragment = target;
    }

    @Override
    public final void doClick(View p0) {
        this.fragment.onClick(p0);
    }
}
