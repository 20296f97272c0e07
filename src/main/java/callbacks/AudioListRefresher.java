/*
 * Re-sorts the audio screen's list by the stored sort preference, refreshes the native ad feed and
 * then redraws the list. Sorting happens only when the list is non-empty. The ad step is guarded
 * so that its failure never keeps refreshList from running.
 */
package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

import java.util.Collections;

import storage.FavouriteStore;

public final class AudioListRefresher implements Runnable {
    /**
     * Activity whose audioList, sort helpers, ad views and refreshList this runnable drives.
     */
    public final Filled_AudioActivity activity;

    public AudioListRefresher(Filled_AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Filled_AudioActivity audioActivity = this.activity;
        if (audioActivity.audioList != null && audioActivity.audioList.size() != 0) {
            // Sort types: 1 default, 2 name descending, 3 size descending, 4 size ascending, 5 and 6 date.
            // Any other value falls back to default. A null or empty list is not sorted.
            int sortOrder = FavouriteStore.getSortType(this.activity);
            if (sortOrder == 1) {
                this.activity.sortDefault();
            } else if (sortOrder == 2) {
                Collections.sort(this.activity.audioList,new ItemNameComparator());
            } else if (sortOrder == 3) {
                Collections.sort(this.activity.audioList,new ReverseSizeComparator());
            } else if (sortOrder == 4) {
                Collections.sort(this.activity.audioList,new SizeComparator());
            } else if (sortOrder == 5) {
                this.activity.sortByDate(true);
            } else if (sortOrder == 6) {
                this.activity.sortByDate(false);
            } else {
                this.activity.sortDefault();
            }
        }
        Filled_AudioActivity audioActivity2 = this.activity;
        if (audioActivity2.audioList != null) {
            audioActivity2.audioList.size();
        }
        // An exception from the ad call is printed and swallowed, so the list is still redrawn
        // below.
        try {
            AdsHelper.showNativeFeedIfEnabled(this.activity, this.activity.native_container, this.activity.native_ads);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs last, after any sort, so the list is drawn in the new order even when the ad step
        // failed.
        this.activity.refreshList();
    }
}
