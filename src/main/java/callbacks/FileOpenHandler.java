/*
 * Shared callback whose host is cast to a different type in each interface method, so an instance
 * serves only the callback its host fits. As the home screen's recent-list listener it opens a
 * tapped entry by MIME type: images and videos go to in-app viewers through AppFlags lists, APKs
 * to the system installer, ZIPs to the zip viewer, and anything else to a chooser. As an ad-close
 * callback it cancels the sticker editor, and d wires analytics handlers into a core object under
 * that object's lock.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.content.FileProvider;

import app.ads.AdManager;
import app.ui2.InputValidator;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_DisplayImageActivity;
import com.velvatra.filego.Ui.Actvity.Filled_HomeActivity;
import com.velvatra.filego.Ui.Actvity.Filled_OpenZipFileActivity;
import com.velvatra.filego.Ui.Edit.Filled_EditStickerActivity;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;
import com.velvatra.filego.adapter.RecentStorageAdapter;

import model.FileEntry;
import model.FileItem2;
import storage.AppFlags;
import storage.FileOperationUtil;
import storage.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class FileOpenHandler
        implements RecentStorageAdapter.OnItemClickListener, AdManager.AdCloseCallback, q5.b_2.a_2, sa.a_2.a_3 {
    /**
     * Cast to o5.n, Filled_EditStickerActivity, Filled_HomeActivity or h9.c_2 depending on the
     * method called; a host of another type makes that method throw ClassCastException.
     */
    public final Object host;

    /**
     * Always returns null; its only effect is calling j() on the host's i field.
     */
    @Override
    public final Object a() {
        ((o5.n) host).i.j();

        return null;
    }

    public FileOpenHandler(Object obj) {
        host = obj;
    }

    /**
     * Marks the sticker editor's result as RESULT_CANCELED before finishing, so the launching
     * screen sees no edit.
     */
    @Override
    public final void onAdClosed() {
        Filled_EditStickerActivity stickerActivity;
        stickerActivity = (Filled_EditStickerActivity) host;
        stickerActivity.setResult(Activity.RESULT_CANCELED);
        stickerActivity.finish();
    }

    /**
     * index must be valid for recentList, otherwise get throws IndexOutOfBoundsException.
     */
    public final void openListItem(int index) {
        Filled_HomeActivity activity;
        List<FileItem2> items;
        List<FileItem2> items2;
        FileItem2 selected;
        File file;
        Intent intent;
        String mime;
        Uri contentUri;
        String authority;

        activity = (Filled_HomeActivity) host;

        items = activity.recentList;
        // In selection mode a tap only flips the item's selected flag and redraws the list;
        // nothing opens.
        if (items.get(index).selectionMode) {
            items2 = activity.recentList;
            if (items2.get(index).selected) activity.recentList.get(index).selected = false;
            else activity.recentList.get(index).selected = true;
            activity.recentAdapter.notifyDataSetChanged();
            return;
        }
        selected = activity.recentList.get(index);
        file = new File(selected.path);
        mime = selected.mimeType;
        // JPEG, PNG and WebP open in the in-app viewer: AppFlags.imageList is replaced by a
        // one-entry list, so "pos" 0 is this image.
        if (mime != null &&
                (mime.equalsIgnoreCase("image/jpeg") ||
                        mime.equalsIgnoreCase("image/png") || mime.equalsIgnoreCase("image/webp"))) {
            FileEntry entry = new FileEntry();
            entry.name = selected.name;
            entry.path = selected.path;
            entry.info = selected.info;
            AppFlags.imageList = new ArrayList<FileEntry>();
            AppFlags.imageList.add(entry);
            intent = new Intent(activity, Filled_DisplayImageActivity.class);
            intent.putExtra("pos", 0);
            activity.launchForResult(intent, 1);
        } else if(mime != null &&
                (mime.equalsIgnoreCase("video/mp4") || mime.equalsIgnoreCase("video/x-matroska"))){
            // MP4 and Matroska files open in the in-app player with a one-entry
            // AppFlags.videoList; the name and path are copied, but info is not.
            FileEntry entry = new FileEntry();
            entry.name = selected.name;
            entry.path = selected.path;
            AppFlags.videoList = new ArrayList<FileEntry>();
            AppFlags.videoList.add(entry);

            // videoPaths is cleared and then holds only this path; the whole list goes to the
            // player as the "list" extra.
            AppFlags.videoPaths.clear();
            AppFlags.videoPaths.add(selected.path);

            intent = new Intent(activity, Filled_VideoPlayerActivity.class);
            intent.putExtra("path", selected.path);
            intent.putExtra("list", AppFlags.videoPaths);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.launchForResult(intent, 1);
        } else if (mime != null && mime.equalsIgnoreCase("application/vnd.android.package-archive")) {
            // Any exception while building or starting the install intent is swallowed, and then
            // nothing opens.
            try {
                intent = new Intent("android.intent.action.INSTALL_PACKAGE");
                // The MIME type is looked up again from the path rather than taken from the item's
                // stored value.
                mime = FileUtils.getMimeType(selected.path);
                // From API 24 the APK is shared as a content URI from the "<package>.provider"
                // FileProvider with read permission granted; older versions pass a plain file URI.
                if (Build.VERSION.SDK_INT >= 24) {
                    authority = activity.getApplicationContext().getPackageName() + ".provider";
                    contentUri = FileProvider.getUriForFile(activity, authority, new File(selected.path));
                } else {
                    contentUri = Uri.fromFile(new File(selected.path));
                }
                intent.setDataAndType(contentUri, mime);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            } catch (Exception ignored) {
            }
        } else if (mime != null && mime.equalsIgnoreCase("application/zip")) {
            // ZIPs: a folder named after the app is made at the external storage root if missing,
            // and its ".zipExtract" subfolder is deleted before the zip viewer opens with request
            // code 10.
            final File rootDir = new File(Environment.getExternalStorageDirectory() + "/" + activity.getString(R.string.app_name));
            if (!rootDir.exists()) rootDir.mkdir();
            final File extractDir = new File(InputValidator.appendPath(rootDir, new StringBuilder(), "/.zipExtract"));
            // Only a successful delete is followed by a media rescan of that folder path.
            if (extractDir.exists() && FileOperationUtil.deleteFile(activity, extractDir)) {
                MediaScannerConnection.scanFile(activity, new String[] {extractDir.getPath()}, null, new ScanNoopListenerE());
            }
            intent = new Intent(activity, Filled_OpenZipFileActivity.class);
            intent.putExtra("ZipName", selected.name);
            intent.putExtra("ZipPath", selected.path);
            activity.launchForResult(intent, 10);
        } else {
            // Every other type, including a null MIME type, opens through an "Open with" chooser
            // using a FileProvider URI and a type derived from the file path.
            contentUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
            intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW); // intent action VIEW to view file
            intent.setDataAndType(contentUri, FileUtils.getMimeType(file.getPath()));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(Intent.createChooser(intent, "Open with"));
        }
    }

    /**
     * Runs once a connector provider is available: it asks the connector for a handle under origin
     * "clx" with a fresh h9.d, and on success fills both that h9.d and the core host with the same
     * two handlers.
     */
    @Override
    public final void d(sa.b_2 connectorProvider) {
        c4.i6_2 logger;
        a9.a_2 analyticsConnector;
        r3.b_2 listenerhandler;
        h9.d deferredHandler;
        a9.b_2 handlerCrash;
        j9.d diffuseHandler;
        j9.c_2 eventHandler;
        h9.c_2 core;

        core = (h9.c_2) host;

        logger = c4.i6_2.q;
        logger.c("AnalyticsConnector now available.");
        analyticsConnector = (a9.a_2) connectorProvider.get();
        listenerhandler = new r3.b_2(analyticsConnector);
        deferredHandler = new h9.d();
        handlerCrash = analyticsConnector.b("clx", deferredHandler);
        // A null handle under "clx" means registration there failed; "crash" is tried once as a
        // fallback, with a warning logged if that works.
        if (handlerCrash == null) {
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d(
                        "FirebaseCrashlytics",
                        "Could not register AnalyticsConnectorListener with Crashlytics origin.",
                        null);
            }
            handlerCrash = analyticsConnector.b("crash", deferredHandler);
            if (handlerCrash != null) {
                Log.w(
                        "FirebaseCrashlytics",
                        "A new version of the Google Analytics for Firebase SDK is now available. "
                                + "For improved performance and compatibility with Crashlytics, "
                                + "please update to the latest version.",
                        null);
            }
        }
        // Every k9.a_2 already in core.c is passed to the new j9.d; the copy and the four field
        // writes happen under core's lock, so any code that also locks core sees them as one step.
        if (handlerCrash != null) {
            logger.c("Registered Firebase Analytics listener.");
            diffuseHandler = new j9.d();
            eventHandler =
                    new j9.c_2(
                            listenerhandler,
                            TimeUnit.MILLISECONDS);
            synchronized (core) {
                for (k9.a_2 provider : (ArrayList<k9.a_2>) core.c) {
                    diffuseHandler.a(provider);
                }
                deferredHandler.b = diffuseHandler;
                deferredHandler.a = eventHandler;
                core.b = diffuseHandler;
                core.a = eventHandler;
            }
        } else {
            // A null handle from both origins is logged as a listener already being registered.
            logger.g(
                    "Could not register Firebase Analytics listener; a listener is already registered.",
                    null);
        }
    }
}
