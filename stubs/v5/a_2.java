package v5;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (its minified names): AppOpenAd. b(...) loads: no ad, so the callback hears "failed to load". A show (d) reports
 * the ad closed at once.
 */
public final class a_2 {
    private k.d callback;

    private a_2() {
    }

    public static void b(Context context, String adUnitId, t5.e_2 request, a_3 loadCallback) {
        t5.Main.post(() -> loadCallback.b(t5.j_2.noFill()));
    }

    public void c(k.d callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        if (callback != null) {
            callback.a();
        }
    }

    /** AppOpenAdLoadCallback: b = failed to load, c = loaded. */
    public abstract static class a_3 {
        public void b(t5.j_2 error) {
        }

        public void c(Object ad) {
        }
    }
}
