/*
 * Keeps the single tree URI from the picker in the private SharedPreferences file wa_data, under
 * the key wa_tree_uri. Both fragments share it, and an empty string means none is saved.
 */
package app.mediagrid;

import android.content.Context;
import android.content.SharedPreferences;

public final class TreeUriStore {
    public static SharedPreferences prefs;

    public static String getTreeUri(Context context) {
        // Cached lazily from the application context on first use by either method.
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("wa_data", 0);
        }
        return prefs.getString("wa_tree_uri", "");
    }

    public static void saveTreeUri(Context context, String treeUri) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences("wa_data", 0);
        }
        prefs.edit().putString("wa_tree_uri", treeUri).apply();
    }
}
