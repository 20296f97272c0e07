/*
 * Each test loads the default config file, sets chosen update and redirect fields, and stores it
 * in the app's preferences under "response". It then resets AdManager's shared instance and
 * records, in order, the listener calls loadConfig makes for a given version code. The asserted
 * call lists give the expected decision for each case.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import configserver.ConfigServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** AdManager.loadConfig's decisions on a stored config: redirect, update, or go on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerConfigTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.velvatra.filego";

    /**
     * updateStatus and redirectStatus set the config's two flags, versionCodes is a
     * comma-separated list, and versionCode is the app version passed to loadConfig.
     */
    private List<String> loadConfig(int updateStatus, String versionCodes, int redirectStatus, int versionCode) throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(Paths.get(ConfigServer.DEFAULT_FILE)), StandardCharsets.UTF_8));
        config.getJSONObject("APP_SETTINGS").put("app_updateAppDialogStatus", updateStatus).put("app_versionCode", versionCodes)
                .put("app_redirectOtherAppStatus", redirectStatus).put("app_newPackageName", "com.example.next");
        Application app = RuntimeEnvironment.getApplication();
        // commit writes at once, so the config is stored before loadConfig runs.
        app.getSharedPreferences(app.getPackageName(), 0).edit().putString("response", config.toString()).commit();
        // Clearing the static instance makes getInstance build a new AdManager rather than reuse
        // one from an earlier call.
        AdManager.instance = null;
        // The list is checked as soon as loadConfig returns, so only calls made before it returns
        // are asserted.
        List<String> calls = new ArrayList<>();
        AdManager.getInstance(app).loadConfig(new AdLoadListener() {
            @Override
            public void onSuccess() {
                calls.add("success");
            }

            @Override
            public void onAdLoaded(JSONObject json) {
                calls.add("extra");
            }

            @Override
            public void onAdError(String str) {
                calls.add("redirect " + str);
            }

            @Override
            public void onAdClicked(String str) {
                calls.add("update " + str);
            }

            @Override
            public void onAdClosed() {
                calls.add("closed");
            }
        }, versionCode);
        return calls;
    }

    @Test
    public void anUpdateIsAskedOnlyForAVersionCodeListedExactly() throws Exception {
        assertEquals(Arrays.asList("extra", "update " + STORE), loadConfig(1, "5,7", 0, 7));
        // 57 contains the digits 5 and 7 but matches neither listed code, so no update is asked.
        assertEquals(Arrays.asList("extra", "success"), loadConfig(1, "5,7", 0, 57));
        assertEquals(Arrays.asList("extra", "success"), loadConfig(0, "5,7", 0, 7));
    }

    @Test
    public void aRedirectGoesBeforeAnUpdate() throws Exception {
        assertEquals(Arrays.asList("extra", "redirect com.example.next"), loadConfig(1, "7", 1, 7));
    }
}
