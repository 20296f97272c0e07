package a6;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Stand-in for Google Mobile Ads (its minified names): MobileAds: b() = the instance, c = initialize. Initialisation completes at once, with no ad networks. */
public final class u2_2 {
    private static final u2_2 INSTANCE = new u2_2();

    public static u2_2 b() {
        return INSTANCE;
    }

    public void c(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Status is null here, whereas Google Mobile Ads passes an InitializationStatus.
            t5.Main.post(() -> listener.onInitializationComplete(null));
        }
    }
}
