package com.velvatra.filego.Ui.Actvity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.velvatra.filego.R;
import com.velvatra.filego.event.Model.MyApplication;

import events.FileEvent;
import model.FileItem2;
import storage.EventBus;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    static final long DAY = 24L * 60 * 60 * 1000;

    static File place(String name, long age) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        FileWriter writer = new FileWriter(file);
        writer.write("data");
        writer.close();
        file.setLastModified(System.currentTimeMillis() - age);
        return file;
    }

    static Filled_HomeActivity launchHome() {
        Filled_HomeActivity home = Robolectric.buildActivity(Filled_HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    static List<String> recentNames(Filled_HomeActivity home) {
        List<String> names = new ArrayList<>();
        for (FileItem2 item : home.recentList) {
            names.add(item.name);
        }
        return names;
    }

    @Test
    public void homeShowsStorageTextAndTheRecentFiles() throws IOException {
        place("report.pdf", 0);
        place("old.pdf", 10 * DAY);
        place(".secret.pdf", 0);
        Filled_HomeActivity home = launchHome();

        File added = place("Download/song.mp3", 0);
        EventBus.getInstance().post(new FileEvent(added.getPath()));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(home.txtInternalStorage.getText().toString().contains(" used of "));
        assertEquals(2, home.rvRecent.getAdapter().getItemCount());
        assertEquals(List.of("song.mp3", "report.pdf"), recentNames(home));
        home.rvRecent.measure(0, 0);
        home.rvRecent.layout(0, 0, 480, 800);
        TextView firstRow = home.rvRecent.getChildAt(0).findViewById(R.id.txt_recent_name);
        assertEquals("song.mp3", firstRow.getText().toString());
    }

    @Test
    public void moreMenuOpensSettings() {
        Filled_HomeActivity home = launchHome();
        home.findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem setting = popup.getMenu().findItem(R.id.menu_setting);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(setting);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Filled_SettingActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void backShowsTheExitScreenWhoseButtonEndsTheApp() {
        Filled_HomeActivity home = launchHome();
        home.onBackPressed();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(Filled_ExitActivity.class.getName(), started.getComponent().getClassName());

        Filled_ExitActivity exit = Robolectric.buildActivity(Filled_ExitActivity.class, started).setup().get();
        MyApplication.exitFlag = false;
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(exit.isFinishing());
        assertTrue(MyApplication.exitFlag);
    }
}
