/*
 * Passes taps on the PPT compress row to Filled_PptFragment.onClick with the tapped view, after
 * DebouncingOnClickListener has filtered out rapid repeat clicks.
 */
package com.velvatra.filego.FramgmentPro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PptCompressClickListener extends DebouncingOnClickListener {
    public final Filled_PptFragment fragment;

    public PptCompressClickListener(Filled_PptFragment filled_PptFragment) {
        this.fragment = filled_PptFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
