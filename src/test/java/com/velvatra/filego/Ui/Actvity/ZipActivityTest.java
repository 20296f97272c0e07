/*
 * Robolectric tests drive the zip list screen against real archives on the emulated external
 * storage. placeFiles builds two archives from scanned text files and gives each a different
 * modified time. launch starts Filled_ZipActivity and waits until its progress bar is gone, which
 * means the list has loaded; its controller is kept so closeScreens can destroy it. Each test then
 * works the screen through the MediaScreens helpers: selecting rows, clicking action ids, and
 * typing into or confirming dialogs. It then checks the listed names, the files on disk, the
 * latest toast or the intent that was started.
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

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import app.ui2.ParcelHelper;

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

import model.FileItem2;
import storage.AppFlags;
import storage.FavouriteStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ZipActivityTest {
    private final List<ActivityController<?>> launched = new ArrayList<>();
    private Filled_ZipActivity activity;
    private File root;

    /** Two archives (photos.zip holding pic.txt, docs.zip the larger) beside a plain file. */
    @Before
    public void placeFiles() throws Exception {
        // The Robolectric external storage root, which the paths in the assertions are built from.
        root = Environment.getExternalStorageDirectory();
        // The archives are compressed from these scanned files; the size sort test shows that
        // docs.zip comes out larger than photos.zip.
        File pic = scanned("Download/pic.txt", 100, 1000);
        File docs = scanned("Download/docs.txt", 3000, 1000);
        ParcelHelper.compressPath(pic.getPath(), root + "/Download/photos.zip");
        ParcelHelper.compressPath(docs.getPath(), root + "/Download/docs.zip");
        // Times are in milliseconds: photos.zip gets 2,000,000 and docs.zip 1,000,000, so an
        // ascending time sort gives docs.zip first.
        new File(root, "Download/photos.zip").setLastModified(2000 * 1000L);
        new File(root, "Download/docs.zip").setLastModified(1000 * 1000L);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            controller.destroy();
        }
    }

    private void launch() {
        ActivityController<Filled_ZipActivity> controller = Robolectric.buildActivity(Filled_ZipActivity.class);
        launched.add(controller);
        activity = controller.setup().get();
        // Loading runs off the test thread; reading activity.items before the progress bar hides
        // could see an empty or partial list.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    /**
     * Reads the names from activity.items in list order, so index i matches the row index used by
     * row and select in the assertions.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (FileItem2 item : activity.items) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void listsTheZipsOfTheMediaStoreAndOpensOneInTheViewer() {
        launch();
        assertEquals(Arrays.asList("docs.zip", "photos.zip"), names());
        // Row 1 is photos.zip in the order asserted just above.
        row(activity.recyclerView, 1).performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Filled_OpenZipFileActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("photos.zip", viewer.getStringExtra("ZipName"));
        assertEquals(root + "/Download/photos.zip", viewer.getStringExtra("ZipPath"));
    }

    @Test
    public void extractsTheSelectedZipIntoANewFolderBesideIt() {
        launch();
        select(activity.recyclerView, 1);
        click(activity, R.id.lout_extract);
        // An empty folder name is refused with a toast and the dialog stays usable; the second
        // entry, "out", is accepted and pic.txt lands in Download/out beside the archive.
        dialogWithText("");
        assertEquals("Enter folder name", ShadowToast.getTextOfLatestToast());
        dialogWithText("out");
        // Extraction runs while progressDialog is showing, so the file and the toast can only be
        // checked once it closes.
        waitUntil(() -> !activity.progressDialog.isShowing());
        assertTrue(new File(root, "Download/out/pic.txt").exists());
        assertEquals("Extract file successfully", ShadowToast.getTextOfLatestToast());
    }

    /** The new archive is reported on the bus and joins the list; the zipped one stays. */
    @Test
    public void compressesTheSelectionIntoANewZipThatJoinsTheList() {
        launch();
        // Both archives are selected so they go into one new zip.
        select(activity.recyclerView, 0, 1);
        click(activity, R.id.lout_compress);
        dialogWithText("both");
        waitUntil(() -> names().contains("both.zip"));
        assertTrue(new File(root, "Download/docs.zip").exists());
        // After compressing, nothing may be left at the .ZIP path in the folder named after the
        // app under the storage root.
        assertFalse(new File(root, activity.getString(R.string.app_name) + "/.ZIP").exists());
    }

    @Test
    public void deletesTheSelectionAfterConfirming() {
        launch();
        select(activity.recyclerView, 0);
        click(activity, R.id.lout_delete);
        okOnLatestDialog();
        // The list drops from two entries to one once the delete finishes.
        waitUntil(() -> activity.items.size() == 1);
        assertFalse(new File(root, "Download/docs.zip").exists());
    }

    /** A new extension is confirmed in a second dialog; both dialogs close on OK. */
    @Test
    public void renamesAfterConfirmingANewExtensionAndShowsDetails() {
        launch();
        select(activity.recyclerView, 0);
        click(activity, R.id.lout_more);
        menu(R.id.menu_rename);
        // Changing .zip to .bin brings up the extension confirm dialog; okOnLatestDialog answers
        // that one, and the rename dialog must close along with it.
        Dialog rename = dialogWithText("docs.bin");
        okOnLatestDialog();
        assertFalse(rename.isShowing());
        assertTrue(new File(root, "Download/docs.bin").exists());
        // The rename leaves nothing selected, so row 0, now docs.bin, is selected again before
        // opening the menu.
        select(activity.recyclerView, 0);
        click(activity, R.id.lout_more);
        menu(R.id.menu_details);
        assertEquals("docs.bin", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void favouritesSharesAndCopiesTheSelection() {
        launch();
        select(activity.recyclerView, 0);
        click(activity, R.id.ll_favourite);
        // The favourite is stored as the absolute path of the selected file.
        assertEquals(Arrays.asList(root + "/Download/docs.zip"), FavouriteStore.getFavourites(activity));
        select(activity.recyclerView, 0);
        // Check all widens the one-row selection to both rows, so the shared chooser's
        // EXTRA_INTENT carries two streams.
        click(activity, R.id.ll_check_all);
        click(activity, R.id.lout_send);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // Copy opens Filled_StorageActivity and leaves both selected files in the shared
        // AppFlags.selectedFiles.
        click(activity, R.id.lout_copy);
        assertEquals(Filled_StorageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, AppFlags.selectedFiles.size());
    }

    @Test
    public void sortsBySizeAndDateFromTheMenu() {
        launch();
        // Ascending size puts the smaller photos.zip first; ascending time then puts docs.zip
        // (1,000,000 ms) before photos.zip (2,000,000 ms).
        MediaScreens.sort(activity, R.id.radio_Size_Asc, R.id.radio_ascending);
        waitUntil(() -> names().equals(Arrays.asList("photos.zip", "docs.zip")));
        MediaScreens.sort(activity, R.id.radio_Time_Asc, R.id.radio_ascending);
        waitUntil(() -> names().equals(Arrays.asList("docs.zip", "photos.zip")));
    }
}
