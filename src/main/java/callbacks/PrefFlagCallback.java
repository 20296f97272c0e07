/*
 * Splash-screen listener that saves a string from each received snapshot under "checkFlage" in the
 * "MY_PREFS_NAME" preferences.
 */
package callbacks;

import android.content.SharedPreferences;

import com.velvatra.filego.Ui.Actvity.Filled_SplashActivity;

import d7.tc_2;

public final class PrefFlagCallback implements u9.k_2 {

    public final Filled_SplashActivity activity;
    public PrefFlagCallback(Filled_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(tc_2 snapshot) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("MY_PREFS_NAME", 0).edit();
        // The value comes from snapshot.r cast to ga.i_2, through q.getValue(); a non-String value
        // fails the cast.
        editor.putString("checkFlage", ((String) ((ga.i_2) snapshot.r).q.getValue()));
        // commit() writes synchronously, so the read-back just below sees the new value, with ""
        // as the default.
        editor.commit();

        String checkFlag=   activity.getApplicationContext().getSharedPreferences("MY_PREFS_NAME", 0).getString("checkFlage", "");

        if(activity.statusFlag.equals(checkFlag)){

        }
    }

    @Override
    public void b(u9.a_2 error) {

    }
}
