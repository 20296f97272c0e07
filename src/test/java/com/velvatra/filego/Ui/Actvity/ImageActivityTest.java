/*
 * Tests the image screen against MediaFilesProvider, with three real images written before each
 * test: a.jpg and b.png at NEWER and c.png at OLDER. launch runs ImageDataService to the end, then
 * builds the screen and waits until it shows the service's grouped list. rows flattens the
 * screen's items into day titles and file names, and cell turns a name into its row view by that
 * same index, so expected lists read top to bottom. The plain Application in Config keeps the
 * app's own application class from being created.
 */
package com.velvatra.filego.Ui.Actvity;

import static com.velvatra.filego.Ui.Actvity.MediaScreens.click;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.dialogWithText;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.menu;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.row;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.sort;
import static com.velvatra.filego.Ui.Actvity.MediaScreens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;
import com.velvatra.filego.service.ImageDataService;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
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

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ImageActivityTest {
    /**
     * The two times are 100,000,000 ms apart, more than a day, so they always fall under different
     * day headers.
     */
    static final long NEWER = 1700100000000L;
    static final long OLDER = 1700000000000L;

    /**
     * Kept per instance; JUnit makes a new instance for each test, so only this test's screens are
     * destroyed.
     */
    private final List<ActivityController<?>> launched = new ArrayList<>();
    private Filled_ImageActivity activity;
    private File a;
    private File b;
    private File c;

    @Before
    public void placeImages() throws Exception {
        // Must come before any query so that MediaStore URIs reach the provider; it also clears
        // FileProvider's cached roots.
        MediaFilesProvider.register();
        // a.jpg is 40 x 30, the resolution the details test expects.
        a = image("DCIM/a.jpg", 40, 30, NEWER);
        b = image("DCIM/b.png", 20, 10, NEWER);
        c = image("Pictures/c.png", 10, 10, OLDER);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            controller.destroy();
        }
    }

    /** A real PNG, or a JPEG photo when the name ends in .jpg. */
    static File image(String name, int width, int height, long modified) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Compresses a blank ARGB_8888 bitmap at quality 100, as JPEG for .jpg names and as
            // PNG otherwise, so decoders read real dimensions from the file.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(name.endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 100, out);
        }
        // Set after the stream is closed, since writing to the file moves its modification time.
        file.setLastModified(modified);
        return file;
    }

    /** The splash has run ImageDataService; the screen then shows its query, then the service's groups. */
    private Filled_ImageActivity launch() {
        // This static flag can be left true by an earlier test; without clearing it, waitUntil
        // would return before this run has loaded.
        ImageDataService.loadingFinished = false;
        Robolectric.buildService(ImageDataService.class).create().startCommand(0, 1);
        waitUntil(() -> ImageDataService.loadingFinished);
        ActivityController<Filled_ImageActivity> controller = Robolectric.buildActivity(Filled_ImageActivity.class);
        launched.add(controller);
        activity = controller.setup().get();
        // The identity check waits until the screen has switched to the service's own list object,
        // not just to any list.
        waitUntil(() -> activity.groupedItems == ImageDataService.groupedImages && activity.adapter != null);
        return activity;
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (Object item : activity.items) {
            // Each item is either a DateHeaderItem or a FileEntry; anything else fails the cast.
            rows.add(item instanceof DateHeaderItem ? ((DateHeaderItem) item).title : ((FileEntry) item).name);
        }
        return rows;
    }

    private View cell(String name) {
        // rows mirrors activity.items, so its index is the adapter position; an absent name gives
        // -1.
        return row(activity.recyclerView, rows().indexOf(name));
    }

    static String day(long time) {
        // Uses the default locale and time zone, the same as the headers being matched.
        return new SimpleDateFormat("MMM dd, yyyy").format(time);
    }

    @Test
    public void imagesAreListedUnderTheirDayNewestFirst() {
        launch();
        // Days appear newest first. a.jpg and b.png share the NEWER time, and a.jpg is expected
        // first.
        assertEquals(Arrays.asList(day(NEWER), "a.jpg", "b.png", day(OLDER), "c.png"), rows());
        assertEquals(View.VISIBLE, activity.recyclerView.getVisibility());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    @Test
    public void tapOpensTheViewerOnThatImage() {
        launch();
        cell("c.png").performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Filled_DisplayImageActivity.class.getName(), intent.getComponent().getClassName());
        // Position 2 counts images only, without headers: a.jpg is 0, b.png is 1 and c.png is 2.
        assertEquals(2, intent.getIntExtra("pos", -1));
        assertEquals(c.getPath(), AppFlags.imageList.get(2).path);
    }

    @Test
    public void longPressSelectsThenSelectAllAndTapToggle() {
        launch();
        // The long press starts selection with b.png (1 selected), select all adds the rest (3),
        // and a tap on a.jpg drops it again (2).
        cell("b.png").performLongClick();
        assertEquals("1 selected", activity.txtSelect.getText().toString());
        assertEquals(View.VISIBLE, activity.llBottomOption.getVisibility());
        click(activity, R.id.ll_check_all);
        assertEquals("3 selected", activity.txtSelect.getText().toString());
        cell("a.jpg").performClick();
        assertEquals("2 selected", activity.txtSelect.getText().toString());
        click(activity, R.id.iv_close);
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
        assertEquals(View.VISIBLE, activity.loutToolbar.getVisibility());
    }

    @Test
    public void favouriteAddsThenRemovesTheSelection() {
        launch();
        cell("a.jpg").performLongClick();
        click(activity, R.id.ll_favourite);
        assertEquals(Arrays.asList(a.getPath()), FavouriteStore.getFavourites(activity));
        assertEquals("1 item added to Favourites.", ShadowToast.getTextOfLatestToast());
        // Long-pressing the image that is now a favourite shows the filled heart, and tapping the
        // heart removes the favourite.
        cell("a.jpg").performLongClick();
        assertEquals(View.VISIBLE, activity.ivFavFill.getVisibility());
        click(activity, R.id.iv_fav_fill);
        assertTrue(FavouriteStore.getFavourites(activity).isEmpty());
    }

    @Test
    public void storedFavouritesStayMarkedOnceTheServiceListIsShown() {
        // Saved before launch, so the mark must come from the stored list once the service's items
        // are shown.
        FavouriteStore.saveFavourites(org.robolectric.RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(c.getPath())));
        launch();
        assertTrue(((FileEntry) activity.items.get(rows().indexOf("c.png"))).favourite);
        cell("c.png").performLongClick();
        assertEquals(View.VISIBLE, activity.ivFavFill.getVisibility());
    }

    @Test
    public void deleteRemovesTheFileAndItsEmptyDay() {
        launch();
        // c.png is alone on the OLDER day, so its header must go with it.
        cell("c.png").performLongClick();
        click(activity, R.id.lout_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> !rows().contains("c.png"));
        assertFalse(c.exists());
        assertEquals(Arrays.asList(day(NEWER), "a.jpg", "b.png"), rows());
        assertEquals("Delete image successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void renameWithANewExtensionAsksFirstThenRenames() {
        launch();
        // Changing .png to .jpg makes the screen ask before renaming; that question is the latest
        // dialog.
        cell("b.png").performLongClick();
        click(activity, R.id.lout_more);
        menu(R.id.menu_rename);
        Dialog rename = dialogWithText("beach.jpg");
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(b.exists());
        assertTrue(new File(b.getParent(), "beach.jpg").exists());
        assertTrue(rows().contains("beach.jpg"));
        // Both the confirmation and the rename dialog are closed.
        assertFalse(confirm.isShowing());
        assertFalse(rename.isShowing());
    }

    @Test
    public void detailsShowNamePathAndResolution() {
        launch();
        cell("a.jpg").performLongClick();
        click(activity, R.id.lout_more);
        menu(R.id.menu_details);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("a.jpg", ((TextView) details.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(a.getPath(), ((TextView) details.findViewById(R.id.txt_path)).getText().toString());
        // 40 x 30 matches the bitmap a.jpg was written from.
        assertEquals("40 x 30", ((TextView) details.findViewById(R.id.txt_resolution)).getText().toString());
    }

    @Test
    public void sendSharesTheSelection() {
        launch();
        cell("a.jpg").performLongClick();
        // The selection now holds a.jpg and c.png, which gives two streams.
        cell("c.png").performClick();
        click(activity, R.id.lout_send);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void copyAndMoveOpenTheBrowserToPaste() {
        launch();
        cell("a.jpg").performLongClick();
        click(activity, R.id.lout_move);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Filled_StorageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CopyMove", intent.getStringExtra("type"));
        // A move, not a copy: the selected file is handed over in AppFlags and selection mode
        // ends.
        assertFalse(AppFlags.isCopy);
        assertEquals(Arrays.asList(a), AppFlags.selectedFiles);
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
    }

    @Test
    public void compressZipsTheSelectionAndKeepsTheOriginals() {
        launch();
        cell("a.jpg").performLongClick();
        cell("c.png").performClick();
        click(activity, R.id.lout_compress);
        dialogWithText("pics.v2");
        // Whatever is typed, the test expects the archive as pics.zip in the screen's folder.
        File zip = new File(activity.folderPath, "pics.zip");
        waitUntil(() -> "Compress file successfully".equals(ShadowToast.getTextOfLatestToast()));
        // The zip is non-empty, and both a.jpg and c.png remain.
        assertTrue(zip.length() > 0);
        assertTrue(a.exists() && c.exists());
        // The staging copy is gone, and the zip did not join the images.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "FileGo/.ZIP/pics").exists());
        assertFalse(rows().contains("pics.zip"));
    }

    @Test
    public void compressWithATakenNameKeepsTheDialogOpen() throws Exception {
        launch();
        // Taking the name first makes the compress dialog refuse pics.
        new File(activity.folderPath, "pics.zip").createNewFile();
        cell("a.jpg").performLongClick();
        click(activity, R.id.lout_compress);
        assertTrue(dialogWithText("pics").isShowing());
        assertEquals("File name already use", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sortByDateOrdersEachDayByItsTime() throws Exception {
        // b at NEWER + 60 s and a new d.png at NEWER + 30 s give three distinct seconds on one
        // day, so descending order is b, d, a and ascending order is a, d, b.
        b.setLastModified(NEWER + 60000);
        image("DCIM/d.png", 10, 10, NEWER + 30000);
        launch();
        // Sorting by name first makes the later time sort an actual change of order.
        sort(activity, R.id.radio_Name_Asc, R.id.radio_ascending);
        sort(activity, R.id.radio_Time_Asc, R.id.radio_descending);
        assertEquals(Arrays.asList(day(NEWER), "b.png", "d.png", "a.jpg", day(OLDER), "c.png"), rows());
        sort(activity, R.id.radio_Time_Asc, R.id.radio_ascending);
        assertEquals(Arrays.asList(day(NEWER), "a.jpg", "d.png", "b.png", day(OLDER), "c.png"), rows());
    }

    @Test
    public void sortByNameDescendingReordersEachDay() {
        launch();
        // Name descending swaps a.jpg and b.png, while c.png stays alone under its day.
        sort(activity, R.id.radio_Name_Asc, R.id.radio_descending);
        assertEquals(Arrays.asList(day(NEWER), "b.png", "a.jpg", day(OLDER), "c.png"), rows());
    }
}
