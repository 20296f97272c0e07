package com.velvatra.filego.FramgmentPro;

import android.view.View;

import d2.b_2;

/**
 * Hands each click to the fragment's shared onClick, along with the clicked view.
 */
public final class TextDeleteClickListener extends b_2 {
    public final Filled_TextFragment fragment;

    public TextDeleteClickListener(Filled_TextFragment filled_TextFragment) {
        this.fragment = filled_TextFragment;
    }

    @Override
    public final void a(View view) {
        this.fragment.onClick(view);
    }
}
