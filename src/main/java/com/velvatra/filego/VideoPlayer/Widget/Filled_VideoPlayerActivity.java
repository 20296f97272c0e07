/*
 * Plays one video full screen and, when the launching intent supplies a list, moves through that
 * list on completion events. onCreate stores the path as the "recent" preference, finds the path's
 * index in the list, wires the player's buttons and toolbars to listener objects built around this
 * activity, and registers a PlayerCallback whose onCompletion loads the next entry. The Handler
 * and its three runnables share the fullscreen work: hideControls hides the action bar, sets
 * layout flags at once and posts the immersive flags 300 ms later. Lifecycle calls pause and
 * resume the player, and back presses go to AdsHelper.showInterstitialThenFinish.
 */
package com.velvatra.filego.VideoPlayer.Widget;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import app.statussaver.listeners.MultiActionClickListener;
import app.statussaver.listeners.OrientationToggleClickListener;
import app.statussaver.listeners.PreviousVideoClickListener;
import app.statussaver.listeners.SaveStatusClickListener;
import app.statussaver.listeners.ToggleControlsClickListener;
import app.statussaver.listeners.VideoNavigateClickListener;

import base.BaseActivity;

import callbacks.AdsHelper;

import com.velvatra.filego.R;

import java.io.File;
import java.util.ArrayList;

import player.PlayerCallback;
import player.PlayerMenuItemClickListener;

public class Filled_VideoPlayerActivity extends BaseActivity implements SurfaceHolder.Callback {
    public static final int DEFAULT_VALUE = 0;
    public static final int BACK_REQUEST = 1;

    /**
     * Raw list from the "list" extra; each entry's toString() is used as a path and equals() is
     * tested against the opening path, so entries are expected to be path strings.
     */
    public ArrayList playlist;
    public Toolbar topToolbar;
    //Posts the runnables that restore the fullscreen view
    public final Handler handler = new Handler();
    public final HideSystemUiRunnable hideSystemUiRunnable = new HideSystemUiRunnable();
    public final HideControlsRunnable hideControlsRunnable = new HideControlsRunnable();
    public final ShowActionBarRunnable showActionBarRunnable = new ShowActionBarRunnable();
    public String fileName;
    /**
     * Counts skipped completions; it never returns to 0, so only the first completion in the
     * activity's life is passed over.
     */
    public int pendingSkip = 0;
    /**
     * Position of the playing entry in playlist; it stays 0 when the opening path is not in the
     * list.
     */
    public int currentIndex = 0;
    public boolean autoHide = true;

    //The player object used manage playback of the file handle
    public Filled_VideoPlayer videoPlayer;
    public ImageButton moreButton;

    public boolean controlsShown = false;
    public View videoView;
    public View playLayout;
    public Toolbar bottomToolbar;

    @Override
    public void onBackPressed() {
        // An exception from AdsHelper is printed and the call simply returns.
        try {
            AdsHelper.showInterstitialThenFinish(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressLint({"WrongConstant", "ResourceType"})
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.player_layout);

        // The launching intent must carry extras with a "path" string, since both are dereferenced
        // here.
        Bundle extras = getIntent().getExtras();
        final String path = extras.getString("path");
        // commit() writes synchronously; onCompletion updates the same key each time it moves to
        // the next entry.
        SharedPreferences.Editor putString = PreferenceManager.getDefaultSharedPreferences(this).edit();
        putString.putString("recent", path);
        putString.commit();

        if (extras.getParcelableArrayList("list") != null)
            playlist = extras.getParcelableArrayList("list");
        else
            playlist = new ArrayList<>();

        PreferenceManager.getDefaultSharedPreferences(this);
        // Text after the last '/', e.g. "/sdcard/Movies/a.mp4" gives "a.mp4"; with no '/',
        // lastIndexOf returns -1 and the whole path is kept.
        fileName = path.substring(path.lastIndexOf("/") + 1);
        videoPlayer = findViewById(R.id.bvp);
        videoView = findViewById(R.id.videoView);
        playLayout = findViewById(R.id.playLayout);

        // sourceOf chooses a content Uri or a file Uri from the form of the path string.
        Uri fileUri = sourceOf(path);
        videoPlayer.setSource(fileUri);
        videoPlayer.getToolbar().setTitle(fileName);

        // A linear scan with no break, so if the path occurs twice the later index wins.
        for (int i = 0; i < playlist.size(); i++) {
            if (playlist.get(i).equals(path))
                currentIndex = i;
        }

        // Each button is found inside the player's controls or toolbar frame and gets a listener
        // holding this activity and an int argument passed as is.
        ImageButton nextVideo = videoPlayer.controlsFrame.findViewById(R.id.imageButton3);
        nextVideo.setOnClickListener(new VideoNavigateClickListener(this, 1));
        ImageButton settings = videoPlayer.controlsFrame.findViewById(R.id.imageButton4);
        settings.setOnClickListener(new ToggleControlsClickListener(this, 1));
        ImageButton prevVideo = videoPlayer.controlsFrame.findViewById(R.id.imageButton2);
        prevVideo.setOnClickListener(new PreviousVideoClickListener(this, 1));
        moreButton = videoPlayer.toolbarFrame.findViewById(R.id.fgh);
        moreButton.setOnClickListener(new OrientationToggleClickListener(this, 1));
        videoPlayer.setHideControlsOnPlay(true);
        videoPlayer.setAutoPlay(true);
        Filled_VideoPlayer player = videoPlayer;
        Window window = getWindow();
        // Gestures are switched on and the player is given this activity's window, both set
        // directly on its fields.
        player.gesturesEnabled = true;
        player.window = window;
        videoPlayer.setCallback(new PlayerCallback() {
            @Override
            public void onPreparing() {
            }

            @Override
            public void onPaused() {
            }

            @Override
            public void onStarted() {
                Log.i("yes", "Started");
            }

            @Override
            public void onCompletion() {
                // The first completion event is ignored
                if (pendingSkip < 1)
                    pendingSkip++;
                else if (currentIndex < playlist.size() - 1) {
                    // After the one skipped completion, each completion advances: with three
                    // entries starting at index 0 it loads index 1, then 2, and the next
                    // completion goes to onBackPressed; with an empty list 0 < -1 fails and it
                    // goes back at once.
                    currentIndex++;
                    String nextPath = playlist.get(currentIndex).toString();
                    // The "recent" preference follows whichever entry is now playing.
                    SharedPreferences.Editor putString = PreferenceManager.getDefaultSharedPreferences(Filled_VideoPlayerActivity.this).edit();
                    putString.putString("recent", nextPath);
                    putString.commit();
                    Filled_VideoPlayer currentPlayer = videoPlayer;
                    // When a MediaPlayer exists it is reset, with prepared cleared both before and
                    // after reset(), before the next source is set.
                    MediaPlayer mediaPlayer = currentPlayer.mediaPlayer;
                    if (mediaPlayer != null) {
                        currentPlayer.prepared = false;
                        mediaPlayer.reset();
                        currentPlayer.prepared = false;
                    }
                    videoPlayer.setSource(sourceOf(nextPath));
                    videoPlayer.getToolbar().setTitle(nextPath.substring(nextPath.lastIndexOf("/") + 1));

                } else {
                    // Past the last entry, playback ends through the same AdsHelper path as the
                    // back key.
                    onBackPressed();
                }
            }

            @Override
            public void onBuffering() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onToggleControls() {
            }

            @Override
            public void onPrepared() {
            }
        });

        setRequestedOrientation(10);

        topToolbar = videoPlayer.toolbarFrame.findViewById(R.id.toolbar1);
        bottomToolbar = videoPlayer.toolbarFrame.findViewById(R.id.toolbar);

        videoPlayer.getToolbar().setNavigationIcon(2131230811);
        videoPlayer.getToolbar().setNavigationOnClickListener(new SaveStatusClickListener(this, 2));
        topToolbar.setVisibility(4);

        ImageButton optionsMenu = bottomToolbar.findViewById(R.id.ivmore);
        optionsMenu.setOnClickListener(new MultiActionClickListener(2, this));
    }

    @Override
    public void onPause() {
        // The player is paused before the superclass call; onResume resumes it and hides the
        // controls again.
        videoPlayer.pause();
        super.onPause();
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        //Hide the system UI shortly after creation
        handler.removeCallbacks(hideControlsRunnable);
        // Removing first keeps at most one pending hideControlsRunnable, which runs hideControls
        // 100 ms after onPostCreate.
        handler.postDelayed(hideControlsRunnable, 100);
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.resume();
        hideControls();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The current playback position goes into the saved state under the key "starttime".
        outState.putInt("starttime", videoPlayer.getCurrentPosition());
        super.onSaveInstanceState(outState);
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
    }

    public void hideControls() {
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // First step only: content is laid out under the status and navigation bars without hiding
        // them yet.
        videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        // A pending show of the action bar is cancelled so it cannot undo the hide; the full
        // immersive flags follow 300 ms later through hideSystemUiRunnable.
        handler.removeCallbacks(showActionBarRunnable);
        handler.postDelayed(hideSystemUiRunnable, 300);
    }

    public void showPopup(View v) {
        // Anchors a popup at v, inflates menu setso into it and hands item clicks to a
        // PlayerMenuItemClickListener holding this activity.
        PopupMenu popupMenu = new PopupMenu(this, v);
        new SupportMenuInflater(this).inflate(R.menu.setso, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PlayerMenuItemClickListener(this));
        popupMenu.show();
    }

    /**
     * The Uri to play: a content Uri string (a status of the picked tree) as it is, any other
     * string as a file path.
     */
    public static Uri sourceOf(String path) {
        return path.startsWith("content:") ? Uri.parse(path) : Uri.fromFile(new File(path));
    }

    private class HideSystemUiRunnable implements Runnable {
        @SuppressLint("InlinedApi")
        @Override
        public void run() {
            // Immersive sticky mode: the status and navigation bars are hidden, and a swipe shows
            // them only briefly before they hide again without these flags changing.
            videoPlayer.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }

    }

    private class HideControlsRunnable implements Runnable {
        @Override
        public void run() {
            // Lets hideControls run later through the Handler, as onPostCreate does.
            hideControls();
        }

    }

    private class ShowActionBarRunnable implements Runnable {
        @Override
        public void run() {
            // Shows the action bar only if the activity has one; hideControls removes this
            // runnable when it is pending.
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    }
}
