package callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_SplashActivity;

/**
 * Opens the given URL with an ACTION_VIEW intent and finishes the splash
 * activity afterwards. A missing handler activity is ignored.
 */
public final class SplashOpenLinkListener implements View.OnClickListener {

    public final Filled_SplashActivity activity;
    public final String url;

    public SplashOpenLinkListener(Filled_SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        Filled_SplashActivity activity = this.activity;
        try {
            Uri uri = Uri.parse(url);
            activity.startActivity(new Intent("android.intent.action.VIEW", uri));
            // finish runs only after startActivity succeeds. If no app handles the URL, the
            // exception skips it and the splash stays open.
            activity.finish();
        } catch (ActivityNotFoundException e) {
        }
    }
}
