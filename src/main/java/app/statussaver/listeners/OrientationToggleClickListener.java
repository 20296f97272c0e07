/*
 * Click handler whose kind picks the host. Kind 0 finishes the status video activity. Any other
 * kind acts on the video player activity. When controlsShown is set, it undoes the state that
 * ToggleControlsClickListener enters: it shows the video view, hides playLayout and brings
 * controlsLayout back. Otherwise it flips the requested orientation, with autoHide recording which
 * one was last asked for.
 */
package app.statussaver.listeners;

import android.app.Activity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;

import base.BaseActivity;

public final class OrientationToggleClickListener implements View.OnClickListener {
    // Selects which host's handler onClick runs.
    public final int kind;
    public final BaseActivity host;

    public OrientationToggleClickListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Activity statusActivity = (Filled_StatusVideoActivity) this.host;
                String str = Filled_StatusVideoActivity.savePath;
                statusActivity.finish();
                return;
            default:
                Filled_VideoPlayerActivity activity = (Filled_VideoPlayerActivity) this.host;
                if (activity.controlsShown) {
                    activity.videoView.setVisibility(View.VISIBLE);
                    activity.playLayout.setVisibility(View.INVISIBLE);
                    activity.controlsShown = false;
                    activity.moreButton.setImageResource(android.R.drawable.ic_menu_always_landscape_portrait);
                    // Any animation still running on controlsLayout is cancelled so the new fade
                    // does not compete with it.
                    activity.videoPlayer.controlsLayout.animate().cancel();
                    activity.videoPlayer.controlsLayout.setAlpha(0.0f);
                    activity.videoPlayer.controlsLayout.setVisibility(View.VISIBLE);
                    // The controls fade in from alpha 0 and slide back to translationY 0 before
                    // restoreControls gives the picture its touch handling back.
                    activity.videoPlayer.controlsLayout.animate().alpha(1.0f).translationY(0.0f).setListener(null).setInterpolator(new DecelerateInterpolator()).start();
                    activity.videoPlayer.restoreControls();
                } else if (activity.autoHide) {
                    // autoHide true means landscape (0) was last requested, so this asks for
                    // portrait (1) and clears the flag; the else branch does the reverse.
                    activity.setRequestedOrientation(1);
                    activity.autoHide = false;
                } else {
                    activity.setRequestedOrientation(0);
                    activity.autoHide = true;
                }
                return;
        }
    }
}
