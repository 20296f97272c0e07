package com.velvatra.filego.FramgmentPro;

import android.view.View;

import d2.b_2;

/**
 * Hands each click to the fragment's shared onClick, along with the clicked view.
 */
public final class PptMoreClickListener extends b_2 {
    public final Filled_PptFragment fragment;

    public PptMoreClickListener(Filled_PptFragment filled_PptFragment) {
        this.fragment = filled_PptFragment;
    }

    @Override
    public final void a(View view) {
        this.fragment.onClick(view);
    }
}
