/*
 * Click handler chosen by kind. Kind 0 hides the status video activity's play layout and stops its
 * video view, doing nothing if the layout is not visible. Any other kind toggles the video player
 * activity in and out of a state with controlsShown set. In that state the video view and controls
 * layout are hidden, the bottom bar fades in and the touch area no longer responds.
 */
package app.statussaver.listeners;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayer;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;

import base.BaseActivity;

public final class ToggleControlsClickListener implements View.OnClickListener {
    // Selects which host's handler onClick runs.
    public final int kind;
    public final BaseActivity host;

    public ToggleControlsClickListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Filled_StatusVideoActivity activity = (Filled_StatusVideoActivity) this.host;
                if (activity.playLayout.getVisibility() == View.VISIBLE) {
                    activity.playLayout.setVisibility(View.GONE);
                    activity.videoView.stopPlayback();
                    return;
                }
                return;
            default:
                Filled_VideoPlayerActivity activity2 = (Filled_VideoPlayerActivity) this.host;
                // Entering the state gives moreButton the lock icon;
                // OrientationToggleClickListener reverses the same steps when controlsShown is
                // true.
                if (!activity2.controlsShown) {
                    activity2.videoView.setVisibility(View.INVISIBLE);
                    activity2.playLayout.setVisibility(View.VISIBLE);
                    activity2.controlsShown = true;
                    activity2.moreButton.setImageResource(android.R.drawable.ic_lock_lock);
                    Filled_VideoPlayer filled_VideoPlayer = activity2.videoPlayer;
                    filled_VideoPlayer.bottomBar.animate().cancel();
                    filled_VideoPlayer.bottomBar.setAlpha(0.0f);
                    filled_VideoPlayer.bottomBar.setVisibility(View.VISIBLE);
                    filled_VideoPlayer.bottomBar.animate().alpha(1.0f).setListener(null).setInterpolator(new DecelerateInterpolator()).start();
                    Filled_VideoPlayer filled_VideoPlayer2 = activity2.videoPlayer;
                    filled_VideoPlayer2.controlsHidden = true;
                    filled_VideoPlayer2.controlsLayout.setVisibility(View.GONE);
                    // Clearing the touch listener and clickability stops taps on touchArea from
                    // acting until restoreControls runs.
                    filled_VideoPlayer2.touchArea.setOnTouchListener(null);
                    filled_VideoPlayer2.touchArea.setClickable(false);
                    return;
                }
                // Leaving the state restores visibility and the icon and calls restoreControls,
                // without the fade-in used by OrientationToggleClickListener.
                activity2.videoView.setVisibility(View.VISIBLE);
                activity2.playLayout.setVisibility(View.INVISIBLE);
                activity2.controlsShown = false;
                activity2.moreButton.setImageResource(android.R.drawable.ic_menu_always_landscape_portrait);
                activity2.videoPlayer.restoreControls();
                return;
        }
    }
}
