/*
 * Tests the video player screen against Robolectric's ShadowMediaPlayer. placeClips registers
 * three empty files under their file Uri data sources, so the player can prepare and play them for
 * 5000 ms each. launch sends the path and the list through a Parcel into the activity and idles
 * 500 ms of main looper time; click and tapPicture idle the same way after acting. playing checks
 * that the player is running and that it holds the expected data source. The tests cover the
 * toolbar title, the "recent" default preference, currentIndex, the control visibility and lock
 * state, the requested orientation and finishing.
 */
package com.velvatra.filego.VideoPlayer.Widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.Toolbar;

import com.velvatra.filego.R;

import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoPlayerActivityTest {
    /**
     * The clip paths in a, b, c order; currentIndex is the position within this list.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    private ActivityController<Filled_VideoPlayerActivity> controller;
    private Filled_VideoPlayerActivity activity;

    /** Three clips of 5 s each; the host's media player knows them by their file Uri. */
    @Before
    public void placeClips() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        for (String name : Arrays.asList("a.mp4", "b.mp4", "c.mp4")) {
            File file = new File(root, name);
            file.createNewFile();
            paths.add(file.getPath());
            // With ShadowMediaPlayer.MediaInfo the clip lasts 5000 ms and prepares with no delay.
            ShadowMediaPlayer.addMediaInfo(source(file.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        }
    }

    @After
    public void closeScreen() {
        // Every test calls launch, so controller is always set when this runs.
        controller.pause().stop().destroy();
    }

    /**
     * addMediaInfo, addException and playing all build the source this same way, so their
     * DataSource values compare equal.
     */
    private static DataSource source(String path) {
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(new File(path)));
    }

    /**
     * Starts the player as the home screen's recent-file tap does; the intent crosses a parcel as
     * it does on its way through the system.
     */
    private void launch(String path, ArrayList<String> list) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Filled_VideoPlayerActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("list", list);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The intent is written to a parcel and read back, so the activity sees only the extras
        // that survive unparcelling.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Reading must start from the beginning; without resetting the position, createFromParcel
        // would read past the written data.
        parcel.setDataPosition(0);
        controller = Robolectric.buildActivity(Filled_VideoPlayerActivity.class, Intent.CREATOR.createFromParcel(parcel));
        parcel.recycle();
        activity = controller.setup().get();
        idle();
    }

    private static void idle() {
        // Advances the main looper clock by 500 ms and runs the tasks that fall due, so that
        // prepare and delayed UI updates complete.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void tapPicture() {
        View area = activity.videoPlayer.touchArea;
        long now = SystemClock.uptimeMillis();
        // A down and an up at (10, 10), 50 ms apart, act as a tap on the player's touch area.
        area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        area.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        idle();
    }

    private boolean playing(String path) {
        // isPlaying alone is not enough; the shadow's data source must also be the expected clip.
        return activity.videoPlayer.mediaPlayer.isPlaying()
                && source(path).equals(shadowOf(activity.videoPlayer.mediaPlayer).getDataSource());
    }

    private String title() {
        return activity.videoPlayer.getToolbar().getTitle().toString();
    }

    private String recent() {
        // The last played path is read from the "recent" key; the result is null if it was never
        // written.
        return PreferenceManager.getDefaultSharedPreferences(activity).getString("recent", null);
    }

    @Test
    public void playsTheGivenFileNamedInTheToolbar() {
        launch(paths.get(1), paths);
        assertTrue(playing(paths.get(1)));
        assertEquals("b.mp4", title());
        assertEquals(paths.get(1), recent());
        assertEquals(1, activity.currentIndex);
    }

    @Test
    public void playPauseButtonAndLeavingTheScreen() {
        launch(paths.get(0), paths);
        click(R.id.btnPlayPause);
        assertFalse(activity.videoPlayer.mediaPlayer.isPlaying());
        click(R.id.btnPlayPause);
        assertTrue(playing(paths.get(0)));
        controller.pause();
        assertFalse(activity.videoPlayer.mediaPlayer.isPlaying());
        controller.resume();
        assertTrue(playing(paths.get(0)));
    }

    @Test
    public void nextAndPreviousWalkTheListAndStopAtItsEnds() {
        launch(paths.get(1), paths);
        // imageButton3 steps forward; at the last clip, index 2, another press leaves it there.
        click(R.id.imageButton3);
        assertTrue(playing(paths.get(2)));
        assertEquals("c.mp4", title());
        assertEquals(paths.get(2), recent());
        click(R.id.imageButton3);
        assertEquals(2, activity.currentIndex);
        // imageButton2 steps back; two presses from index 2 reach 0, and a third stays at 0.
        click(R.id.imageButton2);
        click(R.id.imageButton2);
        assertTrue(playing(paths.get(0)));
        click(R.id.imageButton2);
        assertEquals(0, activity.currentIndex);
        assertEquals("a.mp4", title());
    }

    @Test
    public void completionAdvancesFromTheSecondOnAndClosesAfterTheLast() {
        // A list of only a.mp4 and b.mp4, starting at a.mp4.
        launch(paths.get(0), new ArrayList<>(paths.subList(0, 2)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(activity.videoPlayer.prepared);
        // After 6 seconds, longer than one clip, the player is prepared and the title still names
        // a.mp4.
        assertEquals("a.mp4", title());
        click(R.id.btnPlayPause);
        // Once play/pause is pressed, b.mp4 is playing within 6 seconds and is recorded as recent;
        // after it, the last clip, the screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(playing(paths.get(1)));
        assertEquals(paths.get(1), recent());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockStopsTouchesUntilTheLockButtonUnlocks() {
        launch(paths.get(0), paths);
        // The controls start hidden, and a tap shows them.
        assertTrue(activity.videoPlayer.controlsHidden);
        tapPicture();
        assertFalse(activity.videoPlayer.controlsHidden);
        assertEquals(View.VISIBLE, activity.videoPlayer.controlsFrame.getVisibility());

        // imageButton4 locks: controlsShown turns true, playLayout and fgh show, and the player's
        // controls frame hides and stays hidden on a tap.
        click(R.id.imageButton4);
        assertTrue(activity.controlsShown);
        assertEquals(View.VISIBLE, activity.playLayout.getVisibility());
        assertEquals(View.GONE, activity.videoPlayer.controlsFrame.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fgh).getVisibility());
        tapPicture();
        assertEquals(View.GONE, activity.videoPlayer.controlsFrame.getVisibility());

        // fgh unlocks: controlsShown turns false, playLayout becomes INVISIBLE, and a tap shows
        // the controls at full alpha again.
        click(R.id.fgh);
        assertFalse(activity.controlsShown);
        assertEquals(View.INVISIBLE, activity.playLayout.getVisibility());
        tapPicture();
        assertEquals(View.VISIBLE, activity.videoPlayer.controlsFrame.getVisibility());
        assertEquals(1f, activity.videoPlayer.controlsFrame.getAlpha(), 0f);
    }

    @Test
    public void rotateButtonFlipsPortraitAndLandscape() {
        launch(paths.get(0), paths);
        click(R.id.fgh);
        // In ActivityInfo, 1 is portrait and 0 is landscape; each press of fgh switches to the
        // other.
        assertEquals(1, activity.getRequestedOrientation());
        click(R.id.fgh);
        assertEquals(0, activity.getRequestedOrientation());
    }

    private void pickMenuItem(int position) {
        click(R.id.ivmore);
        // The popup menu is the newest popup window; its list is either a child with
        // android.R.id.list or the content view itself.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = (ListView) popup.getContentView().findViewById(android.R.id.list);
        if (list == null) {
            list = (ListView) popup.getContentView();
        }
        // The row view passed to the click is a fresh one from the adapter for that position.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    @Test
    public void popupMenuRotatesAndLocks() {
        launch(paths.get(0), paths);
        // Item 0 sets portrait, and item 1 locks the controls.
        pickMenuItem(0);
        assertEquals(1, activity.getRequestedOrientation());
        pickMenuItem(1);
        assertTrue(activity.controlsShown);
    }

    @Test
    public void backArrowClosesTheScreen() {
        launch(paths.get(0), paths);
        Toolbar toolbar = activity.videoPlayer.getToolbar();
        // The navigation icon must come from ic_player_back; then every ImageButton child except
        // the more button is clicked, which reaches the navigation button.
        assertEquals(R.drawable.ic_player_back, shadowOf(toolbar.getNavigationIcon()).getCreatedFromResId());
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && child.getId() != R.id.ivmore) {
                child.performClick();
            }
        }
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anUnreadableEntryDoesNotStopTheList() {
        // Preparing a.mp4 now throws, so the player stays unprepared, the screen stays open, and
        // next still plays b.mp4.
        ShadowMediaPlayer.addException(source(paths.get(0)), new IOException("unreadable"));
        launch(paths.get(0), paths);
        assertFalse(activity.videoPlayer.prepared);
        assertFalse(activity.isFinishing());
        click(R.id.imageButton3);
        assertTrue(playing(paths.get(1)));
    }
}
