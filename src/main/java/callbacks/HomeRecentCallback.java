/*
 * Consumer that folds a FileEvent into Filled_HomeActivity's recent list and passes deleted paths
 * on. Each non-hidden file in files with a known mime type, modified today or on one of the six
 * days before, becomes a FileItem2 at the front of recentList. Subdirectories are handed to
 * scanFolder instead. Afterward it may start ImageDataService, refreshes or builds the recycler
 * view and sets the visibility of rvRecent and txtRecentFile. Paths in paths go to
 * removeDeletedPaths, and refreshEmptyState runs last. Any exception is logged and ends the pass.
 */
package callbacks;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.Consumer;

import com.velvatra.filego.Ui.Actvity.Filled_HomeActivity;
import com.velvatra.filego.service.ImageDataService;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import events.FileEvent;
import model.FileItem2;
import storage.AppFlags;
import storage.FileUtils;

public final class HomeRecentCallback implements Consumer {

    public final Filled_HomeActivity activity;

    public HomeRecentCallback(Filled_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        FileEvent fileEvent = (FileEvent) obj;
        boolean imageFound = false;

        try {
            Log.e("Tag", "copyMoveList");

            // A null or empty files list skips straight to the delete handling below.
            if (fileEvent.files != null && fileEvent.files.size() != 0) {
                ArrayList<File> files = fileEvent.files;
                if (files == null) {
                    files = new ArrayList<>();
                }

                Log.e("Tag", "copyMoveList");

                // Recency is tested by comparing formatted day strings, so the time of day is
                // ignored. Month names follow the default locale, which is the same for both sides
                // of the comparison.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
                String date1 = simpleDateFormat.format(Calendar.getInstance().getTime());
                // Steps back one day at a time to build date2 through date7, giving today plus six
                // earlier days. Calendar.add rolls over months and years, so a run early in a
                // month still reaches into the previous month.
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -1);
                calendar.getTime();
                String date2 = simpleDateFormat.format(calendar.getTime());
                calendar.add(Calendar.DATE, -1);
                String date3 = simpleDateFormat.format(calendar.getTime());
                calendar.add(Calendar.DATE, -1);
                String date4 = simpleDateFormat.format(calendar.getTime());
                calendar.add(Calendar.DATE, -1);
                String date5 = simpleDateFormat.format(calendar.getTime());
                calendar.add(Calendar.DATE, -1);
                String date6 = simpleDateFormat.format(calendar.getTime());
                calendar.add(Calendar.DATE, -1);
                String date7 = simpleDateFormat.format(calendar.getTime());

                for (int i = 0; i < files.size(); i++) {
                    File file = files.get(i);
                    // Names starting with a dot are skipped entirely, for files and folders alike,
                    // so hidden folders are never scanned.
                    if (!file.getName().startsWith(".")) {
                        if (file.isFile()) {
                            // DateFormat.format takes the long millisecond value from lastModified
                            // as a Number.
                            String fileDate = simpleDateFormat.format(file.lastModified());
                            String mimeType = FileUtils.getMimeType(file.getPath());

                            // A null mime type drops the file even when it is recent.
                            if (mimeType != null && (fileDate.equalsIgnoreCase(date1) || fileDate.equalsIgnoreCase(date2) || fileDate.equalsIgnoreCase(date3) || fileDate.equalsIgnoreCase(date4) || fileDate.equalsIgnoreCase(date5) || fileDate.equalsIgnoreCase(date6) || fileDate.equalsIgnoreCase(date7))) {
                                FileItem2 fileItem2 = new FileItem2();
                                fileItem2.name = file.getName();
                                fileItem2.path = file.getPath();
                                // Always false on this branch, since isFile was true.
                                fileItem2.isDirectory = file.isDirectory();
                                fileItem2.hidden = false;
                                fileItem2.checked = false;
                                fileItem2.mimeType = mimeType;
                                // Only JPEG, PNG and WebP set imageFound. Other recent files are
                                // listed without starting the service.
                                if (mimeType.equalsIgnoreCase("image/jpeg") || mimeType.equalsIgnoreCase("image/png") || mimeType.equalsIgnoreCase("image/webp")) {
                                    imageFound = true;
                                }
                                // Inserting at index 0 reverses event order: files [a, b] end up
                                // as [b, a] at the head of recentList.
                                activity.recentList.add(0, fileItem2);
                            }
                        } else if (file.isDirectory()) {
                            // Folders are not listed themselves; scanFolder receives their
                            // absolute path.
                            activity.scanFolder(file.getAbsoluteFile());
                        }
                    }
                }

                // The service starts only if at least one recent image was found and
                // AppFlags.imageServiceRunning is false.
                if (imageFound && !AppFlags.imageServiceRunning) {
                    activity.startService(new Intent(activity, ImageDataService.class));
                }

                // An existing adapter is refreshed wholesale. Without one, setupRecyclerView
                // builds it.
                RecyclerView.Adapter adapter = activity.recentAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                } else {
                    activity.setupRecyclerView();
                }

                // Visibility depends on the whole recentList, including items added by earlier
                // events, not just this one.
                if (activity.recentList == null || activity.recentList.size() == 0) {
                    activity.rvRecent.setVisibility(View.GONE);
                    activity.txtRecentFile.setVisibility(View.GONE);
                } else {
                    activity.rvRecent.setVisibility(View.VISIBLE);
                    activity.txtRecentFile.setVisibility(View.VISIBLE);
                }
            }

            Log.e("Tag", "copyMoveEvent.getDeleteList()");

            // Runs whether or not the files block ran. A null or empty paths list skips it.
            if (fileEvent.paths != null && fileEvent.paths.size() != 0) {
                ArrayList<String> deletePaths = fileEvent.paths;
                if (deletePaths == null) {
                    deletePaths = new ArrayList<>();
                }
                activity.removeDeletedPaths(deletePaths);
            }

            // Called for every event that gets this far, even when neither list had content.
            activity.refreshEmptyState();
        } catch (Exception e) {
            // Only the message is logged, and any steps after the failing one are skipped.
            Log.e("Tag", "Exception " + e.getMessage());
        }
    }
}
