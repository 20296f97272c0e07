package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.TextView;

import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.SplashUpdateCallback;

/**
 * Holds the splash state that ForwardingCallback and ConnectionPollTask read through it. The
 * SplashUpdateCallback is stored as an AdLoadListener. As the listener of the app-config request it
 * keeps the answer where AdManager reads it and lets AdManager decide how the splash goes on.
 */
public final class ConnectionCheckTask implements Response.Listener<String> {
    public final SharedPreferences.Editor editor;
    public final TextView statusText;
    public final Activity activity;
    public final AdLoadListener callback;
    public final int retryCount;
    public final SplashActivity splash;

    public ConnectionCheckTask(SplashActivity splash, SharedPreferences.Editor editor, TextView statusText, Activity activity, SplashUpdateCallback callback, int retryCount) {
        this.splash = splash;
        this.editor = editor;
        this.statusText = statusText;
        this.activity = activity;
        this.callback = callback;
        this.retryCount = retryCount;
    }

    @Override
    public final void onResponse(String response) {
        this.activity.getSharedPreferences(this.activity.getPackageName(), 0).edit().putString("response", response).commit();
        try {
            JSONArray houseAds = new JSONObject(response).optJSONArray("Advertise_List");
            if (houseAds != null) {
                this.editor.putString("Advertise_List", houseAds.toString()).commit();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // retryCount holds the app's version code, which the update check compares.
        AdManager.getInstance(this.activity).loadConfig(new ForwardingCallback(this), this.retryCount);
    }
}
