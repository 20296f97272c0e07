/*
 * Tests the image viewer, which is opened the way the file list opens it: AppFlags.imageList holds
 * the entries and the "pos" extra holds the start index. Native graphics mode makes png write real
 * PNG data, so decoding-based checks such as resolution and wallpaper see actual pixels. open
 * builds the screen and idles the main looper, and menu reaches items through the iv_more
 * overflow. The move test also starts the real storage browser from the intent the viewer fired.
 * That test pumps both screens until the viewer finishes.
 */
package com.velvatra.filego.Ui.Actvity;

import static com.velvatra.filego.Ui.Actvity.MediaScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import model.FileEntry;
import storage.AppFlags;
import storage.FavouriteStore;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DisplayImageActivityTest {
    /**
     * Includes the storage browser the move test starts, so it is destroyed along with the viewer.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();
    private Filled_DisplayImageActivity viewer;

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            controller.destroy();
        }
    }

    /** A real PNG of width x height under external storage. */
    private static File png(String name, int width, int height) throws Exception {
        // Names may include a folder, for example "Pictures/a.png", so the parent is created
        // first.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens the viewer as FileOpenHandler.openListItem does: the list in AppFlags, extra "pos". */
    private Filled_DisplayImageActivity open(int pos, File... files) {
        // The static list is replaced on each open, so entries from an earlier test cannot show up
        // here.
        AppFlags.imageList = new ArrayList<>();
        for (File file : files) {
            FileEntry entry = new FileEntry();
            entry.name = file.getName();
            entry.path = file.getPath();
            entry.info = "info";
            AppFlags.imageList.add(entry);
        }
        // pos is an index into imageList; open(1, a, b) starts on b.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Filled_DisplayImageActivity.class).putExtra("pos", pos);
        ActivityController<Filled_DisplayImageActivity> controller = Robolectric.buildActivity(Filled_DisplayImageActivity.class, intent);
        launched.add(controller);
        viewer = controller.setup().get();
        // Idling runs the main-looper work queued during setup, such as filling the pager, before
        // any assertion.
        idle();
        return viewer;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void menu(int itemId) {
        // Menu items sit behind the iv_more overflow button, so that button is clicked before the
        // item is picked.
        click(viewer, R.id.iv_more);
        MediaScreens.menu(itemId);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void opensAtPosAndShowsTheTitle() throws Exception {
        open(1, png("a.png", 4, 4), png("b.png", 4, 4));
        assertEquals(1, viewer.viewPager.getCurrentItem());
        // With pos 1 the header shows the second file's name.
        assertEquals("b.png", text(viewer.findViewById(R.id.txt_header_title)));
    }

    @Test
    public void favouriteTogglesTheImageInTheFavourites() throws Exception {
        File image = png("a.png", 4, 4);
        open(0, image);
        click(viewer, R.id.lout_fav);
        assertTrue(FavouriteStore.getFavourites(viewer).contains(image.getPath()));
        // The label flips to "Unfavourite" while the image is stored, and back after the second
        // click.
        assertEquals("Unfavourite", text(viewer.findViewById(R.id.txt_favourite)));
        click(viewer, R.id.lout_fav);
        assertFalse(FavouriteStore.getFavourites(viewer).contains(image.getPath()));
        assertEquals("Favourite", text(viewer.findViewById(R.id.txt_favourite)));
    }

    @Test
    public void shareSendsTheImage() throws Exception {
        open(0, png("a.png", 4, 4));
        click(viewer, R.id.lout_share);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Only the URI's ending is checked, the file name under a content path.
        assertTrue(uri.toString().endsWith("/a.png"));
    }

    @Test
    public void deletingTheOnlyImageDeletesTheFileAndClosesTheViewer() throws Exception {
        File image = png("a.png", 4, 4);
        open(0, image);
        click(viewer, R.id.lout_delete);
        // btn_ok on the latest dialog is the delete confirmation.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertFalse(image.exists());
        assertEquals("Delete image successfully", ShadowToast.getTextOfLatestToast());
        // With no image left, the viewer finishes itself.
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void deletingAMiddleImageShowsTheNextImage() throws Exception {
        File middle = png("b.png", 4, 4);
        open(1, png("a.png", 4, 4), middle, png("c.png", 4, 4));
        menu(R.id.menu_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertFalse(middle.exists());
        assertEquals(2, viewer.imageList.size());
        assertEquals("c.png", text(viewer.findViewById(R.id.txt_header_title)));
        // Deleting index 1 of three leaves two; c.png moves into index 1, so both the title and
        // currentPosition point at it.
        assertEquals(1, viewer.currentPosition);
        assertFalse(viewer.isFinishing());
    }

    @Test
    public void copyOpensTheBrowserAsPasteTarget() throws Exception {
        File image = png("a.png", 4, 4);
        open(0, image);
        menu(R.id.menu_copy);
        Intent started = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Filled_StorageActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("CopyMove", started.getStringExtra("type"));
        assertTrue(AppFlags.isCopy);
        // selectedFiles must be exactly the one opened image.
        assertEquals(List.of(image), AppFlags.selectedFiles);
    }

    @Test
    public void movingTheImageAwayThroughTheBrowserClosesTheViewer() throws Exception {
        // The source sits in Pictures because the paste is expected to land at the root of
        // external storage, as moved shows.
        File image = png("Pictures/a.png", 4, 4);
        open(0, image);
        menu(R.id.menu_move);
        assertFalse(AppFlags.isCopy);
        Intent started = shadowOf(viewer).getNextStartedActivity();
        // The browser is built from the intent the viewer fired, so it receives the "CopyMove"
        // type.
        ActivityController<Filled_StorageActivity> controller = Robolectric.buildActivity(Filled_StorageActivity.class, started);
        launched.add(controller);
        Filled_StorageActivity browser = controller.setup().get();
        // Polls up to 3000 rounds of 10 ms while the browser is loading, idling the looper each
        // round so posted results arrive.
        for (int i = 0; i < 3000 && browser.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            idle();
        }
        // lout_past is the browser's paste action for the file set aside by the viewer.
        browser.findViewById(R.id.lout_past).performClick();
        File moved = new File(Environment.getExternalStorageDirectory(), "a.png");
        for (int i = 0; i < 3000 && !viewer.isFinishing(); i++) {
            Thread.sleep(10);
            // idleFor also advances the clock 50 ms per round, so delayed posts run; the loop
            // stops once the viewer is finishing.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
        assertTrue(moved.exists());
        assertFalse(image.exists());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void detailsShowNameAndResolution() throws Exception {
        open(0, png("a.png", 30, 20));
        menu(R.id.menu_details);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("a.png", text(dialog.findViewById(R.id.txt_title)));
        assertEquals("image/png", text(dialog.findViewById(R.id.txt_format)));
        // A 30 by 20 bitmap is shown as "30 x 20": width first, then height.
        assertEquals("30 x 20", text(dialog.findViewById(R.id.txt_resolution)));
    }

    @Test
    public void setAsWallpaperSetsTheImage() throws Exception {
        open(0, png("a.png", 30, 20));
        menu(R.id.menu_set_as_wallpaper);
        assertEquals("Set Wallpaper Successfully", ShadowToast.getTextOfLatestToast());
        // The shadow keeps the bitmap set for the system wallpaper; its width of 30 matches the
        // source image.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(viewer)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wallpaper);
        assertEquals(30, wallpaper.getWidth());
    }

    @Test
    public void setAsWallpaperOfAFileThatIsNoImageFails() throws Exception {
        // The file carries a .png name but holds plain text bytes; it sits at the root, so no
        // folder has to be made.
        File notImage = new File(Environment.getExternalStorageDirectory(), "a.png");
        try (FileOutputStream out = new FileOutputStream(notImage)) {
            out.write("text".getBytes());
        }
        open(0, notImage);
        menu(R.id.menu_set_as_wallpaper);
        assertEquals("Error!", ShadowToast.getTextOfLatestToast());
    }
}
