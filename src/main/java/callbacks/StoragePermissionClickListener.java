/*
 * Handles the storage-permission button. On API 30 and above, it opens the all-files-access
 * settings page for this package when that access is missing. If access is already there, or on
 * older releases, it asks the activity to check or request storage permission and goes home when
 * that returns true.
 */
package callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import com.velvatra.filego.Ui.Actvity.Filled_PermissionActivity;

/* Na Androidu 11 (API 30) a novějším otevře nastavení přístupu ke všem souborům, pokud ještě není povolen.
 * Jinak pokračuje dál, jsou-li oprávnění udělena. */
public final class StoragePermissionClickListener implements View.OnClickListener {

    public final Filled_PermissionActivity activity;

    public StoragePermissionClickListener(Filled_PermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Filled_PermissionActivity activity = this.activity;
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.R) {
            if (sdk >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);

                    // A package-scheme URI with this app's package name points the settings screen
                    // at this app's own entry.
                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);

                    intent.setData(uri);
                    // The settings result returns to the activity with request code 2.
                    activity.startActivityForResult(intent, 2);
                } else if (activity.checkOrRequestStoragePermission()) {
                    activity.goToHome();
                }
            }
        } else if (activity.checkOrRequestStoragePermission()) {
            activity.goToHome();
        }
    }
}
