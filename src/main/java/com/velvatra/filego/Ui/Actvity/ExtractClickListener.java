package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the extract view (btn_extract, lout_extract) to the activity's shared onClick
 * handler. The zip viewer and the zip screen each hand themselves in as the target.
 */
public final class ExtractClickListener extends DebouncingOnClickListener {
    public final View.OnClickListener val$target;

    public ExtractClickListener(View.OnClickListener target) {
        this.val$target = target;
    }

    @Override
    public final void doClick(View view) {
        // The view is passed unchanged so onClick can tell the views apart by id.
        this.val$target.onClick(view);
    }
}
