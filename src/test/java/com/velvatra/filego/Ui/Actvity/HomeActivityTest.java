/*
 * Drives the home screen under Robolectric with real files in the emulated external storage. place
 * writes small back-dated files, and launchHome builds the screen, records its controller in the
 * static LAUNCHED list and polls the main looper until the recent-files progress bar hides.
 * closeScreens destroys every recorded controller after each test. Tests click buttons or post bus
 * events, then read the intents the shadow activity recorded or the recentList the screen built.
 * LAUNCHED is static, so HomeRecentRulesTest, which launches through launchHome, is cleaned up by
 * the same method.
 */
package com.velvatra.filego.Ui.Actvity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.velvatra.filego.R;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;
import com.velvatra.filego.Storage.Filled_StorageActivity;
import com.velvatra.filego.StatusSaver.Filled_SaverActivity;
import com.velvatra.filego.event.Model.MyApplication;

import events.FileEvent;
import storage.AppFlags;
import model.FileItem2;
import storage.EventBus;
import callbacks.FileOpenHandler;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Milliseconds in a day, 86,400,000. The long literal keeps every product long, so 30 * DAY
     * (2,592,000,000) does not overflow int.
     */
    static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * Writes the four bytes "data" to name under external storage and dates the file age
     * milliseconds back. For example, age 10 * DAY leaves a modification time ten days before now,
     * and age 0 makes it current.
     */
    static File place(String name, long age) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        // Creates missing folders so nested names such as Download/song.mp3 can be written; for a
        // top-level name the parent is the storage root itself.
        file.getParentFile().mkdirs();
        FileWriter writer = new FileWriter(file);
        writer.write("data");
        writer.close();
        // Set only after the writer is closed, because writing to the file would move its
        // modification time back to now.
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    /**
     * Shared by every test class that calls launchHome, and emptied in closeScreens so each
     * controller is destroyed only once.
     */
    static final List<ActivityController<?>> LAUNCHED = new ArrayList<>();

    /**
     * FileProvider keeps the external storage root it first saw, and Robolectric gives each test
     * another one, so the cache is emptied around each test.
     */
    @Before
    @After
    public void forgetProviderRoots() throws Exception {
        MediaFilesProvider.forgetFileProviderRoots();
    }

    /** Each screen leaves the event bus as it would when closed. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : LAUNCHED) {
            controller.destroy();
        }
        // Emptied so a later test does not destroy the same controllers again.
        LAUNCHED.clear();
    }

    static Filled_HomeActivity launchHome() throws InterruptedException {
        ActivityController<Filled_HomeActivity> controller = Robolectric.buildActivity(Filled_HomeActivity.class);
        LAUNCHED.add(controller);
        // setup runs create, start, post-create, resume and visible; idling then runs whatever
        // those steps posted to the main looper.
        Filled_HomeActivity home = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The recent files are listed on a worker thread; wait (real time) until they are shown.
        long deadline = System.currentTimeMillis() + 30000;
        // Each pass sleeps 10 ms and idles the main looper so that results the worker posts back
        // get applied. The loop gives up after 30 s.
        while (home.loutProgressBar.getVisibility() == View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test when the deadline passed with the bar still showing, rather than
        // returning a screen with a half-built list.
        assertEquals(View.GONE, home.loutProgressBar.getVisibility());
        return home;
    }

    /**
     * Names come back in recentList order, so tests can assert the ordering as well as the
     * content.
     */
    static List<String> recentNames(Filled_HomeActivity home) {
        List<String> names = new ArrayList<>();
        for (FileItem2 item : home.recentList) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void homeShowsStorageTextAndTheRecentFiles() throws Exception {
        // report.pdf is current, old.pdf is ten days old and .secret.pdf is hidden by its leading
        // dot; only report.pdf is expected from these three.
        place("report.pdf", 0);
        place("old.pdf", 10 * DAY);
        place(".secret.pdf", 0);
        Filled_HomeActivity home = launchHome();

        // Added after launch, so it can only reach the list through the FileEvent posted next.
        File added = place("Download/song.mp3", 0);
        EventBus.getInstance().post(new FileEvent(added.getPath()));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.txtInternalStorage.getText().toString().contains(" used of "));
        assertEquals(2, home.rvRecent.getAdapter().getItemCount());
        // The newly posted file comes first, ahead of the file found at launch.
        assertEquals(List.of("song.mp3", "report.pdf"), recentNames(home));
        // A measure and layout pass makes the RecyclerView create its row views; without it
        // getChildAt(0) has no row to read.
        home.rvRecent.measure(0, 0);
        home.rvRecent.layout(0, 0, 480, 800);
        TextView firstRow = home.rvRecent.getChildAt(0).findViewById(R.id.txt_recent_name);
        assertEquals("song.mp3", firstRow.getText().toString());
    }

    @Test
    public void storageButtonsOpenTheBrowserOnTheirFolder() throws Exception {
        place("Download/notes.txt", 0);
        Filled_HomeActivity home = launchHome();
        home.findViewById(R.id.btn_internal_storage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so the next call sees the intent
        // started by the download button.
        Intent internal = shadowOf(home).getNextStartedActivity();
        assertEquals(Filled_StorageActivity.class.getName(), internal.getComponent().getClassName());

        home.findViewById(R.id.btn_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent download = shadowOf(home).getNextStartedActivity();
        // Builds the browser from the started intent itself, so it opens with whatever folder the
        // download button put in it.
        ActivityController<Filled_StorageActivity> browserController = Robolectric.buildActivity(Filled_StorageActivity.class, download);
        LAUNCHED.add(browserController);
        Filled_StorageActivity browser = browserController.setup().get();
        // Waits at most 3000 passes of 10 ms for the folder listing to finish.
        for (int i = 0; i < 3000 && browser.progressBar.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Only notes.txt is listed, so the browser opened on the Download folder and not on the
        // storage root, which would also hold the Download folder.
        assertEquals(1, browser.fileList.size());
        assertEquals("notes.txt", browser.fileList.get(0).name);
    }

    @Test
    public void categoryButtonsOpenTheirScreens() throws Exception {
        Filled_HomeActivity home = launchHome();
        // Parallel arrays: the button at index i must start the screen at index i, so both arrays
        // keep the same order and the same length of eight.
        int[] buttons = {R.id.btn_image, R.id.btn_video, R.id.btn_audio, R.id.btn_apk, R.id.btn_zip,
                R.id.btn_document, R.id.btn_Favourites, R.id.btn_whatsapp_status_saver};
        Class<?>[] screens = {Filled_ImageActivity.class, Filled_VideoActivity.class, Filled_AudioActivity.class,
                Filled_ApkActivity.class, Filled_ZipActivity.class, Filled_DocumentActivity.class,
                Filled_FavouriteActivity.class, Filled_SaverActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Each pass takes its own intent off the queue, so a button that started nothing fails
            // on the null intent.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void moreMenuOpensSettings() throws Exception {
        Filled_HomeActivity home = launchHome();
        home.findViewById(R.id.iv_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem setting = popup.getMenu().findItem(R.id.menu_setting);
        // Calls the popup's item listener directly with the settings item, as a tap on that item
        // would.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(setting);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Filled_SettingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitScreenWhoseButtonEndsTheApp() throws Exception {
        Filled_HomeActivity home = launchHome();
        home.onBackPressed();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Filled_ExitActivity.class.getName(), started.getComponent().getClassName());

        Filled_ExitActivity exit = Robolectric.buildActivity(Filled_ExitActivity.class, started).setup().get();
        // exitFlag is static and may already be true from another test; clearing it first makes
        // the assertion below show that the button set it.
        MyApplication.exitFlag = false;
        exit.findViewById(R.id.btn_exit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(exit.isFinishing());
        assertTrue(MyApplication.exitFlag);
    }

    /**
     * Linear search by name. An absent name throws an AssertionError carrying that name, which
     * fails the test.
     */
    static FileItem2 recent(Filled_HomeActivity home, String name) {
        for (FileItem2 item : home.recentList) {
            if (item.name.equals(name)) return item;
        }
        throw new AssertionError(name);
    }

    @Test
    public void tappingANonMediaRecentFileOpensTheOpenWithChooser() throws Exception {
        place("report.pdf", 0);
        Filled_HomeActivity home = launchHome();
        home.rvRecent.measure(0, 0);
        home.rvRecent.layout(0, 0, 480, 800);
        // With report.pdf the only recent file, row 0 is its row.
        home.rvRecent.getChildAt(0).performClick();

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Open with", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // A content URI rather than a file path, with read permission granted to whichever app
        // opens it.
        assertEquals("content", view.getData().getScheme());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Images, videos, zips and APKs each go to their own screen; in selection mode a tap only flips the mark. */
    @Test
    public void eachKindOfRecentFileOpensItsOwnScreen() throws Exception {
        place("photo.jpg", 0);
        place("clip.mp4", 0);
        place("pack.zip", 0);
        place("tool.apk", 0);
        // A leftover from an earlier extraction; opening the zip must remove this folder, as
        // checked after the zip is opened.
        File oldExtract = new File(Environment.getExternalStorageDirectory(), "FileGo/.zipExtract/left.txt");
        oldExtract.getParentFile().mkdirs();
        oldExtract.createNewFile();
        Filled_HomeActivity home = launchHome();
        // openListItem takes an index into home.recentList, so each call first looks up the
        // position of the wanted file.
        FileOpenHandler handler = new FileOpenHandler(home);

        handler.openListItem(home.recentList.indexOf(recent(home, "photo.jpg")));
        Intent image = shadowOf(home).getNextStartedActivity();
        assertEquals(Filled_DisplayImageActivity.class.getName(), image.getComponent().getClassName());
        // The viewer starts at position 0 of AppFlags.imageList, which holds only the tapped
        // photo.
        assertEquals(0, image.getIntExtra("pos", -1));
        assertEquals(1, AppFlags.imageList.size());
        assertEquals(recent(home, "photo.jpg").path, AppFlags.imageList.get(0).path);

        handler.openListItem(home.recentList.indexOf(recent(home, "clip.mp4")));
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(Filled_VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(recent(home, "clip.mp4").path, video.getStringExtra("path"));

        handler.openListItem(home.recentList.indexOf(recent(home, "pack.zip")));
        Intent zip = shadowOf(home).getNextStartedActivity();
        assertEquals(Filled_OpenZipFileActivity.class.getName(), zip.getComponent().getClassName());
        assertEquals(recent(home, "pack.zip").path, zip.getStringExtra("ZipPath"));
        assertFalse(oldExtract.getParentFile().exists());

        handler.openListItem(home.recentList.indexOf(recent(home, "tool.apk")));
        Intent install = shadowOf(home).getNextStartedActivity();
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);

        FileItem2 photo = recent(home, "photo.jpg");
        // In selection mode the same call only toggles selected. assertNull holds because each
        // earlier intent was already taken off the queue.
        photo.selectionMode = true;
        handler.openListItem(home.recentList.indexOf(photo));
        assertTrue(photo.selected);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
