/*
 * Prepared listener that starts looping playback and scales the activity's VideoView so the video
 * keeps its own aspect ratio rather than the view's.
 */
package app.statussaver.listeners;

import android.media.MediaPlayer;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;

public final class AspectRatioPreparedListener implements MediaPlayer.OnPreparedListener {

    public final Filled_StatusVideoActivity activity;

    public AspectRatioPreparedListener(Filled_StatusVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        Filled_StatusVideoActivity activity = this.activity;
        mediaPlayer.start();
        mediaPlayer.setLooping(true);
        // Scale the view so the video keeps its aspect ratio
        float ratio = (float) mediaPlayer.getVideoWidth() / mediaPlayer.getVideoHeight()
                / ((float) activity.videoView.getWidth() / activity.videoView.getHeight());
        // Example: a 1920x1080 video in a 1080x1920 view gives 1.778 / 0.5625 ≈ 3.16, so scaleX
        // becomes 3.16; a ratio below 1 instead stretches the height by its inverse.
        if (ratio >= 1.0F) {
            activity.videoView.setScaleX(ratio);
        } else {
            activity.videoView.setScaleY(1.0F / ratio);
        }
    }
}
