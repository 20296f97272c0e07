/*
 * Click handler for one page of the video pager; it plays that page's video in the activity's
 * single shared VideoView. It acts only while the play layout is hidden. It then shows that
 * layout, halts and rewinds any current playback, installs prepared listeners, and loads and
 * starts the video at its page position.
 */
package app.statussaver.listeners;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.VideoView;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;

public final class PlaybackClickListener implements View.OnClickListener {
    public final Filled_StatusVideoActivity.VideoPagerAdapter holder;
    public final int position;

    public PlaybackClickListener(Filled_StatusVideoActivity.VideoPagerAdapter holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Filled_StatusVideoActivity.VideoPagerAdapter holder = this.holder;
        int position = this.position;

        // While the play layout is already visible, further clicks do nothing, so the running
        // video is not reloaded.
        if (holder.activity.playLayout.getVisibility() == View.GONE) {
            holder.activity.playLayout.setVisibility(View.VISIBLE);
            Filled_StatusVideoActivity activity = holder.activity;
            String videoPath = activity.items.get(position).path;

            VideoView videoView = activity.videoView;
            // The null check applies only to the pause; the calls below use videoView
            // unconditionally.
            if (videoView != null && videoView.isPlaying()) {
                activity.videoView.pause();
                Log.e("Tag", "pause()" + videoPath);
            }

            // Stopping and seeking to 0 clear the previous video before the new URI is set.
            activity.videoView.stopPlayback();
            activity.videoView.seekTo(0);

            activity.videoView.setOnPreparedListener(new LoopingPreparedListener());
            // AspectRatioPreparedListener starts looping playback itself and also rescales the
            // view to the video's aspect ratio once prepared.
            activity.videoView.setOnPreparedListener(new AspectRatioPreparedListener(activity));

            activity.videoView.setVideoURI(Uri.parse(videoPath));
            activity.videoView.requestFocus();
            activity.videoView.start();
        }
    }

}
