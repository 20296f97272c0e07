/*
 * Robolectric tests that drive the app's start through AppRun and compare the ordered screen names
 * its run returns, with either a config file or null passed to configServer. They cover a start
 * with storage access already granted, the permission screen closing itself once access is held, a
 * config that asks for an update, a configServer given null whose retry dialog leads on, and a
 * start with no active network.
 */
package com.velvatra.filego;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.velvatra.filego.Ui.Actvity.Filled_PermissionActivity;
import com.velvatra.filego.event.Model.MyApplication;

import configserver.ConfigServer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start's jobs, run from the launcher as in the start command (without saving pictures). */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    /**
     * The default config file. Tests either serve it as it is or write an edited copy into a
     * temporary folder.
     */
    private static final Path CONFIG = Paths.get(ConfigServer.DEFAULT_FILE);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void storageAccessHeldGoesFromSplashStraightHome() throws Exception {
        AppRun run = new AppRun(null).configServer(CONFIG);
        // Storage access is granted before the run starts, which lets the splash go straight to
        // the home screen.
        run.grantStorageAccess();
        assertEquals(Arrays.asList("Filled_SplashActivity", "Filled_HomeActivity"), run.run());
    }

    @Test
    public void thePermissionScreenLeftForHomeIsNoLongerMarkedShown() {
        new AppRun(null).grantStorageAccess();
        // setup runs the permission screen through to resumed, and it finishes itself because
        // access is already held.
        ActivityController<Filled_PermissionActivity> screen = Robolectric.buildActivity(Filled_PermissionActivity.class).setup();
        assertTrue(screen.get().isFinishing());
        // Pausing is what clears MyApplication.isPermissionScreen, so the assertion has to follow
        // the pause.
        screen.pause();
        assertFalse(MyApplication.isPermissionScreen);
    }

    @Test
    public void configAskingForAnUpdateShowsTheUpdateDialogAndGoesNoFurther() throws Exception {
        JSONObject config = new JSONObject(new String(Files.readAllBytes(CONFIG), StandardCharsets.UTF_8));
        // Only two APP_SETTINGS keys change in the copy; every other setting stays as in the
        // default file.
        config.getJSONObject("APP_SETTINGS").put("app_updateAppDialogStatus", 1).put("app_versionCode", "3,1");
        Path file = folder.newFile("update.json").toPath();
        Files.write(file, config.toString().getBytes(StandardCharsets.UTF_8));

        AppRun run = new AppRun(null).configServer(file);
        // The run stops on the splash with a dialog shown, and the next line reads that dialog's
        // button.
        assertEquals(Arrays.asList("Filled_SplashActivity", "Filled_SplashActivity-dialog"), run.run());
        TextView button = ShadowDialog.getLatestDialog().findViewById(R.id.update);
        assertEquals("Update Now", button.getText().toString());
    }

    @Test
    public void configServerDownShowsTheRetryDialogWhoseButtonGoesOn() throws Exception {
        AppRun run = new AppRun(null).configServer(null);
        assertEquals(Arrays.asList("Filled_SplashActivity", "Filled_SplashActivity-dialog"), run.run());

        // The retry button's id is used exactly as spelled. Clicking it and resuming lets the run
        // reach a third screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.retry_buttton).performClick();
        run.resume();
        assertEquals("Filled_PermissionActivity", run.screens().get(2));
    }

    @Test
    public void offlineTheSplashGoesOnAfterFiveSeconds() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network reported, the splash moves on to the permission screen and then
        // to home.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AppRun run = new AppRun(null).configServer(null);
        assertEquals(Arrays.asList("Filled_SplashActivity", "Filled_PermissionActivity", "Filled_HomeActivity"), run.run());
    }
}
