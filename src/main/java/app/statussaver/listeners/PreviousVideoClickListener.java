/*
 * Click handler with two branches chosen by kind. Kind 0 opens the video player on the status
 * video at the current pager page, passing the paths of all status items as the list extra. Any
 * other kind steps the player activity back one entry in its playlist and stores that path under
 * the recent preference. It then resets the media player and loads the new source.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayer;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;

import java.util.ArrayList;

import base.BaseActivity;

public final class PreviousVideoClickListener implements View.OnClickListener {
    // Selects which host's handler onClick runs.
    public final int kind;
    public final BaseActivity host;

    public PreviousVideoClickListener(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (this.kind) {
            case 0:
                Filled_StatusVideoActivity activity = (Filled_StatusVideoActivity) this.host;
                String str = Filled_StatusVideoActivity.savePath;
                // The list keeps item order, so each path sits at the same index as its item.
                ArrayList list = new ArrayList();
                for (i = 0; i < activity.items.size(); i++) {
                    list.add((activity.items.get(i)).path);
                }
                // If building or starting the intent fails, the error is logged and the click does
                // nothing else.
                try {
                    Intent intent = new Intent(activity.getApplicationContext(), Filled_VideoPlayerActivity.class);
                    intent.putExtra("path", (activity.items.get(activity.viewPager.getCurrentItem())).path);
                    intent.putExtra("list", list);
                    activity.startActivity(intent);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Tag", "Ex--" + e.getMessage());
                    return;
                }
            default:
                Filled_VideoPlayerActivity activity2 = (Filled_VideoPlayerActivity) this.host;
                int i2 = activity2.currentIndex;
                // At index 0 there is no previous entry and the click is ignored; from index 3,
                // for example, the player moves to 2.
                if (i2 > 0) {
                    int i3 = i2 - 1;
                    activity2.currentIndex = i3;
                    String videoPath = activity2.playlist.get(i3).toString();
                    SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity2);
                    SharedPreferences.Editor editor = defaultSharedPreferences.edit();
                    editor.putString("recent", videoPath);
                    // commit writes synchronously, so the recent path is stored before the new
                    // source is set.
                    editor.commit();
                    Filled_VideoPlayer filled_VideoPlayer = activity2.videoPlayer;
                    MediaPlayer mediaPlayer = filled_VideoPlayer.mediaPlayer;
                    if (mediaPlayer != null) {
                        // prepared is cleared around reset, so the player is marked not prepared
                        // when setSource is called.
                        filled_VideoPlayer.prepared = false;
                        mediaPlayer.reset();
                        filled_VideoPlayer.prepared = false;
                    }
                    activity2.videoPlayer.setSource(Filled_VideoPlayerActivity.sourceOf(videoPath));
                    String uri = activity2.playlist.get(activity2.currentIndex).toString();
                    // The title is the text after the last slash, so an entry ending in /clip.mp4
                    // shows clip.mp4. With no slash, lastIndexOf gives -1 and the whole string is
                    // used.
                    activity2.videoPlayer.getToolbar().setTitle(uri.substring(uri.lastIndexOf("/") + 1));
                    return;
                }
                return;
        }
    }
}
