/*
 * Drives the audio list screen under Robolectric against entries placed with MediaScreens.scanned.
 * It covers opening through a chooser, selection toggling, favourite toggling, delete, rename,
 * details, share, copy, compress, sorting and a file reported later on the event bus. launch
 * builds the screen and waits until the progress bar is gone; every controller it records is
 * destroyed after the test. Assertions read the activity's public fields and the static AppFlags
 * and FavouriteStore. In the default order, row 0 is a.mp3 and row 1 is b.mp3.
 */
package com.velvatra.filego.Ui.Actvity;

import static com.velvatra.filego.Ui.Actvity.MediaScreens.click;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.dialogWithText;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.menu;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.okOnLatestDialog;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.row;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.scanned;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.select;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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

import events.FileEvent;
import model.FileItem;
import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AudioActivityTest {
    private final List<ActivityController<?>> launched = new ArrayList<>();
    private Filled_AudioActivity activity;

    @Before
    public void placeFiles() throws Exception {
        // Sizes are b.mp3 300 and a.mp3 100; the zero-size mp3 and notes.txt are expected to be
        // absent from audioList.
        scanned("Music/b.mp3", 300, 2000);
        scanned("Music/a.mp3", 100, 1000);
        scanned("Music/empty.mp3", 0, 3000);
        scanned("notes.txt", 50, 3000);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            controller.destroy();
        }
    }

    private void launch() {
        ActivityController<Filled_AudioActivity> controller = Robolectric.buildActivity(Filled_AudioActivity.class);
        launched.add(controller);
        activity = controller.setup().get();
        // audioList is read only after loading ends, which the hidden progress bar signals.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (FileItem item : activity.audioList) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void listsTheAudioOfTheMediaStoreAndOpensATapWithAChooser() {
        launch();
        // Default order a.mp3 then b.mp3, so a tap on row 0 must open a.mp3.
        assertEquals(Arrays.asList("a.mp3", "b.mp3"), names());
        row(activity.recyclerView, 0).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Open with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().getPath().endsWith("a.mp3"));
        // Masking with the flag and comparing to the flag checks that it is set, whatever other
        // flags are present.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void selectsByLongPressAndSelectsAllThenNone() {
        launch();
        select(activity.recyclerView, 1);
        assertEquals("1 selected", activity.txtSelect.getText().toString());
        // Check-all goes from the one row chosen by select to both rows, giving "2 selected".
        click(activity, R.id.ll_check_all);
        assertEquals("2 selected", activity.txtSelect.getText().toString());
        assertEquals(View.VISIBLE, activity.ivCheckAll.getVisibility());
        // A second check-all clears the selection; the first item is then no longer selectable.
        click(activity, R.id.ll_check_all);
        assertEquals(View.VISIBLE, activity.loutToolbar.getVisibility());
        assertFalse(activity.audioList.get(0).selectable);
    }

    @Test
    public void favouritesTheSelectionAndTakesItBack() {
        launch();
        select(activity.recyclerView, 0);
        click(activity, R.id.ll_favourite);
        assertEquals("1 item added to Favourites.", ShadowToast.getTextOfLatestToast());
        // The store holds exactly a.mp3's path, added through the selection.
        assertEquals(Arrays.asList(activity.audioList.get(0).path), FavouriteStore.getFavourites(activity));
        select(activity.recyclerView, 0);
        // Favouriting an item that is already a favourite removes it, leaving the store empty.
        click(activity, R.id.ll_favourite);
        assertTrue(FavouriteStore.getFavourites(activity).isEmpty());
    }

    @Test
    public void deletesTheSelectionAfterConfirming() {
        launch();
        File a = new File(activity.audioList.get(0).path);
        select(activity.recyclerView, 0);
        click(activity, R.id.lout_delete);
        okOnLatestDialog();
        waitUntil(() -> activity.audioList.size() == 1);
        assertFalse(a.exists());
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
        // Once the deleted file is gone, the bottom action bar is hidden.
        assertEquals(View.GONE, activity.llBottomOption.getVisibility());
    }

    @Test
    public void renamesAndShowsTheDetailsOfOneFile() {
        launch();
        select(activity.recyclerView, 0);
        click(activity, R.id.lout_more);
        menu(R.id.menu_rename);
        // The extension stays .mp3, so the rename goes through without the OK on a second dialog
        // that the APK test needs.
        dialogWithText("c.mp3");
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Music/c.mp3").exists());
        assertEquals("c.mp3", activity.audioList.get(0).name);
        click(activity, R.id.lout_more);
        menu(R.id.menu_details);
        assertEquals("c.mp3", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void sharesTheSelection() {
        launch();
        // Both rows are selected, so the send intent carries two streams.
        select(activity.recyclerView, 0, 1);
        click(activity, R.id.lout_send);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void copyHandsTheSelectionToTheStorageBrowser() {
        launch();
        select(activity.recyclerView, 1);
        click(activity, R.id.lout_copy);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Filled_StorageActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("CopyMove", browser.getStringExtra("type"));
        // isCopy true marks the hand-over as a copy, and selectedFiles must hold exactly b.mp3.
        assertTrue(AppFlags.isCopy);
        assertEquals(Arrays.asList(new File(activity.audioList.get(1).path)), AppFlags.selectedFiles);
    }

    /** One file is zipped as it is and kept; several go through a staging folder that is removed. */
    @Test
    public void compressesOneFileKeepingItAndSeveralThroughAStagingFolder() {
        launch();
        File a = new File(activity.audioList.get(0).path);
        select(activity.recyclerView, 0);
        click(activity, R.id.lout_compress);
        // The name is typed as one.mp3 yet the archive is awaited as one.zip, so the typed
        // extension is not kept in the archive name.
        dialogWithText("one.mp3");
        waitUntil(() -> new File(activity.compressDir, "one.zip").exists() && !activity.progressDialog.isShowing());
        assertTrue(a.exists());
        // The second round selects both rows, which takes the staging path named in the method
        // comment.
        select(activity.recyclerView, 0, 1);
        click(activity, R.id.lout_compress);
        dialogWithText("two");
        waitUntil(() -> new File(activity.compressDir, "two.zip").exists() && !activity.progressDialog.isShowing());
        assertEquals("Compress file successfully", ShadowToast.getTextOfLatestToast());
        // The staging folder is app_name/.ZIP under external storage; it must not exist once
        // two.zip is done.
        assertFalse(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/.ZIP").exists());
        assertTrue(a.exists());
    }

    @Test
    public void sortsBySizeFromTheMenu() {
        launch();
        MediaScreens.sort(activity, R.id.radio_Size_Asc, R.id.radio_descending);
        assertEquals(Arrays.asList("b.mp3", "a.mp3"), names());
    }

    /** A file reported while the list is sorted by size, largest first, takes its place by size. */
    @Test
    public void aReportedFileJoinsTheListInTheChosenOrder() throws Exception {
        launch();
        // The sort is set in the store after launch, so it applies to the file added next.
        FavouriteStore.setSortType(activity, 3);
        File c = scanned("Music/c.mp3", 200, 500);
        // c.mp3 is placed with size 200 and then reported on the event bus as a file event for its
        // path.
        EventBus.getInstance().post(new FileEvent(c.getPath()));
        // Idling the main looper runs the posted work before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // 300, 200, 100: c.mp3 lands between b.mp3 and a.mp3.
        assertEquals(Arrays.asList("b.mp3", "c.mp3", "a.mp3"), names());
    }
}
