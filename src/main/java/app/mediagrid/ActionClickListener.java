/*
 * Starts the storage-access flow for the status screens, or closes a privacy-policy screen,
 * depending on the action code. Action 0 checks that the package named in getPackageInfo is
 * installed. It then picks the status folder path by probing the file system and launches the
 * system document-tree picker through the fragment. The chosen tree returns to that fragment's
 * onActivityResult, which keeps the permission, stores the URI in TreeUriStore and starts loading.
 */
package app.mediagrid;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.velvatra.filego.Ui.Actvity.Filled_PrivacyPolicy;

import java.io.File;

/**
 * action 0 opens the tree picker for a StatusFragment or RecentStatusFragment target. Any other
 * value finishes a Filled_PrivacyPolicy target. The target type must match the action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Only Fragment methods are used, so either status fragment works here.
                Fragment statusFragment = (Fragment) obj;
                boolean installed = false;
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which leaves installed false.
                    statusFragment.getActivity().getPackageManager().getPackageInfo("com.whatsapp", 1);
                    installed = true;
                } catch (PackageManager.NameNotFoundException unused) {
                }
                if (installed) {
                    StorageManager storageManager = (StorageManager) statusFragment.getActivity().getSystemService("storage");
                    StringBuilder sb = new StringBuilder();
                    sb.append(Environment.getExternalStorageDirectory());
                    sb.append(File.separator);
                    sb.append("Android/media/com.whatsapp/WhatsApp");
                    sb.append(File.separator);
                    sb.append("Media");
                    sb.append(File.separator);
                    sb.append(".Statuses");
                    // If the Android/media directory exists, the picker opens there; otherwise it
                    // opens at the shorter path. Slashes are written as %2F because the path sits
                    // inside a document ID.
                    String statusPath = !new File(sb.toString()).isDirectory() ? "WhatsApp%2FMedia%2F.Statuses" : "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
                    Intent intent = null;
                    if (Build.VERSION.SDK_INT >= 29) {
                        Intent treeIntent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                        Uri uri = (Uri) treeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI");
                        // Swapping /root/ for /document/ and appending %3A (an encoded colon) plus
                        // the path turns the volume's root URI into a document URI. For example, a
                        // URI ending in /root/primary becomes /document/primary%3A followed by the
                        // path.
                        treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uri.toString().replace("/root/", "/document/") + "%3A" + statusPath));
                        intent = treeIntent;
                    } else {
                        intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("content://com.android.externalstorage.documents/document/primary%3A" + statusPath));
                    }
                    // Flags 2, 1, 128 and 64 are the Intent grants for write, read, prefix and
                    // persistable URI access. They let the fragment later take a persistable
                    // permission on the returned tree.
                    intent.addFlags(2);
                    intent.addFlags(1);
                    intent.addFlags(128);
                    intent.addFlags(64);
                    // The picked tree comes back to the fragment's onActivityResult under
                    // requestCode (101 in both status fragments).
                    statusFragment.startActivityForResult(intent, 101);
                } else {
                    Toast.makeText(statusFragment.getActivity(), "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                int i3 = Filled_PrivacyPolicy.DEFAULT_VALUE;
                ((Filled_PrivacyPolicy) obj).finish();
                return;
        }
    }
}
