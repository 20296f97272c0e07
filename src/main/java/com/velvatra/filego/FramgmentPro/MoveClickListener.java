/*
 * Passes each click that butterknife's DebouncingOnClickListener lets through to the fragment's
 * onClick, along with the clicked view.
 */
package com.velvatra.filego.FramgmentPro;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class MoveClickListener extends DebouncingOnClickListener {


    public final Filled_AllDocumentFragment fragment;

    public MoveClickListener(Filled_AllDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View finder) {
        this.fragment.onClick(finder);
    }

}
