package com.velvatra.filego.Ui.Actvity;

import static com.velvatra.filego.Ui.Actvity.ImageActivityTest.NEWER;
import static com.velvatra.filego.Ui.Actvity.ImageActivityTest.OLDER;
import static com.velvatra.filego.Ui.Actvity.ImageActivityTest.day;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.click;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.dialogWithText;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.menu;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.row;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.scanned;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.sort;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import model.DateHeaderItem;
import model.FileEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storage.AppFlags;
import storage.FavouriteStore;

/**
 * Robolectric tests of the video list. Before each test scanned places x.mp4 (300 bytes) and y.mp4
 * (100 bytes) in Movies at the NEWER time and z.mp4 (200 bytes) in DCIM at the OLDER time.
 * activity.items mixes DateHeaderItem day headers with FileEntry rows, and rows flattens them into
 * titles and names. The tests cover playback, selection, favourites, delete, rename, details,
 * send, copy, the two compress paths and sorting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VideoActivityTest {
    private final List<ActivityController<?>> launched = new ArrayList<>();
    private Filled_VideoActivity activity;
    private File x;
    private File y;
    private File z;

    @Before
    public void placeVideos() throws Exception {
        // NEWER and OLDER are divided by 1000 because scanned expects seconds.
        x = scanned("Movies/x.mp4", 300, NEWER / 1000);
        y = scanned("Movies/y.mp4", 100, NEWER / 1000);
        z = scanned("DCIM/z.mp4", 200, OLDER / 1000);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            controller.destroy();
        }
    }

    private Filled_VideoActivity launch() {
        ActivityController<Filled_VideoActivity> controller = Robolectric.buildActivity(Filled_VideoActivity.class);
        launched.add(controller);
        activity = controller.setup().get();
        // A non-null adapter is the signal that loading has finished.
        waitUntil(() -> activity.adapter != null);
        return activity;
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (Object item : activity.items) {
            // Each header becomes its title and each file its name, so row indexes match adapter
            // positions.
            rows.add(item instanceof DateHeaderItem ? ((DateHeaderItem) item).title : ((FileEntry) item).name);
        }
        return rows;
    }

    private View cell(String name) {
        return row(activity.recyclerView, rows().indexOf(name));
    }

    @Test
    public void videosAreListedUnderTheirDayWithDuration() {
        launch();
        // Files are grouped under their day headers, newest day first.
        assertEquals(Arrays.asList(day(NEWER), "x.mp4", "y.mp4", day(OLDER), "z.mp4"), rows());
        assertEquals("01:15", ((FileEntry) activity.items.get(1)).duration);
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void tapPlaysTheVideoWithTheListAsPlaylist() {
        launch();
        cell("y.mp4").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Filled_VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(y.getPath(), intent.getStringExtra("path"));
        // The playlist holds the paths of all three videos in list order, without the headers.
        assertEquals(Arrays.asList(x.getPath(), y.getPath(), z.getPath()), intent.getSerializableExtra("list"));
    }

    @Test
    public void longPressSelectsThenSelectAllAndTapToggle() {
        launch();
        cell("z.mp4").performLongClick();
        assertEquals("1 selected", activity.txtSelect.getText().toString());
        click(activity, R.id.ll_check_all);
        // Select-all counts files only, not headers, giving 3; tapping x.mp4 while selecting
        // removes it, giving 2.
        assertEquals("3 selected", activity.txtSelect.getText().toString());
        cell("x.mp4").performClick();
        assertEquals("2 selected", activity.txtSelect.getText().toString());
        click(activity, R.id.iv_close);
        assertEquals(View.GONE, activity.llBottomOption.getVisibility());
    }

    @Test
    public void favouriteAddsTheSelection() {
        launch();
        cell("x.mp4").performLongClick();
        click(activity, R.id.ll_favourite);
        assertEquals(Arrays.asList(x.getPath()), FavouriteStore.getFavourites(activity));
        assertEquals("1 item added to Favourites.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deleteRemovesTheFileAndItsEmptyDay() {
        launch();
        cell("z.mp4").performLongClick();
        click(activity, R.id.lout_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> "Delete video successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(z.exists());
        // z.mp4 was the only video on the older day, so its header is removed with it.
        assertEquals(Arrays.asList(day(NEWER), "x.mp4", "y.mp4"), rows());
    }

    @Test
    public void renameWithANewExtensionAsksFirstThenClosesBothDialogs() {
        launch();
        cell("y.mp4").performLongClick();
        click(activity, R.id.lout_more);
        menu(R.id.menu_rename);
        Dialog rename = dialogWithText("trip.mkv");
        // The changed extension opens a confirmation dialog, which is now the latest one; its OK
        // performs the rename and closes the first dialog too.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(y.getParent(), "trip.mkv").exists());
        assertTrue(rows().contains("trip.mkv"));
        assertFalse(rename.isShowing());
    }

    @Test
    public void detailsShowNameAndPath() {
        launch();
        cell("x.mp4").performLongClick();
        click(activity, R.id.lout_more);
        menu(R.id.menu_details);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("x.mp4", ((TextView) details.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(x.getPath(), ((TextView) details.findViewById(R.id.txt_path)).getText().toString());
    }

    @Test
    public void sendSharesTheSelection() {
        launch();
        cell("x.mp4").performLongClick();
        click(activity, R.id.lout_send);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void copyOpensTheBrowserToPaste() {
        launch();
        cell("x.mp4").performLongClick();
        cell("z.mp4").performClick();
        click(activity, R.id.lout_copy);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Filled_StorageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CopyMove", intent.getStringExtra("type"));
        assertTrue(AppFlags.isCopy);
        // The selected files are kept as File objects in the order they were picked.
        assertEquals(Arrays.asList(x, z), AppFlags.selectedFiles);
    }

    @Test
    public void compressOfOneVideoKeepsTheOriginal() {
        launch();
        cell("y.mp4").performLongClick();
        click(activity, R.id.lout_compress);
        dialogWithText("clip");
        waitUntil(() -> "Compress file successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The archive goes to compressDir, the source video is kept and the zip does not appear in
        // the video list.
        assertTrue(new File(activity.compressDir, "clip.zip").length() > 0);
        assertTrue(y.exists());
        assertFalse(rows().contains("clip.zip"));
    }

    @Test
    public void compressOfSeveralDeletesOnlyTheStagingCopy() {
        launch();
        cell("x.mp4").performLongClick();
        cell("y.mp4").performClick();
        click(activity, R.id.lout_compress);
        dialogWithText("both");
        waitUntil(() -> "Compress file successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(activity.compressDir, "both.zip").length() > 0);
        assertTrue(x.exists() && y.exists());
        // Compressing several files leaves the originals in place and removes the FileGo/.ZIP/both
        // staging folder.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "FileGo/.ZIP/both").exists());
    }

    @Test
    public void sortBySizeAscendingReordersEachDay() {
        launch();
        sort(activity, R.id.radio_Size_Asc, R.id.radio_ascending);
        // Sorting applies within each day: in the newer day y.mp4 (100 bytes) now comes before
        // x.mp4 (300 bytes), and z.mp4 stays alone under the older day.
        assertEquals(Arrays.asList(day(NEWER), "y.mp4", "x.mp4", day(OLDER), "z.mp4"), rows());
    }
}
