package com.velvatra.filego;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import ads.ApiConfig;
import app.ads.AdManager;
import configserver.ConfigServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Runs the app in Robolectric as a user starting it would: the manifest's launcher activity first,
 * then each activity an activity starts, in turn. A user taps "Allow" on the permission screen and
 * grants all-files access in the settings it opens. Each screen and each dialog shown is noted in
 * screens() and, with a folder given, saved there as a PNG.
 */
public final class AppRun {
    private final Application app = RuntimeEnvironment.getApplication();
    private final File screenDir;
    private final List<String> screens = new ArrayList<>();
    private ConfigServer server;
    private Activity current;
    private int shownDialogs;

    /**
     * null: screens are only named in screens(), and no PNG is written.
     */
    public AppRun(File screenDir) {
        this.screenDir = screenDir;
        // AdManager keeps its instance in a static field; each run starts from a new app.
        AdManager.instance = null;
        // The device's shared storage (Robolectric has none until one is added).
        ShadowEnvironment.addExternalDir("emulated/0");
        // As installed: all-files access not granted yet.
        setStorageAccess(AppOpsManager.MODE_DEFAULT);
        // Denied as a runtime permission too, so neither check passes before the settings step.
        shadowOf(app).denyPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        if (screenDir != null) {
            screenDir.mkdirs();
        }
    }

    /** The config server stand-in answers with this file; null: the server is down (nothing listens). */
    public AppRun configServer(Path jsonFile) throws IOException {
        if (jsonFile != null) {
            server = ConfigServer.start(jsonFile);
            System.setProperty(ApiConfig.BASE_URL_PROPERTY, server.baseUrl());
        } else {
            // The free port is closed again before use, so connections to it are refused.
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty(ApiConfig.BASE_URL_PROPERTY, "http://127.0.0.1:" + free.getLocalPort() + "/");
            }
        }
        return this;
    }

    /** All-files access granted in settings, as the user does on the permission screen. */
    public void grantStorageAccess() {
        setStorageAccess(AppOpsManager.MODE_ALLOWED);
    }

    private void setStorageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    public List<String> screens() {
        return screens;
    }

    public Activity current() {
        return current;
    }

    /** Runs from the launcher until nothing happens on screen for 10 seconds (app time, 4 s real). */
    public List<String> run() throws IOException, InterruptedException {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        return resume();
    }

    /** Goes on from the screen in front (e.g. after a tap) until nothing happens for 10 seconds. */
    public List<String> resume() throws IOException, InterruptedException {
        int quiet = 0;
        // The run ends after 20 quiet rounds (20 × 500 ms = 10 s app time, 20 × 200 ms = 4 s real)
        // or at 20 screens, whichever comes first.
        while (quiet < 20 && screens.size() < 20) {
            // Answers from the config server arrive on other threads; give them time to land.
            Thread.sleep(200);
            // Runs posted work, including delays up to 500 ms, such as the splash's timers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            boolean changed = noteDialogs();
            // A service a screen starts runs as the system would run it.
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                startService(service);
                changed = true;
            }
            ShadowActivity shadow = shadowOf(current);
            // Each start is noted twice (with and without a request code); take it once.
            ShadowActivity.IntentForResult forResult = shadow.getNextStartedActivityForResult();
            Intent started = shadowOf(app).getNextStartedActivity();
            Intent next = forResult != null ? forResult.intent : started;
            // The settings screen is not opened. Access is granted and the result comes back
            // CANCELED, as from that screen, so the app must check access itself.
            if (next != null && Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(next.getAction())) {
                grantStorageAccess();
                shadow.receiveResult(next, Activity.RESULT_CANCELED, null);
                changed = true;
            } else if (next != null && next.getComponent() != null) {
                open(next);
                changed = true;
            } else if (!changed && quiet == 5 && current.findViewById(R.id.btn_allow) != null) {
                current.findViewById(R.id.btn_allow).performClick();
                changed = true;
            }
            // Any change starts the quiet count again.
            quiet = changed ? 0 : quiet + 1;
        }
        if (server != null) {
            server.stop();
        }
        return screens;
    }

    private static void startService(Intent intent) {
        try {
            Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
            // Flags 0 and start id 1: a first, plain start.
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void open(Intent intent) throws IOException {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // Dialogs shown before this activity are not counted against it.
        shownDialogs = ShadowDialog.getShownDialogs().size();
        current = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // An activity that finishes during its own setup gets no screen entry.
        if (!current.isFinishing()) {
            save(type.getSimpleName(), null);
        }
        noteDialogs();
    }

    private boolean noteDialogs() throws IOException {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        boolean changed = false;
        // shownDialogs keeps its place across calls, so each dialog is noted once; dialogs already
        // dismissed are skipped.
        for (; shownDialogs < dialogs.size(); shownDialogs++) {
            Dialog dialog = dialogs.get(shownDialogs);
            if (dialog.isShowing()) {
                save(current.getClass().getSimpleName() + "-dialog", dialog);
                changed = true;
            }
        }
        return changed;
    }

    private void save(String name, Dialog dialog) throws IOException {
        screens.add(name);
        if (screenDir == null) {
            return;
        }
        int width = app.getResources().getDisplayMetrics().widthPixels;
        int height = app.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(current.getWindow().getDecorView(), canvas, width, height, false);
        if (dialog != null) {
            // Alpha 150 of 255 dims the screen behind the dialog.
            canvas.drawColor(Color.argb(150, 0, 0, 0));
            View dialogView = dialog.getWindow().getDecorView();
            draw(dialogView, canvas, width, height, true);
        }
        // Numbered by the count so far, e.g. the third screen is "03-Filled_HomeActivity.png".
        File file = new File(screenDir, String.format("%02d-%s.png", screens.size(), name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void draw(View view, Canvas canvas, int width, int height, boolean centred) {
        // A view never laid out is measured to the screen. A dialog is always measured again, at
        // 9/10 of the width and at most the full height; with 720 px that gives 648 px.
        if (view.getWidth() == 0 || centred) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(centred ? width * 9 / 10 : width, View.MeasureSpec.EXACTLY);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(height, centred ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY);
            view.measure(widthSpec, heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        int save = canvas.save();
        if (centred) {
            // Centres the dialog: (720 - 648) / 2 = 36 px from the left.
            canvas.translate((width - view.getWidth()) / 2f, (height - view.getHeight()) / 2f);
        }
        view.draw(canvas);
        // Restores the canvas, so the translate never carries into the next draw.
        canvas.restoreToCount(save);
    }
}
