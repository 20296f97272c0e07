package c4;

import android.util.Log;

/** Stand-in for Crashlytics' logger (minified name): q = the shared one; c = debug, g = warning. */
public final class i6_2 {
    public static final i6_2 q = new i6_2();

    /**
     * Logs without the level check Crashlytics' Logger makes.
     */
    public void c(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void g(String message, Throwable error) {
        Log.w("FirebaseCrashlytics", message, error);
    }
}
