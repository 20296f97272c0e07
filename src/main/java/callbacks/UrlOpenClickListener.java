/*
 * Click listener that opens the stored url with an ACTION_VIEW intent from the splash activity.
 */
package callbacks;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_SplashActivity;

public final class UrlOpenClickListener implements View.OnClickListener {
    public final Filled_SplashActivity activity;
    public final String url;

    public UrlOpenClickListener(final Filled_SplashActivity activity, final String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(final View view) {
        // If no installed app can handle the URI, the ActivityNotFoundException is caught and the
        // click does nothing; other exceptions are not caught here.
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.activity.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
        }
    }
}
