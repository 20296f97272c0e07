package t5;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Google Mobile Ads (its minified names): the SDK answers its listeners on the main thread, after the call returns. */
public final class Main {
    private Main() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
