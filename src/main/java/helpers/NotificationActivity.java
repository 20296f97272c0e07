package helpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Where a tapped notification leads: the app opens from its launcher screen. */
public class NotificationActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // Null when the package has no launcher activity, and then nothing is opened.
        if (launch != null) {
            startActivity(launch);
        }
        // Finishes in every case, so this screen never stays in the back stack.
        finish();
    }
}
