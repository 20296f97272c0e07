/*
 * Robolectric tests of the zip viewer activity. Before each test a five-entry sample.zip is
 * written into Download, and each entry stores its own name as content. launch starts the viewer
 * with the name and path extras and waits, through loaded, until the progress bar is gone. The
 * tests then open folders, use the breadcrumb, select, extract and open an unreadable file. Each
 * controller is collected in launched so the @After method can destroy every screen.
 */
package com.velvatra.filego.Ui.Actvity;

import static com.velvatra.filego.Ui.Actvity.MediaScreens.waitUntil;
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
import android.widget.TextView;


import com.velvatra.filego.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OpenZipFileActivityTest {
    private File root;
    private File zip;
    private Filled_OpenZipFileActivity activity;
    private final List<ActivityController<Filled_OpenZipFileActivity>> launched = new ArrayList<>();

    @Before
    public void placeZip() throws Exception {
        root = Environment.getExternalStorageDirectory();
        new File(root, "Download").mkdirs();
        zip = new File(root, "Download/sample.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // These entries put docs, other and readme.txt at the top level, with inner nested in
            // docs and two a.txt files in different folders.
            for (String name : new String[]{"readme.txt", "docs/a.txt", "docs/b.txt", "docs/inner/c.txt", "other/a.txt"}) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes());
                out.closeEntry();
            }
        }
    }

    @After
    public void closeScreens() {
        for (ActivityController<Filled_OpenZipFileActivity> controller : launched) {
            controller.destroy();
        }
    }

    /** Starts the viewer with the extras FileOpenHandler.openListItem gives it. */
    private void launch(File file) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Filled_OpenZipFileActivity.class)
                .putExtra("ZipName", file.getName()).putExtra("ZipPath", file.getPath());
        ActivityController<Filled_OpenZipFileActivity> controller = Robolectric.buildActivity(Filled_OpenZipFileActivity.class, intent);
        launched.add(controller);
        // setup takes the activity through create, start and resume before the wait for its
        // loading thread.
        activity = controller.setup().get();
        loaded();
    }

    private void loaded() {
        // A progress bar set to GONE is the signal that a load has finished; it is reused after
        // every navigation.
        waitUntil(() -> activity.progressBar.getVisibility() == View.GONE);
    }

    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (FileItem2 item : activity.fileList) {
            names.add(item.name);
        }
        return names;
    }

    /**
     * indexOf returns -1 for a name that is not listed, which makes MediaScreens.row fail.
     */
    private View row(String name) {
        return MediaScreens.row(activity.recyclerView, names().indexOf(name));
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps extract, types the folder name into the newest dialog and confirms it, idling after
     * each tap.
     */
    private void extractInto(String folder) {
        click(activity.findViewById(R.id.btn_extract));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.edt_file_name)).setText(folder);
        click(dialog.findViewById(R.id.btn_ok));
    }

    private String selected() {
        return activity.txtSelect.getText().toString();
    }

    @Test
    public void opensTheZipAndListsItsTopLevel() {
        launch(zip);
        assertEquals(Arrays.asList("docs", "other", "readme.txt"), names());
        assertEquals("sample.zip", activity.txtHeaderTitle.getText().toString());
        assertEquals(1, activity.rvHeader.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.llBottomOption.getVisibility());
        assertEquals(View.VISIBLE, activity.loutSelected.getVisibility());
        // Opening already unpacked the whole archive under FileGo/.zipExtract, including the
        // nested entry.
        assertTrue(new File(root, "FileGo/.zipExtract/docs/inner/c.txt").exists());
    }

    @Test
    public void entersFoldersAndGoesBackByBreadcrumbAndBack() {
        launch(zip);
        click(row("docs"));
        loaded();
        click(row("inner"));
        loaded();
        assertEquals(Arrays.asList("c.txt"), names());
        // Three crumbs: the zip root, docs and inner. Tapping crumb 1 goes back to docs.
        assertEquals(3, activity.rvHeader.getAdapter().getItemCount());
        click(MediaScreens.row(activity.rvHeader, 1));
        loaded();
        // In docs the folder inner comes before the files.
        assertEquals(Arrays.asList("inner", "a.txt", "b.txt"), names());
        activity.onBackPressed();
        loaded();
        assertEquals(Arrays.asList("docs", "other", "readme.txt"), names());
        // At the top level the toolbar back button closes the screen rather than moving up.
        click(activity.findViewById(R.id.iv_back));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void extractsTheSelectionBesideTheZip() {
        launch(zip);
        click(row("docs"));
        loaded();
        click(activity.findViewById(R.id.ll_check_all));
        // Select-all in docs counts its three children: inner, a.txt and b.txt.
        assertEquals("3 selected", selected());
        assertEquals(View.VISIBLE, activity.ivCheckAll.getVisibility());
        click(activity.findViewById(R.id.iv_close));
        assertEquals("0 selected", selected());
        click(row("a.txt"));
        // The selection bar is shown from the start, so a tap on the a.txt row and a tap on
        // inner's check box each add one item.
        click(row("inner").findViewById(R.id.ll_check));
        assertEquals("2 selected", selected());
        extractInto("out");
        waitUntil(() -> activity.isFinishing());
        File out = new File(root, "Download/out");
        // Selected items keep their paths inside the archive, and a selected folder brings its
        // contents: docs/inner/c.txt is extracted while docs/b.txt is not.
        assertTrue(new File(out, "docs/a.txt").exists());
        assertTrue(new File(out, "docs/inner/c.txt").exists());
        assertFalse(new File(out, "docs/b.txt").exists());
        assertFalse(new File(out, "other/a.txt").exists());
        assertFalse(new File(out, "readme.txt").exists());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("Extract file successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void destinationRules() {
        launch(zip);
        // An empty name is refused and the dialog stays.
        extractInto(" ");
        assertEquals(activity.getString(R.string.extract_validation), ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A taken name gets the first free "name (n)"; nothing selected extracts everything.
        new File(root, "Download/sample").mkdirs();
        // The refused dialog is dismissed so that extractInto can open and fill a new one.
        ShadowDialog.getLatestDialog().dismiss();
        extractInto("sample");
        waitUntil(() -> activity.isFinishing());
        // Download/sample already exists, so the first free name is "sample (1)". Because nothing
        // was selected, all five entries are extracted.
        File out = new File(root, "Download/sample (1)");
        assertTrue(new File(out, "readme.txt").exists());
        assertTrue(new File(out, "docs/inner/c.txt").exists());
        assertTrue(new File(out, "other/a.txt").exists());
    }

    @Test
    public void anUnreadableZipShowsTheEmptyView() throws Exception {
        File broken = new File(root, "Download/broken.zip");
        try (FileOutputStream out = new FileOutputStream(broken)) {
            out.write("not a zip".getBytes());
        }
        launch(broken);
        assertEquals(View.VISIBLE, activity.llEmpty.getVisibility());
        assertEquals(View.GONE, activity.llBottomOption.getVisibility());
        // The toolbar stays visible on failure while the bottom actions are hidden.
        assertEquals(View.VISIBLE, activity.loutToolbar.getVisibility());
    }
}
