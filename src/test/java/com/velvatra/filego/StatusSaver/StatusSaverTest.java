/*
 * Robolectric tests for the status saver screens. A statuses folder of four small files is exposed
 * through FolderDocumentsProvider as a document tree, and each test launches an activity, clicks
 * its views and checks started intents, toasts, lists and files on disk. They cover picking the
 * tree and splitting it into the image and video tabs, a folder that has gone, the case where the
 * messenger package is missing, the image and video viewers with save, share, repost and set-as,
 * deleting statuses from the grid including a partial failure, and the saved-statuses screen with
 * its own viewer and delete.
 */
package com.velvatra.filego.StatusSaver;

import static com.velvatra.filego.Ui.Actvity.MediaScreens.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;

import app.mediabrowser.ImagesFragment;
import app.mediagrid.FileOperations;
import app.mediagrid.RecentStatusFragment;
import app.mediagrid.StatusFragment;
import app.mediagrid.StatusItem;
import app.mediagrid.TreeUriStore;

import com.velvatra.filego.R;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_DownloadStatusActivity;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_ImageActivity;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_ImageActivityDuplicate;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_SavedStatusActivity;
import com.velvatra.filego.StatusSaver.Actiivty.Filled_StatusVideoActivity;
import com.velvatra.filego.Ui.Actvity.Filled_PrivacyPolicy;
import com.velvatra.filego.Ui.Actvity.MediaFilesProvider;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;

import hostdocs.FolderDocumentsProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.shadows.util.DataSource;

/**
 * The status saver over a statuses folder served as a picked tree by the host's documents
 * provider: a.jpg, b.jpg, c.mp4 and a .nomedia file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatusSaverTest {
    /**
     * The statuses folder under external storage that the provider serves; some tests delete files
     * from it directly.
     */
    private File statuses;

    @Before
    public void placeStatuses() throws Exception {
        // On a device the public folders lie on the external storage; the host keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(StorageManager.class);
        // A primary, emulated, mounted volume is registered at the external storage directory so
        // that storage lookups find it.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", Environment.getExternalStorageDirectory(),
                "Internal", android.os.Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());
        statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        // Each file's bytes are its own name, which lets save tests compare the copied content
        // with the file name.
        for (String name : Arrays.asList("a.jpg", "b.jpg", "c.mp4", ".nomedia")) {
            try (FileOutputStream out = new FileOutputStream(new File(statuses, name))) {
                out.write(name.getBytes());
            }
        }
        // The provider serves this folder, and it is created with its authority so that tree URIs
        // resolve.
        FolderDocumentsProvider.root = statuses;
        ProviderInfo info = new ProviderInfo();
        info.authority = FolderDocumentsProvider.AUTHORITY;
        Robolectric.buildContentProvider(FolderDocumentsProvider.class).create(info);
        // Static state is reset so that each test starts with no stored tree and no remembered
        // file-provider roots.
        TreeUriStore.prefs = null;
        MediaFilesProvider.forgetFileProviderRoots();
    }

    /**
     * Registers a package named com.whatsapp with the package manager. Without it, the allow
     * button shows a toast instead of opening the picker.
     */
    private static void installWhatsapp() {
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
    }

    private static Uri status(String name) {
        // The document id is "root/" plus the name, built into a URI under the provider's tree.
        return android.provider.DocumentsContract.buildDocumentUriUsingTree(FolderDocumentsProvider.treeUri(), "root/" + name);
    }

    private static void idle() {
        // Runs main-looper work posted up to 500 ms ahead, such as delayed starts and toasts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume, so its views exist on return.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The saver with the picked tree stored; waits until both tabs are listed. */
    private Filled_SaverActivity saverWithTree() throws InterruptedException {
        // The tree is stored before launch, so the saver lists it as soon as it starts.
        TreeUriStore.saveTreeUri(RuntimeEnvironment.getApplication(), FolderDocumentsProvider.treeUri().toString());
        Filled_SaverActivity saver = launch(Filled_SaverActivity.class, null);
        waitUntil(() -> recent(saver).adapter != null && video(saver).adapter != null);
        return saver;
    }

    private static RecentStatusFragment recent(Filled_SaverActivity saver) {
        // The fragment at index 0 is the image tab and the one at index 1 is the video tab; the
        // casts depend on this order.
        return (RecentStatusFragment) saver.getSupportFragmentManager().getFragments().get(0);
    }

    private static StatusFragment video(Filled_SaverActivity saver) {
        return (StatusFragment) saver.getSupportFragmentManager().getFragments().get(1);
    }

    private static ArrayList<String> paths(ArrayList<StatusItem> items) {
        ArrayList<String> paths = new ArrayList<>();
        for (StatusItem item : items) {
            paths.add(item.path);
        }
        return paths;
    }

    @Test
    public void allowOpensTheTreePickerAndThePickedTreeIsListedByType() throws InterruptedException {
        installWhatsapp();
        Filled_SaverActivity saver = launch(Filled_SaverActivity.class, null);
        // With no tree stored, the saver first shows its permission dialog.
        assertTrue(saver.permissionDialog.isShowing());
        saver.permissionDialog.findViewById(R.id.allow).performClick();
        Intent picker = shadowOf(saver).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        // The picker's initial URI ends with the encoded path of the statuses folder, so the
        // picker opens at that folder.
        assertTrue(picker.<Uri>getParcelableExtra("android.provider.extra.INITIAL_URI").toString()
                .endsWith("%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"));

        // The picked tree comes back as the result, and the saver then hides the dialog and stores
        // the tree.
        shadowOf(saver).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(FolderDocumentsProvider.treeUri()));
        assertFalse(saver.permissionDialog.isShowing());
        assertEquals(FolderDocumentsProvider.treeUri().toString(), TreeUriStore.getTreeUri(saver));
        waitUntil(() -> recent(saver).adapter != null && video(saver).adapter != null);
        // .nomedia is left out, pictures go to the Image tab, videos to the Video tab, and none is dropped.
        assertEquals(Arrays.asList(status("a.jpg").toString(), status("b.jpg").toString()), sorted(paths(recent(saver).statusItems)));
        assertEquals(Arrays.asList(status("c.mp4").toString()), paths(video(saver).statusItems));

        // Tapping the video tab moves the pager to page 1, and the lock icon then opens the
        // saved-statuses screen for a result.
        saver.findViewById(R.id.ll_video).performClick();
        assertEquals(1, saver.viewPager.getCurrentItem());
        saver.findViewById(R.id.iv_lock).performClick();
        idle();
        assertEquals(Filled_SavedStatusActivity.class.getName(), shadowOf(saver).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void aSavedTreeWhoseFolderIsGoneListsNoStatus() throws InterruptedException {
        // The folder is emptied and then removed, while the stored tree still points at it.
        for (File file : statuses.listFiles()) {
            file.delete();
        }
        statuses.delete();
        TreeUriStore.saveTreeUri(RuntimeEnvironment.getApplication(), FolderDocumentsProvider.treeUri().toString());
        Filled_SaverActivity saver = launch(Filled_SaverActivity.class, null);
        waitUntil(() -> recent(saver).emptyLayout.getVisibility() == View.VISIBLE
                && video(saver).emptyLayout.getVisibility() == View.VISIBLE);
        assertTrue(recent(saver).statusItems.isEmpty());
    }

    private static ArrayList<String> sorted(ArrayList<String> list) {
        // Sorts in place in natural order and returns the same list, so the comparison does not
        // depend on listing order.
        list.sort(null);
        return list;
    }

    @Test
    public void withoutWhatsappNoPickerOpens() {
        Filled_SaverActivity saver = launch(Filled_SaverActivity.class, null);
        // No package is installed here, so no activity is started and only a toast appears.
        saver.permissionDialog.findViewById(R.id.allow).performClick();
        assertNull(shadowOf(saver).getNextStartedActivity());
        assertEquals("Please Install WhatsApp For Download Status!!!!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anImageStatusOpensAndIsSavedWithoutOverwritingAnEarlierSave() throws Exception {
        Filled_SaverActivity saver = saverWithTree();
        GridView grid = recent(saver).gridView;
        grid.getAdapter().getView(0, null, grid).performClick();
        idle();
        Intent open = shadowOf(saver).getNextStartedActivity();
        assertEquals(Filled_ImageActivityDuplicate.class.getName(), open.getComponent().getClassName());

        Filled_ImageActivityDuplicate viewer = launch(Filled_ImageActivityDuplicate.class, open);
        String shown = viewer.items.get(viewer.viewPager.getCurrentItem()).path;
        // getLastPathSegment returns the decoded document id; for example "root/a.jpg" becomes
        // "a.jpg" once the prefix is cut.
        String name = Uri.parse(shown).getLastPathSegment().substring("root/".length());
        viewer.findViewById(R.id.lv_save).performClick();
        // Saving twice must leave two files, so a second save does not replace the first.
        viewer.findViewById(R.id.lv_save).performClick();
        idle();
        File[] saved = FileOperations.getFolder(viewer, "Images").listFiles();
        assertEquals(2, saved.length);
        for (File file : saved) {
            // Each saved name ends with the status name, and its bytes match the original.
            assertTrue(file.getName().endsWith(name));
            assertArrayEquals(name.getBytes(), Files.readAllBytes(file.toPath()));
        }
        // After saving, the viewer opens the saved-statuses screen.
        assertEquals(Filled_SavedStatusActivity.class.getName(), shadowOf(viewer).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStatusImageViewerOpensOnTheTappedPageAndSavesIt() throws Exception {
        ArrayList<StatusItem> items = new ArrayList<>(Arrays.asList(new StatusItem(new File(statuses, "a.jpg").getPath()), new StatusItem(new File(statuses, "b.jpg").getPath())));
        // Plain file paths and a current position of 1 open the viewer on b.jpg.
        Filled_ImageActivity viewer = launch(Filled_ImageActivity.class, new Intent(RuntimeEnvironment.getApplication(), Filled_ImageActivity.class)
                .putParcelableArrayListExtra("images", items).putExtra("currentposition", 1));
        assertEquals(2, viewer.viewPager.getAdapter().getCount());
        viewer.findViewById(R.id.lv_save).performClick();
        assertArrayEquals("b.jpg".getBytes(), Files.readAllBytes(new File(Filled_ImageActivity.saveDirectory, "b.jpg").toPath()));
        // Only the page on screen is saved, so a.jpg is never copied.
        assertFalse(new File(Filled_ImageActivity.saveDirectory, "a.jpg").exists());
    }

    @Test
    public void anImageStatusIsSharedRepostedAndSetAs() {
        ArrayList<StatusItem> items = new ArrayList<>(Arrays.asList(new StatusItem(status("a.jpg").toString())));
        Filled_ImageActivityDuplicate viewer = launch(Filled_ImageActivityDuplicate.class,
                new Intent(RuntimeEnvironment.getApplication(), Filled_ImageActivityDuplicate.class).putParcelableArrayListExtra("images", items));
        viewer.findViewById(R.id.lv_share).performClick();
        // Share goes through a chooser started from the application, and the real intent is found
        // in EXTRA_INTENT.
        Intent share = shadowOf(viewer.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(status("a.jpg"), share.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.lv_repost).performClick();
        Intent repost = shadowOf(viewer.getApplication()).getNextStartedActivity();
        // Repost targets the messenger package directly and carries the same document URI.
        assertEquals("com.whatsapp", repost.getPackage());
        assertEquals(status("a.jpg"), repost.getParcelableExtra(Intent.EXTRA_STREAM));

        viewer.findViewById(R.id.lv_setas).performClick();
        // Set-as uses a chooser started from the activity, with the document URI as its data.
        Intent setAs = shadowOf(viewer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(status("a.jpg"), setAs.getData());
    }

    @Test
    public void aVideoStatusPlaysInPlaceAndInThePlayerAndIsSaved() {
        ArrayList<StatusItem> items = new ArrayList<>(Arrays.asList(new StatusItem(status("c.mp4").toString())));
        Filled_StatusVideoActivity viewer = launch(Filled_StatusVideoActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), Filled_StatusVideoActivity.class).putParcelableArrayListExtra("images", items));
        viewer.viewPager.findViewById(R.id.play).performClick();
        // The play button inside the pager opens the in-place play layout, and back closes it
        // again.
        assertEquals(View.VISIBLE, viewer.playLayout.getVisibility());
        viewer.findViewById(R.id.iv_back_ply).performClick();
        assertEquals(View.GONE, viewer.playLayout.getVisibility());

        viewer.findViewById(R.id.iv_play).performClick();
        Intent play = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Filled_VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        // Registers a 5000 ms duration with no preparation delay for this source, so the shadow
        // player can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(viewer, status("c.mp4")), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Filled_VideoPlayerActivity player = launch(Filled_VideoPlayerActivity.class, play);
        idle();
        assertTrue(player.videoPlayer.mediaPlayer.isPlaying());
        assertEquals(DataSource.toDataSource(viewer, status("c.mp4")), shadowOf(player.videoPlayer.mediaPlayer).getDataSource());

        viewer.findViewById(R.id.lv_save).performClick();
        idle();
        assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
        // The saved video keeps its name inside the Videos folder.
        assertTrue(new File(FileOperations.getFolder(viewer, "Videos"), "c.mp4").isFile());
    }

    @Test
    public void selectedStatusesAreDeletedAfterYes() throws InterruptedException {
        Filled_SaverActivity saver = saverWithTree();
        RecentStatusFragment images = recent(saver);
        GridView grid = images.gridView;
        ((CheckBox) grid.getAdapter().getView(0, null, grid).findViewById(R.id.checkbox)).setChecked(true);
        assertEquals(View.VISIBLE, images.actionLayout.getVisibility());
        String chosen = images.selectedItems.get(0).path;
        images.getView().findViewById(R.id.deleteIV).performClick();
        AlertDialog dialog = (AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // The negative button confirms the delete in this dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("Deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(1, images.statusItems.size());
        assertFalse(paths(images.statusItems).contains(chosen));
        // One picture, the video and .nomedia are left in the folder.
        assertEquals(3, statuses.list().length);
        assertEquals(View.GONE, images.actionLayout.getVisibility());
    }

    /** A failed delete does not stop the later ones from leaving the grid. */
    @Test
    public void aFailedDeleteStillListsTheLaterDeletions() throws InterruptedException {
        Filled_SaverActivity saver = saverWithTree();
        RecentStatusFragment images = recent(saver);
        // Select-all is pressed and then clicked, which selects both pictures.
        images.selectAllBox.setPressed(true);
        images.selectAllBox.performClick();
        assertEquals(2, images.selectedItems.size());
        String gone = images.selectedItems.get(0).path;
        String later = images.selectedItems.get(1).path;
        // The first selected file is removed behind the saver's back, so deleting it fails.
        new File(statuses, Uri.parse(gone).getLastPathSegment().substring("root/".length())).delete();
        images.getView().findViewById(R.id.deleteIV).performClick();
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("Some items could not be deleted", ShadowToast.getTextOfLatestToast());
        // The failed item stays listed while the later one is still deleted from disk, and the
        // toast reports the partial failure.
        assertEquals(Arrays.asList(gone), paths(images.statusItems));
        assertFalse(new File(statuses, Uri.parse(later).getLastPathSegment().substring("root/".length())).exists());
    }

    private static File save(String type, String name) throws IOException {
        // Writes a file into the saved folder of the given type, with the file's name as its
        // content.
        File folder = FileOperations.getFolder(RuntimeEnvironment.getApplication(), type);
        folder.mkdirs();
        File file = new File(folder, name);
        Files.write(file.toPath(), name.getBytes());
        return file;
    }

    @Test
    public void savedScreenListsBothFoldersAndDeletesTheSelection() throws Exception {
        save("Images", "p.jpg");
        save("Images", "q.jpg");
        save("Videos", "v.mp4");
        Filled_SavedStatusActivity screen = launch(Filled_SavedStatusActivity.class, null);
        ImagesFragment photos = (ImagesFragment) screen.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> photos.adapter != null);
        // The saved screen lists the two images in its first tab and the one video in its second.
        assertEquals(2, photos.gridView.getAdapter().getCount());
        app.mediabrowser.VideosFragment videos = (app.mediabrowser.VideosFragment) screen.getSupportFragmentManager().getFragments().get(1);
        waitUntil(() -> videos.adapter != null);
        assertEquals(1, videos.gridView.getAdapter().getCount());

        photos.selectAllBox.setPressed(true);
        photos.selectAllBox.performClick();
        photos.getView().findViewById(R.id.deleteIV).performClick();
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        // Confirming select-all empties both the Images folder and the grid's list.
        assertEquals(0, FileOperations.getFolder(screen, "Images").list().length);
        assertEquals(0, photos.mediaFiles.size());
        screen.findViewById(R.id.backIV).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSavedStatusOpensInTheViewerAndIsDeletedThere() throws Exception {
        File saved = save("Images", "p.jpg");
        Filled_SavedStatusActivity screen = launch(Filled_SavedStatusActivity.class, null);
        ImagesFragment photos = (ImagesFragment) screen.getSupportFragmentManager().getFragments().get(0);
        waitUntil(() -> photos.adapter != null);
        photos.gridView.getAdapter().getView(0, null, photos.gridView).performClick();
        Intent open = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Saved items open the viewer with the "download" extra, and that viewer hides its
        // download button.
        assertEquals("download", open.getStringExtra("statusdownload"));

        Filled_DownloadStatusActivity viewer = launch(Filled_DownloadStatusActivity.class, open);
        assertEquals(View.GONE, viewer.downloadButton.getVisibility());
        viewer.findViewById(R.id.shareIV).performClick();
        Intent share = shadowOf(viewer.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", share.getType());

        viewer.findViewById(R.id.deleteIV).performClick();
        ((AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(saved.exists());
        // After deleting, the viewer sets result code 10 for the screen that opened it and
        // finishes.
        assertEquals(10, shadowOf(viewer).getResultCode());
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void privacyPolicyBackCloses() {
        Filled_PrivacyPolicy policy = launch(Filled_PrivacyPolicy.class, null);
        // The back icon finishes the policy screen.
        policy.findViewById(R.id.iv_back).performClick();
        assertTrue(policy.isFinishing());
    }
}
