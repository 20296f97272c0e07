package app.ads;

import org.json.JSONObject;

/**
 * What AdManager.loadConfig reports: onAdLoaded gets the EXTRA_DATA object, onAdError the package
 * of the app to move to, onAdClicked the store link of an update, onSuccess that the app goes on.
 */
public interface AdLoadListener {
    void onSuccess();

    void onAdLoaded(JSONObject json);

    /**
     * The argument is the package to move to, not an error text.
     */
    void onAdError(String str);

    void onAdClicked(String str);

    void onAdClosed();
}
