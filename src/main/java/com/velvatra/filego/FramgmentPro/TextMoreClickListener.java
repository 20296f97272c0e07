/*
 * Routes taps on the text more row to Filled_TextFragment.onClick with the tapped view, once
 * DebouncingOnClickListener has let the click through.
 */
package com.velvatra.filego.FramgmentPro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class TextMoreClickListener extends DebouncingOnClickListener {
    public final Filled_TextFragment fragment;

    public TextMoreClickListener(Filled_TextFragment filled_TextFragment) {
        this.fragment = filled_TextFragment;
    }

    @Override
    public final void doClick(View view) {
        this.fragment.onClick(view);
    }
}
