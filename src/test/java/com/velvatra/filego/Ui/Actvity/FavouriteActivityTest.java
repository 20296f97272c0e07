/*
 * Tests the favourites screen, which lists the saved favourite paths and can browse into favourite
 * folders. placeFavourites writes real files under external storage and saves five paths, mixing
 * existing files, a missing one, a folder and a hidden file. launch and loaded wait until the
 * progress bar is gone and the adapter is set; tests call loaded again after each action that
 * reloads the list. Rows are looked up by name through row, so the checks follow content rather
 * than positions.
 */
package com.velvatra.filego.Ui.Actvity;

import static com.velvatra.filego.Ui.Actvity.MediaScreens.click;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.dialogWithText;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.menu;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.sort;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.TextView;


import com.velvatra.filego.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import model.FileItem2;
import storage.FavouriteStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FavouriteActivityTest {
    /**
     * External storage root shared by setup and assertions; files and favourites are placed
     * directly under it.
     */
    private File root;
    private Filled_FavouriteActivity activity;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void placeFavourites() throws Exception {
        root = Environment.getExternalStorageDirectory();
        write(new File(root, "a.txt"), 100);
        write(new File(root, "b.txt"), 300);
        write(new File(root, "docs/inner.txt"), 5);
        write(new File(root, ".hidden.txt"), 5);
        ArrayList<String> favourites = new ArrayList<>();
        // Saved in the order b, gone, docs, .hidden, a; the listing test expects a.txt, b.txt,
        // docs, so the missing and hidden paths are dropped and the saved order is not kept.
        for (String name : new String[]{"b.txt", "gone.txt", "docs", ".hidden.txt", "a.txt"}) {
            favourites.add(new File(root, name).getPath());
        }
        FavouriteStore.saveFavourites(RuntimeEnvironment.getApplication(), favourites);
    }

    /**
     * Writes size zero bytes; the sizes (b 300, a 100, hidden 5) drive the size-sort assertion.
     */
    private static void write(File file, int size) throws Exception {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }

    /** Each screen leaves the event bus as it would when closed. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            controller.destroy();
        }
    }

    private void launch() {
        ActivityController<Filled_FavouriteActivity> controller = Robolectric.buildActivity(Filled_FavouriteActivity.class);
        launched.add(controller);
        activity = controller.setup().get();
        loaded();
    }

    private void loaded() {
        // Both conditions must hold before fileList or the adapter is used.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE && activity.adapter != null);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (FileItem2 item : activity.fileList) {
            names.add(item.name);
        }
        return names;
    }

    private View row(String name) {
        // Position is found by name in fileList, so a reorder does not change which row a test
        // touches.
        return MediaScreens.row(activity.recyclerView, names().indexOf(name));
    }

    @Test
    public void listsTheFavouritesThatExistWithoutHiddenOnes() {
        launch();
        assertEquals(Arrays.asList("a.txt", "b.txt", "docs"), names());
        // The docs row shows the count of its single file, "1 item".
        assertEquals("1 item", ((TextView) row("docs").findViewById(R.id.txt_folder_item)).getText().toString());
    }

    @Test
    public void menuShowsHiddenFavouritesAndSorts() {
        launch();
        click(activity, R.id.iv_more);
        menu(R.id.menu_hidden);
        loaded();
        assertTrue(names().contains(".hidden.txt"));
        sort(activity, R.id.radio_Size_Asc, R.id.radio_descending);
        loaded();
        List<String> files = names();
        // docs is taken out before comparing, so only the three files are checked in descending
        // size order: 300, 100, 5.
        files.remove("docs");
        assertEquals(Arrays.asList("b.txt", "a.txt", ".hidden.txt"), files);
    }

    @Test
    public void entersAFolderAndComesBack() {
        launch();
        row("docs").performClick();
        loaded();
        assertEquals(Arrays.asList("inner.txt"), names());
        // Inside docs, rvHeader holds two entries.
        assertEquals(2, activity.rvHeader.getAdapter().getItemCount());
        activity.onBackPressed();
        loaded();
        assertEquals(Arrays.asList("a.txt", "b.txt", "docs"), names());
        // The first back press returns to the favourites list; the second closes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unfavouriteDropsTheItemFromTheList() {
        launch();
        // A long press selects the row; ll_favourite on this screen removes the favourite.
        row("a.txt").performLongClick();
        click(activity, R.id.ll_favourite);
        loaded();
        assertEquals(Arrays.asList("b.txt", "docs"), names());
        assertFalse(FavouriteStore.getFavourites(activity).contains(new File(root, "a.txt").getPath()));
        // Only the favourite entry goes; the file itself stays on disk.
        assertTrue(new File(root, "a.txt").exists());
    }

    @Test
    public void deletesAfterConfirmation() {
        launch();
        row("b.txt").performLongClick();
        click(activity, R.id.lout_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The list is polled until b.txt is gone from it, rather than being read straight after
        // OK.
        waitUntil(() -> !names().contains("b.txt"));
        assertFalse(new File(root, "b.txt").exists());
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renamedFavouriteStaysAFavourite() {
        launch();
        row("a.txt").performLongClick();
        click(activity, R.id.lout_more);
        menu(R.id.menu_rename);
        dialogWithText("z.txt");
        loaded();
        assertTrue(new File(root, "z.txt").exists());
        // z.txt is still listed after the rename, after b.txt and docs, so the favourite follows
        // the new path.
        assertEquals(Arrays.asList("b.txt", "docs", "z.txt"), names());
    }

    @Test
    public void compressesAndExtractsBesideTheSelectedFavourite() {
        launch();
        row("b.txt").performLongClick();
        click(activity, R.id.lout_compress);
        dialogWithText("pack");
        // The archive lands beside b.txt at the root, not in a separate compress folder.
        waitUntil(() -> new File(root, "pack.zip").exists() && !activity.progressDialog.isShowing());
        // Favourites are replaced by the archive alone and the list is reloaded from ROOT, so
        // pack.zip can be picked by name.
        FavouriteStore.saveFavourites(activity, new ArrayList<>(Arrays.asList(new File(root, "pack.zip").getPath())));
        activity.fileList.clear();
        activity.loadFiles(Filled_FavouriteActivity.ROOT);
        loaded();
        row("pack.zip").performLongClick();
        click(activity, R.id.lout_extract);
        // docs already exists beside the archive, so this name is expected to be refused with the
        // name-in-use toast.
        dialogWithText("docs");
        assertEquals("File name already use", ShadowToast.getTextOfLatestToast());
        dialogWithText("out");
        waitUntil(() -> new File(root, "out/b.txt").exists() && !activity.progressDialog.isShowing());
        // The extracted b.txt keeps its 300 bytes.
        assertEquals(300, new File(root, "out/b.txt").length());
    }
}
