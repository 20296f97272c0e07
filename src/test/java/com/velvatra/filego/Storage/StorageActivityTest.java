/*
 * Robolectric tests drive the file browser activity over the simulated external storage root,
 * which holds three text files with different sizes and modification times, a hidden .secret file
 * and a dest folder. Every launch keeps its controller so all screens are destroyed after the
 * test, and each launch waits until the progress bar is gone, because listing completes
 * asynchronously. Helpers lay out the RecyclerView to get row views, fire popup-menu items through
 * the shadow's listener, and fill the single-field name dialog. Some tests set static AppFlags
 * fields before launching to simulate a copy or move started elsewhere.
 */
package com.velvatra.filego.Storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_DisplayImageActivity;
import com.velvatra.filego.Ui.Actvity.MediaFilesProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import model.FileItem2;
import storage.AppFlags;
import storage.SortDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StorageActivityTest {
    private File root;
    /**
     * The most recently launched screen; the helpers read from this one.
     */
    private Filled_StorageActivity activity;

    @Before
    public void placeFiles() throws Exception {
        // Sizes and times are chosen so each sort gives a different order: b.txt is 300 B at 3000
        // s, a.txt 100 B at 2000 s, c.txt 200 B at 1000 s.
        root = Environment.getExternalStorageDirectory();
        write(new File(root, "b.txt"), 300, 3000);
        write(new File(root, "a.txt"), 100, 2000);
        write(new File(root, "c.txt"), 200, 1000);
        write(new File(root, ".secret"), 10, 1000);
        new File(root, "dest").mkdirs();
    }

    /**
     * Writes size zero bytes and sets the modification time, given in seconds and converted to
     * milliseconds.
     */
    private static void write(File file, int size, long modified) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        file.setLastModified(modified * 1000);
    }

    private final List<ActivityController<Filled_StorageActivity>> launched = new ArrayList<>();

    /** Each screen leaves the event bus as it would when closed. */
    @After
    public void closeScreens() {
        for (ActivityController<Filled_StorageActivity> controller : launched) {
            controller.destroy();
        }
    }

    /**
     * Recording the controller before setup means the screen is destroyed even if the wait below
     * fails.
     */
    private Filled_StorageActivity launch(Intent intent) {
        ActivityController<Filled_StorageActivity> controller = Robolectric.buildActivity(Filled_StorageActivity.class, intent);
        launched.add(controller);
        activity = controller.setup().get();
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    private Filled_StorageActivity launch() {
        return launch(new Intent(RuntimeEnvironment.getApplication(), Filled_StorageActivity.class));
    }

    /**
     * Polls for up to 30 s of real time, idling the main looper 100 ms of simulated time and
     * sleeping 10 ms per round so background work can progress; a final idle and assertion fail
     * the test if the deadline passed first.
     */
    private void waitUntil(BooleanSupplier done) {
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(done.getAsBoolean());
    }

    /**
     * Called after any action that triggers a fresh listing.
     */
    private void reloaded() {
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    /**
     * Names in the activity's current list order, which is the order the tests assert.
     */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (FileItem2 item : activity.fileList) {
            names.add(item.name);
        }
        return names;
    }

    /**
     * Measures and lays out the list at 1080x5000 so every row of these short lists is bound;
     * without a layout, findViewHolderForAdapterPosition would return no holder. It assumes
     * adapter positions match fileList order.
     */
    private View row(String name) {
        RecyclerView list = activity.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(names().indexOf(name)).itemView;
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Calls the popup's click listener directly with the menu item, since the shown popup is not
     * tapped through views.
     */
    private void menu(int itemId) {
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Types the text into the latest dialog and presses OK; the dialog is returned so tests can
     * check whether it stayed open after a refused name.
     */
    private Dialog dialogWithText(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_file_name)).setText(text);
        dialog.findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /**
     * A long press starts selection mode with the first name, and plain taps then add the rest.
     */
    private void select(String... names) {
        row(names[0]).performLongClick();
        for (int i = 1; i < names.length; i++) {
            row(names[i]).performClick();
        }
    }

    @Test
    public void browsesFoldersWithBreadcrumbBackAndGrid() throws Exception {
        write(new File(root, "dest/inner.txt"), 5, 1000);
        launch();
        // The default listing hides .secret and orders names so the files come before dest.
        assertEquals(Arrays.asList("a.txt", "b.txt", "c.txt", "dest"), names());
        row("dest").performClick();
        reloaded();
        assertEquals(Collections.singletonList("inner.txt"), names());
        // Two breadcrumbs: the root and dest.
        assertEquals(2, activity.rvHeader.getAdapter().getItemCount());
        activity.onBackPressed();
        reloaded();
        assertEquals(root.getPath(), activity.currentPath);
        // The list/grid button switches the adapter into grid mode.
        click(R.id.iv_list_grid);
        assertTrue(((com.velvatra.filego.adapter.StorageAdapter) activity.adapter).grid);
    }

    @Test
    public void opensTheDownloadFolderAndPastesAsCopyMoveTarget() throws Exception {
        new File(root, "Download").mkdirs();
        // Simulates a copy started on another screen: the static selection and copy flag tell the
        // opened screen to offer pasting.
        AppFlags.selectedFiles = new ArrayList<>(Collections.singletonList(new File(root, "a.txt")));
        AppFlags.isCopy = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Filled_StorageActivity.class)
                .putExtra("type", "CopyMove").putExtra("folderName", "Download");
        launch(intent);
        assertEquals(View.VISIBLE, activity.llPasteOption.getVisibility());
        click(R.id.lout_past);
        // Pasting in CopyMove mode finishes the screen; copying leaves the source in place.
        waitUntil(() -> activity.isFinishing());
        assertTrue(new File(root, "Download/a.txt").exists());
        assertTrue(new File(root, "a.txt").exists());
    }

    @Test
    public void hiddenFilesShowOnlyWhenAskedAndStaySo() {
        launch();
        assertFalse(names().contains(".secret"));
        click(R.id.iv_more);
        menu(R.id.menu_hidden);
        reloaded();
        assertTrue(names().contains(".secret"));
        // A new launch still shows hidden files, so the choice outlives the screen.
        launch();
        assertTrue(names().contains(".secret"));
    }

    /**
     * Opens the sort dialog from the overflow menu, picks one field and one direction, confirms,
     * and waits for the new listing.
     */
    private void sort(int field, int order) {
        click(R.id.iv_more);
        menu(R.id.menu_sort);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(SortDialog.TAG);
        ((android.widget.RadioButton) dialog.getView().findViewById(field)).setChecked(true);
        ((android.widget.RadioButton) dialog.getView().findViewById(order)).setChecked(true);
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        reloaded();
    }

    /**
     * Drops dest so file-only orders can be checked without depending on where the folder lands.
     */
    private List<String> fileNames() {
        List<String> names = names();
        names.remove("dest");
        return names;
    }

    @Test
    public void sortsByNameSizeAndDateAsChosen() {
        launch();
        // By size, descending: 300, 200, 100 gives b, c, a. By time, ascending: 1000, 2000, 3000
        // gives c, a, b.
        sort(R.id.radio_Size_Asc, R.id.radio_descending);
        assertEquals(Arrays.asList("b.txt", "c.txt", "a.txt"), fileNames());
        sort(R.id.radio_Time_Asc, R.id.radio_ascending);
        assertEquals(Arrays.asList("c.txt", "a.txt", "b.txt"), fileNames());
        sort(R.id.radio_Name_Asc, R.id.radio_descending);
        // By name, descending, dest comes first because "d" sorts after "c".
        assertEquals(Arrays.asList("dest", "c.txt", "b.txt", "a.txt"), names());
    }

    @Test
    public void searchFiltersLiveAndAsksForAName() {
        launch();
        click(R.id.iv_search);
        // The filter applies as the text changes and ignores case: "B." matches only b.txt.
        activity.edtSearch.setText("B.");
        assertEquals(Collections.singletonList("b.txt"), names());
        // Removing the dot leaves "B", and the clear icon stays visible while text remains.
        activity.edtSearch.getText().delete(1, 2);
        assertEquals(View.VISIBLE, activity.ivClear.getVisibility());
        activity.edtSearch.setText("");
        // Searching with an empty field asks for a name instead of filtering.
        activity.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("Enter file name", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void selectsByLongPressSelectAllAndCloses() {
        launch();
        select("a.txt");
        assertEquals(View.VISIBLE, activity.loutSelected.getVisibility());
        click(R.id.ll_check_all);
        // Select-all counts four: the three text files and dest, with .secret still hidden.
        assertEquals(4, activity.selectedItems().size());
        click(R.id.iv_close);
        // Closing clears the selection and brings back the normal toolbar.
        assertEquals(0, activity.selectedItems().size());
        assertEquals(View.VISIBLE, activity.loutToolbar.getVisibility());
    }

    @Test
    public void createsAFolderAndRefusesAnEmptyName() {
        launch();
        click(R.id.iv_more);
        menu(R.id.menu_create_folder);
        // An empty name is refused with a toast; the dialog is then reused for the valid name.
        dialogWithText("");
        assertEquals("Enter folder name", ShadowToast.getTextOfLatestToast());
        dialogWithText("New");
        reloaded();
        assertTrue(new File(root, "New").isDirectory());
        assertTrue(names().contains("New"));
    }

    /**
     * Copy keeps the source after pasting into dest; move removes it from the root. Navigating
     * into dest between selecting and pasting must keep the pending operation.
     */
    @Test
    public void copyStandsInBothPlacesAndMoveOnlyAtTheTarget() {
        launch();
        select("a.txt");
        click(R.id.lout_copy);
        row("dest").performClick();
        reloaded();
        click(R.id.lout_past);
        // Pasting has finished once the file exists and the paste bar is hidden again.
        waitUntil(() -> new File(root, "dest/a.txt").exists() && activity.llPasteOption.getVisibility() == View.GONE);
        assertTrue(new File(root, "a.txt").exists());
        activity.onBackPressed();
        reloaded();
        select("b.txt");
        click(R.id.lout_move);
        row("dest").performClick();
        reloaded();
        click(R.id.lout_past);
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE && names().contains("b.txt"));
        assertTrue(new File(root, "dest/b.txt").exists());
        assertFalse(new File(root, "b.txt").exists());
    }

    @Test
    public void deletesAfterConfirmation() {
        launch();
        select("c.txt");
        click(R.id.lout_delete);
        // The delete only happens after the confirm dialog's OK.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE && !names().contains("c.txt"));
        assertFalse(new File(root, "c.txt").exists());
        assertEquals("Delete file successfully", ShadowToast.getTextOfLatestToast());
    }

    private void openRename(String name) {
        select(name);
        click(R.id.lout_more);
        menu(R.id.menu_rename);
    }

    @Test
    public void renamesAndRefusesEmptySameOrTakenNamesAndAsksOnNewExtension() {
        launch();
        openRename("a.txt");
        dialogWithText("");
        assertEquals("Enter folder name", ShadowToast.getTextOfLatestToast());
        Dialog rename = dialogWithText("A.TXT");
        assertTrue(rename.isShowing());
        dialogWithText("b.txt");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(new File(root, "a.txt").exists());
        assertEquals(300, new File(root, "b.txt").length());
        openRename("a.txt");
        dialogWithText("d.txt");
        assertTrue(new File(root, "d.txt").exists());
        assertFalse(new File(root, "a.txt").exists());
        openRename("d.txt");
        // Changing the extension from txt to md opens a second confirm dialog; the file keeps its
        // old name until that dialog's OK is pressed, which also closes the rename dialog.
        Dialog renameToMd = dialogWithText("d.md");
        assertTrue(new File(root, "d.txt").exists());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertTrue(new File(root, "d.md").exists());
        assertFalse(renameToMd.isShowing());
        // A name of dots only has no extension left, so it counts as a new one.
        openRename("d.md");
        Dialog renameToDots = dialogWithText("...");
        assertTrue(ShadowDialog.getLatestDialog() != renameToDots && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void compressesIntoAZipAndExtractsItBack() throws Exception {
        launch();
        select("a.txt", "b.txt");
        click(R.id.lout_compress);
        dialogWithText("");
        assertEquals(activity.getString(R.string.zip_validation), ShadowToast.getTextOfLatestToast());
        dialogWithText("pack");
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE && names().contains("pack.zip"));
        List<String> entries = new ArrayList<>();
        try (java.util.zip.ZipFile zip = new java.util.zip.ZipFile(new File(root, "pack.zip"))) {
            zip.stream().forEach(entry -> entries.add(entry.getName()));
        }
        Collections.sort(entries);
        assertEquals(Arrays.asList("a.txt", "b.txt"), entries);
        select("c.txt");
        click(R.id.lout_compress);
        dialogWithText("pack");
        assertEquals("File name already use", ShadowToast.getTextOfLatestToast());
        // Clears the c.txt selection so that only the zip is selected for extraction.
        click(R.id.iv_close);
        select("pack.zip");
        click(R.id.lout_extract);
        dialogWithText("");
        assertEquals(activity.getString(R.string.extract_validation), ShadowToast.getTextOfLatestToast());
        dialogWithText("out");
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE && names().contains("out"));
        assertEquals(300, new File(root, "out/b.txt").length());
    }

    @Test
    public void detailsShowNameSizeAndDate() {
        launch();
        select("b.txt");
        click(R.id.lout_more);
        menu(R.id.menu_details);
        Dialog details = ShadowDialog.getLatestDialog();
        assertEquals("b.txt", ((TextView) details.findViewById(R.id.txt_title)).getText().toString());
        // The size is shown in bytes as "300 B". The date is checked only by its day prefix, in
        // the default locale's "MMM dd, yyyy" form.
        assertEquals("300 B", ((TextView) details.findViewById(R.id.txt_file_size)).getText().toString());
        String day = new java.text.SimpleDateFormat("MMM dd, yyyy").format(new File(root, "b.txt").lastModified());
        assertTrue(((TextView) details.findViewById(R.id.txt_time)).getText().toString().startsWith(day));
    }

    @Test
    public void favouriteIsStillMarkedAfterReopening() {
        launch();
        select("c.txt");
        click(R.id.ll_favourite);
        assertEquals(View.VISIBLE, activity.ivFavFill.getVisibility());
        // After relaunching, the favourite mark appears only on c.txt's row, so favourites persist
        // beyond the screen.
        launch();
        assertEquals(View.VISIBLE, row("c.txt").findViewById(R.id.iv_fav_image).getVisibility());
        assertEquals(View.GONE, row("a.txt").findViewById(R.id.iv_fav_image).getVisibility());
    }

    @Test
    public void sharesTheSelectedFiles() {
        launch();
        select("a.txt");
        // Sharing wraps ACTION_SEND_MULTIPLE in a chooser, with one stream per selected file.
        click(R.id.lout_send);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(1, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void aTappedFileOpensByItsTypeAndAnExtractedZipShowsOnReturn() throws Exception {
        // Clears cached file-provider roots so URIs for these files are built against this test's
        // storage.
        MediaFilesProvider.forgetFileProviderRoots();
        write(new File(root, "d.png"), 10, 1000);
        write(new File(root, "e.zip"), 10, 1000);
        launch();
        row("d.png").performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Filled_DisplayImageActivity.class.getName(), viewer.getComponent().getClassName());
        // An image opens the app's own viewer, with the tapped file passed through the static
        // AppFlags.imageList.
        assertEquals(new File(root, "d.png").getPath(), AppFlags.imageList.get(0).path);
        row("a.txt").performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", view.getType());
        // Other files open through a chooser with a typed view intent that grants read access to
        // the URI.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
        row("e.zip").performClick();
        ShadowActivity.IntentForResult zip = shadowOf(activity).getNextStartedActivityForResult();
        // A zip starts an activity for result with request code 10; the e folder stands in for its
        // extraction, and a RESULT_OK reply must trigger a reload that shows it.
        assertEquals(10, zip.requestCode);
        new File(root, "e").mkdirs();
        shadowOf(activity).receiveResult(zip.intent, Activity.RESULT_OK, null);
        reloaded();
        assertTrue(names().contains("e"));
    }
}
