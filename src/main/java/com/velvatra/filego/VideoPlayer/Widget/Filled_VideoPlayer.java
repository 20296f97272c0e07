/*
 * Plays one video Uri through a single MediaPlayer drawn on a SurfaceView, under a toolbar frame
 * and a controls frame that fade in and out. setSource creates the player lazily and prepares it
 * asynchronously; onPrepared sets prepared and, with autoPlay, calls start, which can also hide
 * the frames. The surface and the player can appear in either order, so whichever comes second
 * attaches the display. Touches on touchArea go to onPictureTouch, where a tap toggles the frames
 * and a vertical drag past the touch slop sets window brightness. Detaching releases the player,
 * so a later setSource builds a fresh one.
 */
package com.velvatra.filego.VideoPlayer.Widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.velvatra.filego.R;

import java.io.IOException;

import player.PlayerCallback;

/**
 * Full-screen video view: plays one Uri at a time in a MediaPlayer, under a toolbar frame at the
 * top and a controls frame at the bottom that a tap on the picture shows or hides. With gestures
 * enabled, a vertical swipe on the picture sets the brightness of the given window.
 */
public class Filled_VideoPlayer extends FrameLayout implements SurfaceHolder.Callback,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener {
    public MediaPlayer mediaPlayer;
    // True once the current source is prepared; cleared by whoever resets mediaPlayer.
    public boolean prepared;
    public View controlsFrame;
    public View controlsLayout;
    public View toolbarFrame;
    // The frame that stays on screen while the controls are locked: it holds the unlock button.
    public View bottomBar;
    public View touchArea;
    public boolean controlsHidden;
    public boolean gesturesEnabled;
    public Window window;

    private final Toolbar toolbar;
    private final ImageButton playPauseButton;
    private final int touchSlop;
    private final View.OnTouchListener touchListener = this::onPictureTouch;
    private SurfaceHolder surfaceHolder;
    private PlayerCallback callback;
    private boolean hideControlsOnPlay;
    private boolean autoPlay;
    private float downY;
    private float downBrightness;
    private boolean swiped;

    public Filled_VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.filled_video_player, this);
        SurfaceView surface = findViewById(R.id.surface);
        surface.getHolder().addCallback(this);
        touchArea = findViewById(R.id.touchArea);
        toolbarFrame = findViewById(R.id.toolbarFrame);
        // Both fields start as the same view, so hiding the toolbar frame also hides bottomBar
        // until a caller assigns either field elsewhere.
        bottomBar = toolbarFrame;
        controlsFrame = findViewById(R.id.controlsFrame);
        // hideControls and showControls animate whatever controlsLayout refers to, not
        // controlsFrame itself.
        controlsLayout = controlsFrame;
        toolbar = findViewById(R.id.toolbar);
        playPauseButton = findViewById(R.id.btnPlayPause);
        // A tap before preparation falls through to resume, which checks prepared again and does
        // nothing, so early taps are ignored.
        playPauseButton.setOnClickListener(v -> {
            if (prepared && mediaPlayer.isPlaying()) {
                pause();
            } else {
                resume();
            }
        });
        // The distance in pixels a finger must travel before a move counts as a swipe instead of a
        // tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The listener is kept in a field so restoreControls can reattach the same instance later.
        touchArea.setOnTouchListener(touchListener);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setCallback(PlayerCallback callback) {
        this.callback = callback;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setHideControlsOnPlay(boolean hideControlsOnPlay) {
        this.hideControlsOnPlay = hideControlsOnPlay;
    }

    /** Starts preparing source; the player must be new or reset. */
    public void setSource(Uri source) {
        // Listeners are registered only when the player is created. If the surface already exists
        // it is attached here; otherwise surfaceCreated attaches it later.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            if (surfaceHolder != null) {
                mediaPlayer.setDisplay(surfaceHolder);
            }
        }
        // The button shows play until start runs, because a new source begins stopped.
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        try {
            mediaPlayer.setDataSource(getContext(), source);
            // prepareAsync returns at once, and onPrepared or onError follows later, so
            // onPreparing fires while preparation is still pending.
            mediaPlayer.prepareAsync();
            if (callback != null) {
                callback.onPreparing();
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError();
            }
        }
    }

    public int getCurrentPosition() {
        // Returns 0 before any source was set and after the player was released on detach.
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    public void pause() {
        // Because && short-circuits, isPlaying is never called on a null or unprepared player;
        // after detach, prepared is false, so pause and resume do nothing.
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playPauseButton.setImageResource(android.R.drawable.ic_media_play);
            if (callback != null) {
                callback.onPaused();
            }
        }
    }

    public void resume() {
        if (prepared && !mediaPlayer.isPlaying()) {
            start();
        }
    }

    /**
     * Only reached from resume (prepared and not playing) and from onPrepared, so the player is
     * always prepared here.
     */
    private void start() {
        mediaPlayer.start();
        playPauseButton.setImageResource(android.R.drawable.ic_media_pause);
        if (callback != null) {
            callback.onStarted();
        }
        if (hideControlsOnPlay) {
            hideControls();
        }
    }

    /** Fades both frames out; does nothing while they are already hidden (or locked away). */
    public void hideControls() {
        // The guard keeps a second call from restarting fades that are already running.
        if (controlsHidden) {
            return;
        }
        controlsHidden = true;
        fadeOut(controlsLayout);
        fadeOut(toolbarFrame);
    }

    private void showControls() {
        controlsHidden = false;
        // Cancelling first matters: a running fade-out's end listener would otherwise set
        // INVISIBLE after the view was made visible.
        toolbarFrame.animate().cancel();
        toolbarFrame.setVisibility(VISIBLE);
        // view.animate() returns the same animator each time, so the fade-out listener would
        // persist; setListener(null) drops it so this fade-in cannot end by hiding the view.
        toolbarFrame.animate().alpha(1.0f).setListener(null).start();
        controlsLayout.animate().cancel();
        controlsLayout.setVisibility(VISIBLE);
        // The frame starts one full height below its place and slides up to 0. For example, a 120
        // px tall layout begins 120 px down.
        controlsLayout.setTranslationY(controlsLayout.getHeight());
        controlsLayout.animate().alpha(1.0f).translationY(0.0f).setInterpolator(new DecelerateInterpolator())
                .setListener(new ResetTranslationListener(controlsLayout)).start();
    }

    private static void fadeOut(final View view) {
        view.animate().cancel();
        view.animate().alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // INVISIBLE rather than GONE keeps the frame's layout space, so the picture does
                // not resize when controls hide.
                view.setVisibility(INVISIBLE);
            }
        }).start();
    }

    /**
     * Leaves the locked state: the picture answers touches again and the controls are hidden as
     * after play starts, so a tap brings them back.
     */
    public void restoreControls() {
        touchArea.setOnTouchListener(touchListener);
        touchArea.setClickable(true);
        // The flag must be cleared first, because hideControls returns at once while it is true
        // and the fades would never run.
        controlsHidden = false;
        hideControls();
    }

    private boolean onPictureTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            // Returning true on DOWN is what makes the view receive the MOVE and UP events that
            // follow. The start height and brightness are recorded for the drag.
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                swiped = false;
                if (window != null) {
                    downBrightness = window.getAttributes().screenBrightness;
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Screen y grows downward, so rise is positive when the finger moves up.
                float rise = downY - event.getY();
                // Once a drag passes the slop, it stays a swipe until the next DOWN, even if the
                // finger comes back near its start.
                if (gesturesEnabled && window != null && (swiped || Math.abs(rise) > touchSlop)) {
                    swiped = true;
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    // A negative brightness means "as the system sets it"; a swipe starts from half.
                    float start = downBrightness < 0 ? 0.5f : downBrightness;
                    // The drag maps to a fraction of the view height. With height 1000 and start
                    // 0.5, a 200 px rise gives 0.7; an 800 px drop gives -0.3, clamped to 0.01.
                    attributes.screenBrightness = Math.max(0.01f, Math.min(1.0f, start + rise / view.getHeight()));
                    window.setAttributes(attributes);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only a touch that never passed the slop counts as a tap and toggles the frames.
                if (!swiped) {
                    if (controlsHidden) {
                        showControls();
                    } else {
                        hideControls();
                    }
                    if (callback != null) {
                        callback.onToggleControls();
                    }
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // prepared is set before the callback, so onPrepared handlers can call resume
        // successfully.
        prepared = true;
        if (callback != null) {
            callback.onPrepared();
        }
        if (autoPlay) {
            start();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playPauseButton.setImageResource(android.R.drawable.ic_media_play);
        if (callback != null) {
            callback.onCompletion();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        prepared = false;
        if (callback != null) {
            callback.onError();
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && callback != null) {
            callback.onBuffering();
        }
        return false;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The holder is kept so a player created later in setSource can attach to it.
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            // The display is dropped so the player no longer renders into a destroyed surface.
            mediaPlayer.setDisplay(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The screen is gone: the decoder and the file go with it.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the player makes getCurrentPosition return 0 and makes the next setSource
            // create a new player; clearing prepared turns pause and resume into no-ops.
            mediaPlayer = null;
            prepared = false;
        }
        super.onDetachedFromWindow();
    }
}
