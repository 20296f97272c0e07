/*
 * Robolectric tests for the documents screen, Filled_DocumentActivity, driven against a fake media
 * store. Each test writes real files under external storage with place, which also registers them
 * with the Files provider. It then launches the activity, which queries that provider, and polls
 * the main looper in real time until every tab's progress bar is gone. From there it drives tabs,
 * rows and bottom options, checking the listed names, started intents, toasts, the files on disk
 * and the saved favourites. Files.FILES is static and shared, so it is cleared before and after
 * every test, and files must be placed before launch to appear in the first load.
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
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.FramgmentPro.DocumentTabFragment;
import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;
import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import model.MediaItem;
import storage.AppFlags;
import storage.FavouriteStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Runs on the Robolectric runner, so the activity, dialogs, toasts and the content resolver are
 * simulated on the JVM while file reads and writes hit the real disk.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentActivityTest {

    /** The device's media store: the files registered by the test, as MediaStore.Files rows. */
    public static final class Files extends ContentProvider {
        /**
         * Row order follows insertion order, and placing the same path twice gives two equal
         * entries. place adds to this list, and tests may remove entries before launch to hide a
         * file from the store.
         */
        static final List<File> FILES = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Serves the same columns whatever projection, selection or sort order is asked for,
            // and reports every listed file on each query.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data", "title", "date_modified", "_size", "mime_type"});
            for (File file : FILES) {
                // Files deleted or renamed by the screen drop out of later queries, so a reload
                // after a delete no longer lists them.
                if (file.exists()) {
                    String name = file.getName();
                    // The title is the name up to its last dot, so Docs/b.pdf gives "b"; a name
                    // without a dot would make substring throw. The date goes in seconds, so
                    // 1000000 ms becomes 1000. Every row has the same MIME type, so no split
                    // between tabs can come from this column.
                    cursor.addRow(new Object[]{file.getPath(), name.substring(0, name.lastIndexOf('.')), file.lastModified() / 1000, file.length(), "application/octet-stream"});
                }
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, update and delete are no-ops that change nothing in FILES; only query
            // reflects the test's files.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Kept in a field so close can destroy the activity and tests can recreate it.
     */
    ActivityController<Filled_DocumentActivity> controller;

    /**
     * Runs both before and after each test, so files listed by one test can never show up in
     * another test's queries.
     */
    @Before
    @After
    public void forgetProviderRoots() throws Exception {
        MediaFilesProvider.forgetFileProviderRoots();
        Files.FILES.clear();
    }

    @Before
    public void registerMediaStore() {
        // "media" is the authority of MediaStore content URIs, so the app's MediaStore queries are
        // answered by Files.
        ShadowContentResolver.registerProviderInternal("media", Robolectric.setupContentProvider(Files.class));
    }

    @After
    public void close() {
        // The controller is null when a test fails before launching.
        if (controller != null) {
            controller.destroy();
        }
    }

    /**
     * Writes text so the file's length equals its character count; an empty text gives a
     * zero-length file. mkdirs lets names with a folder, such as Docs/b.pdf, be placed, and the
     * modified time is set after writing because writing would overwrite it.
     */
    static File place(String name, String text, long modified) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
        file.setLastModified(modified);
        Files.FILES.add(file);
        return file;
    }

    static void idle() {
        // Runs every task queued on the main looper, so work posted by clicks or by background
        // threads takes effect before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the documents screen and waits (real time) until every tab has listed its files. */
    Filled_DocumentActivity launch() throws InterruptedException {
        // setup takes the activity through create, start and resume, and makes it visible, so its
        // fragments have views.
        controller = Robolectric.buildActivity(Filled_DocumentActivity.class).setup();
        return whenLoaded(controller.get());
    }

    static Filled_DocumentActivity whenLoaded(Filled_DocumentActivity activity) throws InterruptedException {
        // Polls up to 3000 times at 10 ms, about 30 seconds. Sleeping lets background loaders run,
        // and idle delivers what they posted.
        for (int i = 0; i < 3000 && !loaded(activity); i++) {
            Thread.sleep(10);
            idle();
        }
        // Fails the test if some tab is still loading after the wait.
        assertTrue(loaded(activity));
        return activity;
    }

    static boolean loaded(Filled_DocumentActivity activity) {
        // A tab counts as loaded only when its progress bar is GONE; INVISIBLE still counts as
        // loading. Every fragment must already have a view, or getView would return null.
        for (Fragment fragment : activity.fragments) {
            View progress = fragment.getView().findViewById(R.id.progress_bar);
            if (progress.getVisibility() != View.GONE) {
                return false;
            }
        }
        return true;
    }

    static Filled_PdfFragment pdf(Filled_DocumentActivity activity) {
        // Position 1 is the Pdf tab, the only fragment cast to Filled_PdfFragment.
        return (Filled_PdfFragment) activity.fragments.get(1);
    }

    static List<String> tab(Filled_DocumentActivity activity, int position) {
        // Sets currentTab directly, without selecting a tab in the layout, before asking
        // currentItems for the list.
        activity.currentTab = position;
        return names(activity.currentItems());
    }

    static List<String> names(List<MediaItem> items) {
        List<String> names = new ArrayList<>();
        for (MediaItem item : items) {
            names.add(item.name);
        }
        return names;
    }

    /** Opens the Pdf tab, long-presses a row, then taps the others given. */
    static void select(Filled_DocumentActivity activity, int first, int... more) {
        // Tab 1 is selected first so the Pdf list is the one on screen before its rows are
        // pressed.
        activity.tabLayout.getTabAt(1).select();
        idle();
        RecyclerView list = pdf(activity).recyclerView;
        // The long press starts selection mode; idle after each press lets the selection bar and
        // count update before the next tap.
        row(list, first).performLongClick();
        idle();
        for (int position : more) {
            row(list, position).performClick();
            idle();
        }
    }

    /** Opens tab position, long-presses its first row and returns the tab's view. */
    static View selectFirstIn(Filled_DocumentActivity activity, int position) {
        // Returns the tab's root view so callers can reach that tab's own bottom options, such as
        // lout_delete.
        activity.tabLayout.getTabAt(position).select();
        idle();
        View tab = activity.fragments.get(position).getView();
        row((RecyclerView) tab.findViewById(R.id.recycler_view), 0).performLongClick();
        idle();
        return tab;
    }

    static void waitFor(Dialog progress) throws InterruptedException {
        // Same 30-second real-time poll as whenLoaded, so the background task can finish and its
        // post to hide the dialog can run.
        for (int i = 0; i < 3000 && progress.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse(progress.isShowing());
    }

    @Test
    public void eachTabListsItsExtensionsFromTheMediaStore() throws Exception {
        // Tab lists below come from these files. empty.pdf has length 0 and upper.PDF an
        // upper-case extension, and neither is listed; photo.jpg appears in no tab.
        place("a.pdf", "pdf", 1000000L);
        place("Docs/b.pdf", "pdf", 2000000L);
        place("slides.pptx", "ppt", 3000000L);
        place("show.ppsx", "ppt", 3000000L);
        place("notes.txt", "text", 4000000L);
        place("letter.docx", "word", 4000000L);
        place("sheet.xlsx", "excel", 4000000L);
        place("layout.xml", "xml", 4000000L);
        place("photo.jpg", "jpg", 4000000L);
        place("empty.pdf", "", 5000000L);
        place("upper.PDF", "pdf", 6000000L);
        // Re-placing Docs/b.pdf rewrites it with the same content and time but adds a second equal
        // entry to FILES.
        File favourite = place("Docs/b.pdf", "pdf", 2000000L);
        // File.equals compares paths, so remove drops the first of the two equal entries and the
        // store still lists b once.
        Files.FILES.remove(favourite);
        ArrayList<String> favourites = new ArrayList<>();
        favourites.add(favourite.getPath());
        // Favourites are saved before launch so the first load already marks b as favourite.
        FavouriteStore.saveFavourites(org.robolectric.RuntimeEnvironment.getApplication(), favourites);

        Filled_DocumentActivity activity = launch();

        // Empty files and a differently cased extension are left out; name order (A-Z) by default.
        assertEquals(List.of("a", "b"), names(pdf(activity).fileItems));
        // Index 1 is b, since A-Z order gives a then b.
        assertTrue(pdf(activity).fileItems.get(1).favourite);
        // Tab 0 merges every document kind (pdf, word, excel, pptx and ppsx, text, xml) in name
        // order; tabs 2 to 6 each hold one kind.
        assertEquals(List.of("a", "b", "layout", "letter", "notes", "sheet", "show", "slides"), tab(activity, 0));
        assertEquals(List.of("letter"), tab(activity, 2));
        assertEquals(List.of("sheet"), tab(activity, 3));
        assertEquals(List.of("show", "slides"), tab(activity, 4));
        assertEquals(List.of("notes"), tab(activity, 5));
        assertEquals(List.of("layout"), tab(activity, 6));
        TextView name = row(pdf(activity).recyclerView, 1).findViewById(R.id.txt_doc_name);
        assertEquals("b", name.getText().toString());
        // The favourite mark is also shown on the row itself, not only on the item flag.
        assertEquals(View.VISIBLE, row(pdf(activity).recyclerView, 1).findViewById(R.id.iv_fav_file).getVisibility());
    }

    @Test
    public void tappingADocumentOpensItWithAChooser() throws Exception {
        File file = place("a.pdf", "pdf", 1000000L);
        Filled_DocumentActivity activity = launch();
        row(pdf(activity).recyclerView, 0).performClick();
        idle();
        // The view intent is wrapped in a chooser; its type is application/pdf, although the store
        // reports the same MIME type for every file.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        assertTrue(view.getData().toString().endsWith("/" + file.getName()));
    }

    @Test
    public void longPressShowsTheSelectionBarAndCheckAllAndCloseFollowIt() throws Exception {
        place("a.pdf", "pdf", 1000000L);
        place("b.pdf", "pdf", 2000000L);
        Filled_DocumentActivity activity = launch();
        select(activity, 0);
        assertEquals(View.VISIBLE, activity.loutSelected.getVisibility());
        assertEquals("1 selected", activity.txtSelect.getText().toString());
        assertEquals(View.VISIBLE, pdf(activity).llBottomOption.getVisibility());

        // Check all selects both Pdf rows, so the count goes from 1 to 2.
        click(activity, R.id.ll_check_all);
        assertEquals("2 selected", activity.txtSelect.getText().toString());

        // Closing hides both bars and clears each row's selected flag.
        click(activity, R.id.iv_close);
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
        assertEquals(View.GONE, pdf(activity).llBottomOption.getVisibility());
        assertFalse(pdf(activity).fileItems.get(0).selected);
    }

    @Test
    public void favouriteAddsTheSelectionThenRemovesIt() throws Exception {
        File file = place("a.pdf", "pdf", 1000000L);
        Filled_DocumentActivity activity = launch();
        select(activity, 0);
        click(activity, R.id.ll_favourite);
        assertEquals(List.of(file.getPath()), FavouriteStore.getFavourites(activity));
        assertEquals("1 item added to Favourites.", ShadowToast.getTextOfLatestToast());

        // After the first favourite action the row must be long-pressed again to act on it.
        select(activity, 0);
        // The filled icon shows that the current selection is already a favourite, so the next tap
        // removes it.
        assertEquals(View.VISIBLE, activity.ivFavFill.getVisibility());
        click(activity, R.id.ll_favourite);
        assertTrue(FavouriteStore.getFavourites(activity).isEmpty());
        assertFalse(pdf(activity).fileItems.get(0).favourite);
    }

    @Test
    public void deleteRemovesTheSelectedFiles() throws Exception {
        File a = place("a.pdf", "pdf", 1000000L);
        File b = place("b.pdf", "pdf", 2000000L);
        Filled_DocumentActivity activity = launch();
        // Row 0 is a, by A-Z order, so only a.pdf is deleted.
        select(activity, 0);
        pdf(activity).getView().findViewById(R.id.lout_delete).performClick();
        idle();
        // The delete runs only after btn_ok is tapped in the confirmation dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // The delete finishes behind progressDialog, so the test waits until that dialog hides.
        waitFor(pdf(activity).progressDialog);
        assertFalse(a.exists());
        assertTrue(b.exists());
        assertEquals(List.of("b"), names(pdf(activity).fileItems));
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void compressZipsTheSelectionAndKeepsTheOriginals() throws Exception {
        File a = place("a.pdf", "pdf", 1000000L);
        File b = place("b.pdf", "pdf", 2000000L);
        Filled_DocumentActivity activity = launch();
        select(activity, 0);
        pdf(activity).getView().findViewById(R.id.lout_compress).performClick();
        idle();
        // The typed name "one" becomes one.zip, while "two.zip" below stays two.zip, so the
        // extension is only added when missing.
        dialogWithText("one");
        waitFor(pdf(activity).progressDialog);

        // Long-presses row 0 and then taps row 1, so both files go into the second archive.
        select(activity, 0, 1);
        pdf(activity).getView().findViewById(R.id.lout_compress).performClick();
        idle();
        dialogWithText("two.zip");
        waitFor(pdf(activity).progressDialog);

        // Archives are written to external storage under the folder named by app_name, then
        // compress_file.
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/" + activity.getString(R.string.compress_file));
        assertTrue(new File(folder, "one.zip").length() > 0);
        assertTrue(new File(folder, "two.zip").length() > 0);
        assertTrue(a.exists());
        assertTrue(b.exists());
        assertEquals("Compress file successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void copyHandsTheSelectionToTheStorageBrowser() throws Exception {
        File a = place("a.pdf", "pdf", 1000000L);
        Filled_DocumentActivity activity = launch();
        select(activity, 0);
        pdf(activity).getView().findViewById(R.id.lout_copy).performClick();
        idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Filled_StorageActivity.class.getName(), started.getComponent().getClassName());
        // The storage browser is told to copy through the "CopyMove" type extra, while AppFlags
        // carries the copy flag and the selected files.
        assertEquals("CopyMove", started.getStringExtra("type"));
        assertTrue(AppFlags.isCopy);
        assertEquals(List.of(a), AppFlags.selectedFiles);
    }

    @Test
    public void sendSharesTheSelectedFiles() throws Exception {
        place("a.pdf", "pdf", 1000000L);
        place("b.pdf", "pdf", 2000000L);
        Filled_DocumentActivity activity = launch();
        select(activity, 0, 1);
        pdf(activity).getView().findViewById(R.id.lout_send).performClick();
        idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // Both selected files go out as streams in one ACTION_SEND_MULTIPLE intent inside a
        // chooser.
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void sortDialogReordersTheLists() throws Exception {
        // Texts of 5 and 11 bytes give b the larger size, so descending size order puts b before
        // a.
        place("a.pdf", "small", 1000000L);
        place("b.pdf", "much larger", 2000000L);
        Filled_DocumentActivity activity = launch();
        sort(activity, R.id.radio_Size_Asc, R.id.radio_descending);
        // The chosen order is saved, here as sort type 3.
        assertEquals(3, FavouriteStore.getSortType(activity));
        assertEquals(List.of("b", "a"), names(pdf(activity).fileItems));
    }

    @Test
    public void moreMenuRenamesTheSelectedFile() throws Exception {
        File a = place("a.pdf", "pdf", 1000000L);
        Filled_DocumentActivity activity = launch();
        select(activity, 0);
        pdf(activity).getView().findViewById(R.id.lout_more).performClick();
        idle();
        menu(R.id.menu_rename);
        dialogWithText("c.pdf");
        assertFalse(a.exists());
        assertTrue(new File(a.getParent(), "c.pdf").exists());
        // The renamed row shows the full typed name with its extension, while rows loaded from the
        // store carry titles without it.
        assertEquals(List.of("c.pdf"), names(pdf(activity).fileItems));
    }

    @Test
    public void switchingTabsLeavesTheSelection() throws Exception {
        place("a.pdf", "pdf", 1000000L);
        Filled_DocumentActivity activity = launch();
        select(activity, 0);
        // Tab 5 is the text tab; moving there updates the pager and currentTab and hides the
        // selection bar left from the Pdf tab.
        activity.tabLayout.getTabAt(5).select();
        idle();
        assertEquals(5, activity.viewpager.getCurrentItem());
        assertEquals(5, activity.currentTab);
        assertEquals(View.GONE, activity.loutSelected.getVisibility());
    }

    @Test
    public void allDocumentsTabDeletesAndTheOtherTabsDropTheFile() throws Exception {
        File a = place("a.pdf", "pdf", 1000000L);
        place("b.docx", "word", 2000000L);
        Filled_DocumentActivity activity = launch();
        View all = selectFirstIn(activity, 0);
        assertEquals("1 selected", activity.txtSelect.getText().toString());
        all.findViewById(R.id.lout_delete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Tab 0 is a DocumentTabFragment, which has its own progressDialog to wait on.
        waitFor(((com.velvatra.filego.FramgmentPro.DocumentTabFragment) activity.fragments.get(0)).progressDialog);
        assertFalse(a.exists());
        assertEquals(List.of("b"), tab(activity, 0));
        // The delete from the all-documents tab also empties the Pdf tab, since a.pdf was its only
        // file.
        assertTrue(tab(activity, 1).isEmpty());
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wordTabFavouritesAndCompressesItsSelection() throws Exception {
        File letter = place("letter.docx", "word", 1000000L);
        Filled_DocumentActivity activity = launch();
        selectFirstIn(activity, 2);
        // ll_favourite belongs to the activity's selection bar, yet acts on the Word tab's
        // selection.
        click(activity, R.id.ll_favourite);
        assertEquals(List.of(letter.getPath()), FavouriteStore.getFavourites(activity));
        assertTrue(activity.currentItems().get(0).favourite);

        // Selection is started again because the favourite action ends it.
        View word = selectFirstIn(activity, 2);
        word.findViewById(R.id.lout_compress).performClick();
        idle();
        dialogWithText("letters");
        waitFor(((com.velvatra.filego.FramgmentPro.DocumentTabFragment) activity.fragments.get(2)).progressDialog);
        File folder = new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.app_name) + "/" + activity.getString(R.string.compress_file));
        assertTrue(new File(folder, "letters.zip").length() > 0);
        assertTrue(letter.exists());
    }

    @Test
    public void excelAndXmlTabsRenameTheSelectedFile() throws Exception {
        File sheet = place("sheet.xlsx", "excel", 1000000L);
        File layout = place("layout.xml", "xml", 1000000L);
        Filled_DocumentActivity activity = launch();
        // Each entry holds a tab position, the file shown there and the new name to type.
        for (Object[] tab : new Object[][]{{3, sheet, "budget.xlsx"}, {6, layout, "main.xml"}}) {
            View view = selectFirstIn(activity, (Integer) tab[0]);
            view.findViewById(R.id.lout_more).performClick();
            idle();
            menu(R.id.menu_rename);
            dialogWithText((String) tab[2]);
            assertFalse(((File) tab[1]).exists());
            assertTrue(new File(((File) tab[1]).getParent(), (String) tab[2]).exists());
            // currentItems follows the selected tab, 3 and then 6.
            assertEquals(List.of((String) tab[2]), names(activity.currentItems()));
        }
    }

    @Test
    public void textTabOpensATapWithAChooserThatMayReadIt() throws Exception {
        place("a.txt", "a", 1000000L);
        Filled_DocumentActivity activity = launch();
        activity.tabLayout.getTabAt(5).select();
        idle();
        row((RecyclerView) activity.fragments.get(5).getView().findViewById(R.id.recycler_view), 0).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", view.getType());
        // Masking checks only the read-permission bit, so any other flags on the intent don't
        // affect the result.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void textTabRenamesTheSelectedRowNotTheFirst() throws Exception {
        File a = place("a.txt", "a", 1000000L);
        File b = place("b.txt", "b", 1000000L);
        Filled_DocumentActivity activity = launch();
        activity.tabLayout.getTabAt(5).select();
        idle();
        View text = activity.fragments.get(5).getView();
        // Row 1 is b.txt, by A-Z order.
        row((RecyclerView) text.findViewById(R.id.recycler_view), 1).performLongClick();
        idle();
        text.findViewById(R.id.lout_more).performClick();
        idle();
        menu(R.id.menu_rename);
        // The rename field is prefilled with the long-pressed row's file name.
        assertEquals("b.txt", ((AppCompatEditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_file_name)).getText().toString());
        dialogWithText("c.txt");
        assertTrue(a.exists());
        assertTrue(new File(b.getParent(), "c.txt").exists());
        // a keeps its store title without the extension, and the renamed row shows the typed name.
        assertEquals(List.of("a", "c.txt"), names(activity.currentItems()));
    }

    @Test
    public void closingOneTabsSelectionLeavesTheCountOfAnother() throws Exception {
        place("a.pdf", "pdf", 1000000L);
        place("b.docx", "word", 2000000L);
        Filled_DocumentActivity activity = launch();
        selectFirstIn(activity, 0);
        selectFirstIn(activity, 2);
        // iv_close acts on the tab on screen, tab 2, and leaves tab 0's count of 1 untouched.
        click(activity, R.id.iv_close);
        assertEquals(0, ((DocumentTabFragment) activity.fragments.get(2)).selectedCount);
        assertEquals(1, ((DocumentTabFragment) activity.fragments.get(0)).selectedCount);
    }

    @Test
    public void aDeleteThatEndsAfterTheScreenIsRebuiltStillDeletes() throws Exception {
        File a = place("a.pdf", "pdf", 1000000L);
        Filled_DocumentActivity activity = launch();
        View all = selectFirstIn(activity, 0);
        DocumentTabFragment tab = (DocumentTabFragment) activity.fragments.get(0);
        CountDownLatch rebuilt = new CountDownLatch(1);
        // The worker waits at its first look at the list until the screen has been rebuilt.
        tab.fileItems = new ArrayList<MediaItem>(tab.fileItems) {
            @Override
            public MediaItem get(int index) {
                try {
                    // Only threads other than the main one block, so the main thread can still
                    // read the list while the latch is open.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        rebuilt.await();
                    }
                } catch (InterruptedException e) {
                    // get cannot declare InterruptedException, so it is rethrown unchecked.
                    throw new IllegalStateException(e);
                }
                return super.get(index);
            }
        };
        all.findViewById(R.id.lout_delete).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // Recreating while the worker is blocked destroys the old activity and its fragments
        // before the delete reads its list.
        controller.recreate();
        // Releases the worker, which then deletes a.pdf for a tab that no longer exists.
        rebuilt.countDown();
        // Apart from the deletion, the test only fails if running the worker's final post throws.
        waitUntil(() -> !a.exists());
        // The worker's post to the UI thread runs, and finds the tab gone.
        Thread.sleep(100);
        idle();
    }

    @Test
    public void aRebuiltScreenSelectsInEachKindOfTab() throws Exception {
        place("a.pdf", "pdf", 1000000L);
        place("b.txt", "text", 1000000L);
        launch();
        controller.recreate();
        // whenLoaded is given the new instance from controller.get, since recreate builds a new
        // activity.
        Filled_DocumentActivity activity = whenLoaded(controller.get());
        // Tab 0 is a DocumentTabFragment, tab 1 a Filled_PdfFragment, and tab 5 another tab, so
        // selection is checked in each fragment type after the rebuild.
        selectFirstIn(activity, 0);
        assertEquals("1 selected", activity.txtSelect.getText().toString());
        selectFirstIn(activity, 1);
        // The count reads 1 again, so the selection count shown is the current tab's own.
        assertEquals("1 selected", activity.txtSelect.getText().toString());
        selectFirstIn(activity, 5);
        assertEquals("1 selected", activity.txtSelect.getText().toString());
    }
}
