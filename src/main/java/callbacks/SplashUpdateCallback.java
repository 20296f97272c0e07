/*
 * AdLoadListener on the splash screen. An error passes its string to the activity's
 * showUpdateDialog, a click opens a non-cancelable dialog whose Update Now button opens the given
 * url, and success opens the package's default preferences file and schedules DelayedTask 1 after
 * five seconds. Closing only prints a log line, and a loaded JSON object is ignored.
 */
package callbacks;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.ads.AdLoadListener;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_SplashActivity;

import org.json.JSONObject;

import tasks.DelayedTask;

public final class SplashUpdateCallback implements AdLoadListener {

    public final Filled_SplashActivity splashActivity;

    public SplashUpdateCallback(Filled_SplashActivity activity) {
        splashActivity = activity;
    }


    @Override
    public void onAdClosed() {
        System.out.println("onReload ===> true ");
    }

    @Override
    public void onAdError(String urlExtra) {
        splashActivity.showUpdateDialog(urlExtra);
    }

    @Override
    public void onAdClicked(String url) {
            Filled_SplashActivity activity = this.splashActivity;
            final Dialog dialog = new Dialog(activity);
            // Back presses and outside taps cannot close this dialog.
            dialog.setCancelable(false);
            View inflate = activity.getLayoutInflater().inflate(R.layout.install_app_dialog, null);
            dialog.setContentView(inflate);
            TextView textView = (TextView) inflate.findViewById(R.id.update);
            TextView textView2 = (TextView) inflate.findViewById(R.id.txt_title);
            TextView textView3 = (TextView) inflate.findViewById(R.id.txt_decription);
            textView.setText("Update Now");
            textView2.setText("Update our new app now and enjoy");
            // The description view is emptied and hidden, leaving only the title and the button.
            textView3.setText("");
            textView3.setVisibility(View.GONE);
            textView.setOnClickListener(new UrlOpenClickListener(activity, url));
            dialog.create();
            dialog.show();
            Window window = dialog.getWindow();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the screen width
            // and fits its content height; color 0 makes the window background transparent.
            window.setLayout(-1, -2);
            window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public void onSuccess() {
        Context context = splashActivity;
        String packageName = context.getPackageName();
        if (context == null) {
            throw new RuntimeException("Context not set, please set context before building the Prefs instance.");
        }
        // Opens the "<package>_preferences" file
        context.getSharedPreferences((TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName) + "_preferences", 0);
        // new Handler() uses the calling thread's looper, so DelayedTask runs on that thread after
        // 5000 ms, with this listener as its second argument.
        new Handler().postDelayed(new DelayedTask(1, this), 5000);
    }

    @Override
    public void onAdLoaded(JSONObject jsonObject) {
    }
}
