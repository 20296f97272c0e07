/*
 * Click handler chosen by kind. Kind 0 closes the saved status screen through
 * AdsHelper.showInterstitialThenFinish. Any other kind advances the video player activity to the
 * next playlist entry, with the same steps as PreviousVideoClickListener: it stores the new path
 * under recent, resets the media player, sets the new source and retitles the toolbar.
 */
package app.statussaver.listeners;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.view.View;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_SavedStatusActivity;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayer;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;


import callbacks.AdsHelper;

import base.BaseActivity;

public final class VideoNavigateClickListener implements View.OnClickListener {
    // Selects which host's handler onClick runs.
    public final int kind;
    public final BaseActivity host;

    public VideoNavigateClickListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Filled_SavedStatusActivity activity = (Filled_SavedStatusActivity) this.host;
                int i = Filled_SavedStatusActivity.PHOTOS_TAB;
                // An exception from the ad helper is printed and not rethrown.
                try {
                    AdsHelper.showInterstitialThenFinish(activity);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Filled_VideoPlayerActivity activity2 = (Filled_VideoPlayerActivity) this.host;
                // The bound is size minus one, so on the last entry the click is ignored: with 5
                // entries, index 4 stays at 4 while index 3 moves to 4. An empty playlist gives a
                // bound of -1, so nothing happens.
                if (activity2.currentIndex < activity2.playlist.size() - 1) {
                    int i2 = activity2.currentIndex + 1;
                    activity2.currentIndex = i2;
                    String videoPath = activity2.playlist.get(i2).toString();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity2);
                    SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                    editor.putString("recent", videoPath);
                    editor.commit();
                    Filled_VideoPlayer filled_VideoPlayer = activity2.videoPlayer;
                    MediaPlayer mediaPlayer = filled_VideoPlayer.mediaPlayer;
                    if (mediaPlayer != null) {
                        filled_VideoPlayer.prepared = false;
                        mediaPlayer.reset();
                        filled_VideoPlayer.prepared = false;
                    }
                    activity2.videoPlayer.setSource(Filled_VideoPlayerActivity.sourceOf(videoPath));
                    String uri = activity2.playlist.get(activity2.currentIndex).toString();
                    // The title is the text after the entry's last slash, or the whole entry when
                    // it has none.
                    activity2.videoPlayer.getToolbar().setTitle(uri.substring(uri.lastIndexOf("/") + 1));
                    return;
                }
                return;
        }
    }
}
