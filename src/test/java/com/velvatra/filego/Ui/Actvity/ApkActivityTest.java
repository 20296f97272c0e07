/*
 * Drives the APK list screen under Robolectric against entries placed with MediaScreens.scanned.
 * It checks listing, the install intent, selection, favourites, delete, rename, share, move,
 * compress and sort. Each test calls launch first, which builds the screen and waits for loading
 * to end. After that the test reads state straight from the activity's fields and from the static
 * stores AppFlags and FavouriteStore. Rows are addressed by index, so the tests rely on the
 * default order asserted in the first test: game.apk at 0, tools.apk at 1.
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

import model.ApkItem;
import storage.AppFlags;
import storage.FavouriteStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ApkActivityTest {
    /**
     * Holds every controller that launch built, so closeScreens can destroy each one even when a
     * test fails part way.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();
    private Filled_ApkActivity activity;

    @Before
    public void placeFiles() throws Exception {
        // The second argument acts as the size: the ascending size sort expects tools.apk (100)
        // before game.apk (300).
        scanned("Download/tools.apk", 100, 2000);
        scanned("Download/game.apk", 300, 1000);
        // Of the six entries, the listing test expects only game.apk and tools.apk, so the
        // dot-prefixed, zero-size, upper-case .APK and .txt entries must stay out of apkList.
        scanned("Download/.hidden.apk", 50, 1000);
        scanned("Download/empty.apk", 0, 1000);
        scanned("Download/game.APK", 50, 1000);
        scanned("notes.txt", 50, 1000);
    }

    @After
    public void closeScreens() {
        // Destroying runs each activity's teardown, so a screen from one test does not stay alive
        // into the next.
        for (ActivityController<?> controller : launched) {
            controller.destroy();
        }
    }

    private void launch() {
        ActivityController<Filled_ApkActivity> controller = Robolectric.buildActivity(Filled_ApkActivity.class);
        launched.add(controller);
        // setup carries the activity through create, start and resume.
        activity = controller.setup().get();
        // apkList is read only after the progress bar is gone; before that it may still be empty.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (ApkItem item : activity.apkList) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void listsTheApksOfTheMediaStoreAndAsksTheInstaller() {
        launch();
        assertEquals(Arrays.asList("game.apk", "tools.apk"), names());
        // Row 1 is tools.apk in the default order, which the path check below confirms.
        row(activity.recyclerView, 1).performClick();
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith("tools.apk"));
        // Without the read grant, the installer could not open the content URI it is handed.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void selectsAllAndFavouritesTheSelection() {
        launch();
        // select enters selection mode with one row; check-all then extends it to both rows,
        // giving "2 selected".
        select(activity.recyclerView, 0);
        click(activity, R.id.ll_check_all);
        assertEquals("2 selected", activity.txtSelect.getText().toString());
        click(activity, R.id.ll_favourite);
        assertEquals("2 items added to Favourites.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, FavouriteStore.getFavourites(activity).size());
        assertEquals(View.VISIBLE, activity.loutToolbar.getVisibility());
    }

    @Test
    public void deletesTheSelectionAfterConfirming() {
        launch();
        // The path is captured before the delete, because the item leaves apkList afterwards.
        File game = new File(activity.apkList.get(0).path);
        select(activity.recyclerView, 0);
        click(activity, R.id.lout_delete);
        okOnLatestDialog();
        // The list is polled until it shrinks from 2 to 1, rather than being read straight after
        // OK.
        waitUntil(() -> activity.apkList.size() == 1);
        assertFalse(game.exists());
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
    }

    /** A new extension is confirmed in a second dialog; both dialogs close on OK. */
    @Test
    public void renamesAfterConfirmingANewExtensionAndShowsDetails() {
        launch();
        select(activity.recyclerView, 1);
        click(activity, R.id.lout_more);
        menu(R.id.menu_rename);
        android.app.Dialog rename = dialogWithText("tools.zip");
        // Changing .apk to .zip raises the second confirmation; OK on it must also close the
        // rename dialog held in rename.
        okOnLatestDialog();
        assertFalse(rename.isShowing());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Download/tools.zip").exists());
        // The renamed entry keeps index 1 even though it no longer ends in .apk.
        assertEquals("tools.zip", activity.apkList.get(1).name);
        click(activity, R.id.lout_more);
        menu(R.id.menu_details);
        assertEquals("tools.zip", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString());
    }

    @Test
    public void sharesTheSelection() {
        launch();
        select(activity.recyclerView, 0);
        click(activity, R.id.lout_send);
        // The started activity is a chooser that wraps the send intent in EXTRA_INTENT; one
        // selected row yields one stream.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void moveHandsTheSelectionToTheStorageBrowser() {
        launch();
        select(activity.recyclerView, 0);
        click(activity, R.id.lout_move);
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Filled_StorageActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals("CopyMove", browser.getStringExtra("type"));
        // isCopy false marks the hand-over as a move, and selectedFiles must hold exactly
        // game.apk.
        assertFalse(AppFlags.isCopy);
        assertEquals(Arrays.asList(new File(activity.apkList.get(0).path)), AppFlags.selectedFiles);
    }

    @Test
    public void compressesOneApkKeepingIt() {
        launch();
        File game = new File(activity.apkList.get(0).path);
        select(activity.recyclerView, 0);
        click(activity, R.id.lout_compress);
        dialogWithText("game");
        // The wait covers both the archive and the closed progress dialog, so the second compress
        // does not overlap the first.
        waitUntil(() -> new File(activity.compressDir, "game.zip").exists() && !activity.progressDialog.isShowing());
        assertTrue(game.exists());
        select(activity.recyclerView, 0);
        click(activity, R.id.lout_compress);
        // Once game.zip exists, a second request typed as game.apk is expected to be refused with
        // the name-in-use toast.
        dialogWithText("game.apk");
        assertEquals("File name already use", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sortsBySizeFromTheMenu() {
        launch();
        // Ascending size puts tools.apk (100) ahead of game.apk (300), the reverse of the default
        // order.
        MediaScreens.sort(activity, R.id.radio_Size_Asc, R.id.radio_ascending);
        assertEquals(Arrays.asList("tools.apk", "game.apk"), names());
    }
}
