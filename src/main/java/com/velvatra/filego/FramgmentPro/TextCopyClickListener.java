/*
 * Forwards taps on the text copy row to Filled_TextFragment.onClick with the tapped view, once
 * DebouncingOnClickListener lets the click through.
 */
package com.velvatra.filego.FramgmentPro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TextCopyClickListener extends DebouncingOnClickListener {
    public final Filled_TextFragment fragment;

    public TextCopyClickListener(Filled_TextFragment filled_TextFragment) {
        this.fragment = filled_TextFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
