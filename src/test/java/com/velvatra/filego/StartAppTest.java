package com.velvatra.filego;

import static org.junit.Assert.assertEquals;

import configserver.ConfigServer;

import java.io.File;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start the app"): runs the app from its launcher and saves each screen
 * under target/screens/. Settings: -Dstart.config=&lt;json file the config server answers with&gt;
 * (default stubs/configserver/get_app.json), -Dstart.server=off (config server down),
 * -Dstart.storage=held (storage access granted before the start). Run with the defaults it is also
 * the start test: splash, then the permission screen, then home.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest {

    @Test
    public void start() throws Exception {
        File screens = new File("target/screens");
        // listFiles() gives null when the folder does not exist yet; old pictures are removed so
        // the folder holds this run only.
        File[] old = screens.listFiles();
        for (int i = 0; old != null && i < old.length; i++) {
            old[i].delete();
        }
        AppRun run = new AppRun(screens);
        boolean serverOn = !"off".equals(System.getProperty("start.server"));
        // A server that is off sets a port nothing listens on.
        run.configServer(serverOn ? Paths.get(System.getProperty("start.config", ConfigServer.DEFAULT_FILE)) : null);
        boolean accessHeld = "held".equals(System.getProperty("start.storage"));
        if (accessHeld) {
            run.grantStorageAccess();
        }
        run.run();
        System.out.println("Screens (target/screens): " + run.screens());
        // The path is asserted only with the defaults; other settings give other paths, which are
        // only printed.
        if (serverOn && !accessHeld && System.getProperty("start.config") == null) {
            assertEquals(Arrays.asList("Filled_SplashActivity", "Filled_PermissionActivity", "Filled_HomeActivity"), run.screens());
        }
    }
}
