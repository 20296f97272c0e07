/*
 * Sets a Filled_VideoActivity's list up again from its current items and logs that step under the
 * tag "video". Then it asks AdsHelper to show the native ad, printing and ignoring any failure.
 */
package callbacks;

import android.util.Log;

import com.velvatra.filego.Ui.Actvity.Filled_VideoActivity;

import java.util.ArrayList;

public final class VideoUpdateTask implements Runnable {
    public final Filled_VideoActivity activity;

    public VideoUpdateTask(Filled_VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Log.e("video", "set Adapter data---");
        this.activity.setupRecyclerView();
        ArrayList arrayList = this.activity.items;
        if (arrayList != null) {
            arrayList.size();
        }
        try {
            AdsHelper.showNativeFeedIfEnabled(this.activity, this.activity.native_container, this.activity.native_ads);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
