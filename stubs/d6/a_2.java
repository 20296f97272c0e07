package d6;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for Google Mobile Ads (its minified names): InterstitialAd. b(...) loads: no ad, so the callback hears "failed to load". A show (e)
 * reports the ad closed at once.
 */
public final class a_2 {
    private k.d callback;

    private a_2() {
    }

    public static void b(Context context, String adUnitId, t5.e_2 request, b_2 loadCallback) {
        // Fails always, unlike Google Mobile Ads.
        t5.Main.post(() -> loadCallback.b(t5.j_2.noFill()));
    }

    public void c(k.d callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        if (callback != null) {
            callback.a();
        }
    }
}
