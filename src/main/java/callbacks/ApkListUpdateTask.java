package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_ApkActivity;

import java.util.Collections;

import storage.FavouriteStore;

/**
 * Sorts the APK list by the saved sort type, refreshes the native feed and then shows the list.
 */
public final class ApkListUpdateTask implements Runnable {
    public final Filled_ApkActivity activity;

    public ApkListUpdateTask(Filled_ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Sort types: 1 name, 2 name descending, 3 size descending, 4 size ascending, 5 newest
        // and 6 oldest first; any other value sorts by name.
        int sortType = FavouriteStore.getSortType(activity);
        if (sortType == 2) {
            Collections.sort(activity.apkList, new AudioNameDescComparator());
        } else if (sortType == 3) {
            Collections.sort(activity.apkList, new AudioSizeDescComparator());
        } else if (sortType == 4) {
            Collections.sort(activity.apkList, new AudioSizeAscComparator());
        } else if (sortType == 5 || sortType == 6) {
            // Types 5 and 6 share one date sort; true asks for newest first.
            activity.sortByDate(sortType == 5);
        } else {
            activity.sortDefault();
        }
        // A failure showing the native feed is only logged, so the list is still refreshed.
        try {
            AdsHelper.showNativeFeedIfEnabled(activity, activity.native_container, activity.native_ads);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the sort, so the refreshed list shows the new order.
        activity.refreshFiles();
    }
}
