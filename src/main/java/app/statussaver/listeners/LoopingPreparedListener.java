package app.statussaver.listeners;

import android.media.MediaPlayer;

// The MediaPlayer has moved to the Prepared state, so it is now possible
// to start playing it.
public final class LoopingPreparedListener implements MediaPlayer.OnPreparedListener {

    /**
     * Holds no state, so one instance can serve any player.
     */
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        // Video is set to auto repeat
        mediaPlayer.setLooping(true);
    }
}
