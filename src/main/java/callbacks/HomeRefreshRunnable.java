/*
 * Refreshes the home screen after recent files load. If the recent adapter exists, it logs the
 * list size, calls updateUi and hides the progress layout. Without an adapter it does nothing, and
 * the progress layout keeps whatever visibility it had.
 */
package callbacks;

import android.util.Log;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_HomeActivity;

public final class HomeRefreshRunnable implements Runnable {

    public final Filled_HomeActivity activity;

    public HomeRefreshRunnable(Filled_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.recentAdapter != null) {
            StringBuilder builder = new StringBuilder();
            builder.append("recentList ");
            builder.append(activity.recentList.size());
            Log.e("Tag", builder.toString());
            activity.updateUi();
            activity.loutProgressBar.setVisibility(View.GONE);
        }
    }
}
