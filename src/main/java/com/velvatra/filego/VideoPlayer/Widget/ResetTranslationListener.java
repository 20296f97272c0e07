/*
 * Resets a view's vertical translation to 0 when the animation it listens to ends, so the view
 * settles at its laid-out position.
 */
package com.velvatra.filego.VideoPlayer.Widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ResetTranslationListener extends AnimatorListenerAdapter {

    public final View view;

    public ResetTranslationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        view.setTranslationY(0);
    }
}
