package com.velvatra.filego.Ui.Actvity;

import static com.velvatra.filego.Ui.Actvity.MediaScreens.click;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.dialogWithText;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.menu;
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
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;


import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import model.FileItem2;
import storage.AppFlags;
import storage.FavouriteStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric tests of the search screen. Before each test four 10-byte files are written with
 * modification times of 4000, 3000, 2000 and 1000 seconds, one of them under Android/data. launch
 * waits for the progress bar to be gone and for three results, since the file under Android is not
 * listed. The tests reach search from home, filter by name, and run each selection action: move
 * through the storage browser, delete, compress, send, favourite, details and rename.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    private File root;
    private Filled_SearchActivity activity;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void placeFiles() throws Exception {
        MediaFilesProvider.register();
        root = Environment.getExternalStorageDirectory();
        write("report.pdf", 4000);
        write("photo.jpg", 3000);
        write("Android/data/cache.txt", 2000);
        write("Download/song.mp3", 1000);
    }

    /**
     * Unlike MediaScreens.scanned, this writes a fixed 10 bytes and does not call register itself;
     * placeFiles calls it once before writing.
     */
    private File write(String name, long modified) throws Exception {
        File file = new File(root, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[10]);
        }
        file.setLastModified(modified * 1000);
        return file;
    }

    @After
    public void forgetProviderRoots() throws Exception {
        // Runs after each test, paired with the MediaFilesProvider.register call in placeFiles.
        MediaFilesProvider.forgetFileProviderRoots();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            controller.destroy();
        }
    }

    private <T extends android.app.Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        launched.add(controller);
        return controller.setup().get();
    }

    private Filled_SearchActivity launch(Intent intent) {
        activity = start(Filled_SearchActivity.class, intent);
        // Waiting for the count as well as the progress bar makes sure the results are filled, not
        // only that loading has stopped.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE && activity.adapter.getItemCount() == 3);
        return activity;
    }

    private Filled_SearchActivity launch() {
        return launch(new Intent());
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (FileItem2 item : activity.searchResults) {
            names.add(item.name);
        }
        return names;
    }

    private View row(String name) {
        return MediaScreens.row(activity.recyclerView, names().indexOf(name));
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeSearchListsEveryFileNewestFirstOutsideAndroid() {
        Filled_HomeActivity home = start(Filled_HomeActivity.class, new Intent());
        home.findViewById(R.id.iv_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Filled_SearchActivity.class.getName(), intent.getComponent().getClassName());
        launch(intent);
        // Newest first: report.pdf at 4000 s, photo.jpg at 3000 s and song.mp3 at 1000 s;
        // cache.txt under Android/data is left out.
        assertEquals(Arrays.asList("report.pdf", "photo.jpg", "song.mp3"), names());
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
    }

    @Test
    public void searchesByNameAsTypedAndAsksForANameOnTheSearchKey() {
        launch();
        // Typing filters immediately, and "REP" matching report.pdf shows that matching ignores
        // case.
        activity.edtSearch.setText("REP");
        assertEquals(Collections.singletonList("report.pdf"), names());
        activity.edtSearch.setText("zzz");
        assertEquals(View.VISIBLE, activity.llEmpty.getVisibility());
        activity.edtSearch.setText(" ");
        // A blank query on the search key gives a toast instead of a search.
        activity.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Enter file name", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.iv_clear);
        assertEquals(3, names().size());
    }

    @Test
    public void movesThroughTheStorageBrowserAndListsTheNewPlace() {
        launch();
        row("report.pdf").performLongClick();
        click(activity, R.id.lout_move);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = nextStarted();
        assertEquals("CopyMove", intent.getStringExtra("type"));
        // The flag is false, so the storage browser performs a move rather than a copy.
        assertFalse(AppFlags.isCopy);
        // The captured intent is started with folderName Download added, so the paste lands in
        // that folder.
        Filled_StorageActivity storage = start(Filled_StorageActivity.class, intent.putExtra("folderName", "Download"));
        waitUntil(() -> storage.progressBar.getVisibility() == View.GONE);
        storage.findViewById(R.id.lout_past).performClick();
        waitUntil(storage::isFinishing);
        assertTrue(new File(root, "Download/report.pdf").exists());
        assertEquals(Arrays.asList("report.pdf", "photo.jpg", "song.mp3"), names());
        // After the move the search list shows the new path in the same position.
        assertEquals(new File(root, "Download/report.pdf").getPath(), activity.searchResults.get(0).path);
    }

    @Test
    public void deletesAfterConfirmation() {
        launch();
        row("song.mp3").performLongClick();
        click(activity, R.id.lout_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> !names().contains("song.mp3"));
        assertFalse(new File(root, "Download/song.mp3").exists());
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.llBottomOption.getVisibility());
    }

    @Test
    public void compressesBesideTheFileAndRefusesATakenName() throws Exception {
        // old.zip at 10 s is the fourth result, so this test waits for a count of 4 instead of
        // calling launch.
        write("old.zip", 10);
        activity = start(Filled_SearchActivity.class, new Intent());
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE && activity.adapter.getItemCount() == 4);
        row("report.pdf").performLongClick();
        row("photo.jpg").performClick();
        click(activity, R.id.lout_compress);
        dialogWithText("old");
        // Typing "old" is refused because old.zip exists, which means the .zip extension is added
        // before the name is checked.
        assertEquals("File name already use", ShadowToast.getTextOfLatestToast());
        dialogWithText("pack.tar");
        // The typed extension is not kept: "pack.tar" produces pack.zip.
        waitUntil(() -> names().contains("pack.zip"));
        assertEquals("Compress file successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(1, Collections.frequency(names(), "pack.zip"));
        // The archive holds the two selected files, and the originals stay in place.
        assertEquals(2, new java.util.zip.ZipFile(new File(root, "pack.zip")).size());
        assertTrue(new File(root, "report.pdf").exists());
        assertFalse(activity.progressDialog.isShowing());
    }

    @Test
    public void sendsTheSelection() {
        launch();
        row("report.pdf").performLongClick();
        click(activity, R.id.lout_send);
        // The started intent is a chooser whose EXTRA_INTENT holds the send intent, with one
        // stream for the one selected file.
        Intent send = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void marksTheSelectionFavourite() {
        launch();
        row("photo.jpg").performLongClick();
        click(activity, R.id.ll_favourite);
        assertTrue(FavouriteStore.getFavourites(activity).contains(new File(root, "photo.jpg").getPath()));
        assertEquals(View.VISIBLE, activity.ivFavFill.getVisibility());
    }

    @Test
    public void moreShowsDetails() {
        launch();
        row("report.pdf").performLongClick();
        click(activity, R.id.lout_more);
        menu(R.id.menu_details);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("report.pdf", ((TextView) dialog.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(new File(root, "report.pdf").getPath(), ((TextView) dialog.findViewById(R.id.txt_path)).getText().toString());
    }

    @Test
    public void moreRenames() {
        launch();
        row("report.pdf").performLongClick();
        click(activity, R.id.lout_more);
        menu(R.id.menu_rename);
        dialogWithText("summary.pdf");
        assertTrue(new File(root, "summary.pdf").exists());
        // The renamed file keeps its first place in the list.
        assertEquals(Arrays.asList("summary.pdf", "photo.jpg", "song.mp3"), names());
    }
}
