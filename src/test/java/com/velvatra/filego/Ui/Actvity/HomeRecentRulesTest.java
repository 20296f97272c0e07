/*
 * Checks the rules the home screen's recent list applies to files reported through the event bus
 * after launch: age, extension, hidden names, folders, moves, deletes and renames, plus the
 * favourite update on rename. It reuses HomeActivityTest's helpers. Its closeScreens goes through
 * a fresh HomeActivityTest only to reach the static LAUNCHED list.
 */
package com.velvatra.filego.Ui.Actvity;

import static com.velvatra.filego.Ui.Actvity.HomeActivityTest.DAY;
import static com.velvatra.filego.Ui.Actvity.HomeActivityTest.launchHome;
import static com.velvatra.filego.Ui.Actvity.HomeActivityTest.place;
import static com.velvatra.filego.Ui.Actvity.HomeActivityTest.recentNames;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import events.DeleteResult;
import events.FileEvent;
import events.FileRenameEvent;
import storage.EventBus;
import storage.FavouriteStore;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeRecentRulesTest {

    @After
    public void closeScreens() {
        new HomeActivityTest().closeScreens();
    }

    /**
     * Idling the main looper after posting lets the handlers the bus posted there run before the
     * assertions.
     */
    static void post(Object event) {
        EventBus.getInstance().post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyKnownVisibleFilesOfTheLastSevenDaysAreKept() throws Exception {
        Filled_HomeActivity home = launchHome();
        ArrayList<File> copied = new ArrayList<>();
        // Ages of 5.5 and 7.5 days fall on either side of the seven-day limit. The unknown
        // extension and the hidden .cache folder are dropped as well.
        copied.add(place("six_days.pdf", 5 * DAY + DAY / 2));
        copied.add(place("seven_days.pdf", 7 * DAY + DAY / 2));
        copied.add(place("unknown.qqq", 0));
        // The Music folder itself is posted, not its file; only the file inside it is expected in
        // the list.
        copied.add(place("Music/inside.mp3", 0).getParentFile());
        copied.add(place(".cache/hidden_folder.mp3", 0).getParentFile());
        post(new FileEvent(copied, 1, new ArrayList<String>()));

        // inside.mp3, with age 0, sorts ahead of six_days.pdf.
        assertEquals(List.of("inside.mp3", "six_days.pdf"), recentNames(home));
    }

    @Test
    public void movedDeletedAndRenamedFilesFollowTheEvents() throws Exception {
        File moved = place("moved.pdf", 0);
        File deleted = place("deleted.pdf", 0);
        File renamed = place("renamed.pdf", 0);
        Filled_HomeActivity home = launchHome();

        ArrayList<String> movedAway = new ArrayList<>();
        movedAway.add(moved.getPath());
        post(new FileEvent(new ArrayList<File>(), 2, movedAway));
        ArrayList<String> deletedPaths = new ArrayList<>();
        deletedPaths.add(deleted.getPath());
        post(new DeleteResult(deletedPaths));
        File newName = new File(renamed.getParent(), "new_name.pdf");
        // Renamed on disk first, so the new path the event carries exists.
        renamed.renameTo(newName);
        post(new FileRenameEvent(renamed, newName));

        assertEquals(List.of("new_name.pdf"), recentNames(home));
        assertEquals(newName.getPath(), home.recentList.get(0).path);
    }

    @Test
    public void renameMovesTheFavouriteAlsoWithNoRecentFiles() throws Exception {
        // Thirty days old, so it is never in the recent list; the favourite must be renamed
        // anyway.
        File old = place("Documents/old.pdf", 30 * DAY);
        ArrayList<String> favourites = new ArrayList<>();
        favourites.add(old.getPath());
        Filled_HomeActivity home = launchHome();
        FavouriteStore.saveFavourites(home, favourites);

        File newName = new File(old.getParent(), "new.pdf");
        old.renameTo(newName);
        post(new FileRenameEvent(old, newName));

        assertEquals(List.of(newName.getPath()), FavouriteStore.getFavourites(home));
    }
}
