package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards clicks on the send option to the activity's shared onClick handler. The audio, image,
 * video and zip screens (and, for favourites, the document screen) each hand themselves in as the
 * target.
 */
public final class SendClickListener extends DebouncingOnClickListener {
    public final View.OnClickListener val$target;

    public SendClickListener(View.OnClickListener target) {
        this.val$target = target;
    }

    @Override
    public final void doClick(View view) {
        // The view is passed unchanged so onClick can tell the views apart by id.
        this.val$target.onClick(view);
    }
}
