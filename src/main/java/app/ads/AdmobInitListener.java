/*
 * Receives the Mobile Ads SDK's initialisation-complete callback and writes one debug log line
 * tagged AdMob; the status it is given is not read.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Logs the end of the Mobile Ads initialisation. */
public final class AdmobInitListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        Log.d("AdMob", "initialised");
    }
}
