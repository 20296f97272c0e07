/*
 * Reacts to a file rename on the home screen. When both paths are set and the new file exists, it
 * rewrites every matching recent entry and refreshes the recent section. It also starts
 * ImageDataService if a renamed entry is a JPEG, PNG or WebP image and the service is not flagged
 * as running, and it moves the old path to the new one in the stored favourites. Whatever the
 * event holds, it ends by calling refreshRecent.
 */
package callbacks;

import android.content.Intent;
import android.view.View;

import io.reactivex.functions.Consumer;
import com.velvatra.filego.Ui.Actvity.Filled_HomeActivity;
import com.velvatra.filego.adapter.RecentStorageAdapter;
import com.velvatra.filego.service.ImageDataService;
import events.FileRenameEvent;
import storage.AppFlags;
import storage.FavouriteStore;
import storage.FileUtils;

import java.util.ArrayList;

public final class HomeFileChangeCallback implements Consumer<Object> {

    public final Filled_HomeActivity activity;

    public HomeFileChangeCallback(Filled_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        boolean isImage = false;
        // The cast assumes the stream delivers only FileRenameEvent objects; any other type throws
        // ClassCastException.
        FileRenameEvent event = (FileRenameEvent) obj;
        if (event.newFile != null && event.oldFile != null) {
            if (event.newFile.exists()) {
                ArrayList<String> favouriteList = FavouriteStore.getFavourites(activity);
                if (favouriteList == null) {
                    favouriteList = new ArrayList<>();
                }
                if (activity.recentList != null && activity.recentList.size() != 0) {
                    for (int i = 0; i < activity.recentList.size(); i++) {
                        // Paths are matched ignoring case, so a recent entry stored as
                        // /sdcard/DCIM/A.jpg also matches an old path of /sdcard/dcim/a.jpg. Every
                        // match is rewritten, not just the first.
                        if (event.oldFile.getPath().equalsIgnoreCase(activity.recentList.get(i).path)) {
                            activity.recentList.get(i).path = event.newFile.getPath();
                            activity.recentList.get(i).name = event.newFile.getName();
                            String currentFileType = FileUtils.getMimeType(event.newFile.getPath());
                            // isImage stays true once any matching entry is a JPEG, PNG or WebP
                            // file; other image types such as GIF do not start the service.
                            if (currentFileType != null && (currentFileType.equalsIgnoreCase("image/jpeg") || currentFileType.equalsIgnoreCase("image/png") || currentFileType.equalsIgnoreCase("image/webp"))) {
                                isImage = true;
                            }
                        }
                    }
                    if (isImage) {
                        // The shared AppFlags.imageServiceRunning flag is checked so the service
                        // is started only when it is not marked as running.
                        if (!AppFlags.imageServiceRunning) {
                            activity.startService(new Intent(activity, ImageDataService.class));
                        }
                    }
                    // When no adapter exists yet, the activity's updateUi is called instead of a
                    // notify.
                    if (activity.recentAdapter != null) {
                        activity.recentAdapter.notifyDataSetChanged();
                    } else {
                        activity.updateUi();
                    }
                    if (activity.recentList == null || activity.recentList.size() == 0) {
                        activity.rvRecent.setVisibility(View.GONE);
                        activity.txtRecentFile.setVisibility(View.GONE);
                    } else {
                        activity.rvRecent.setVisibility(View.VISIBLE);
                        activity.txtRecentFile.setVisibility(View.VISIBLE);
                    }
                }
                // The path is swapped by removing the old one and appending the new one, so the
                // renamed favourite moves to the end; for example, [a, b, c] with b renamed to d
                // becomes [a, c, d].
                if (favouriteList.contains(event.oldFile.getPath())) {
                    favouriteList.remove(event.oldFile.getPath());
                    favouriteList.add(event.newFile.getPath());
                }
                // Favourites are saved for every event whose new file exists, even when nothing
                // changed; a null result from the store is saved as an empty list.
                FavouriteStore.saveFavourites(activity, favouriteList);
                RecentStorageAdapter recentStorageAdapter = activity.recentAdapter;
                if (activity.recentList != null) {
                    activity.recentList.size();
                }
            }
        }
        // refreshRecent runs for every event, including ones with missing paths or a new file that
        // does not exist.
        activity.refreshRecent();
    }
}
