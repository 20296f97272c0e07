package ads;

import android.content.SharedPreferences;

/** The app's own preferences file (named after the package), as the splash opened it. */
public final class AppPreferences {
    /**
     * This stays null until the splash assigns it; reads before then throw NullPointerException.
     */
    public static SharedPreferences prefs;

    private AppPreferences() {
    }
}
