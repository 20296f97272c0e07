/*
 * Checks that ImageDataService.loadGroupedImages turns media store rows into day groups, newest
 * day first, and drops zero-size images. A fake provider registered under the "media" authority
 * serves three fixed rows. The test pins the default time zone to UTC so each timestamp lands on a
 * known day, then restores the old zone.
 */
package com.velvatra.filego.service;

import static org.junit.Assert.assertEquals;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.TimeZone;

import model.FileEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

@RunWith(RobolectricTestRunner.class)
public class ImageDataServiceTest {

    /** The device's media store, answering with three images (seconds since 1970; one is empty). */
    public static final class Images extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Columns follow whatever projection the service asks for, so these rows assume four
            // columns in the order path, date in seconds, name, size.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"/sdcard/b.jpg", 1700050000L, "b.jpg", 20L});
            cursor.addRow(new Object[]{"/sdcard/empty.jpg", 1700040000L, "empty.jpg", 0L});
            // 1700000000 s is 22:13:20 UTC on Nov 14, 2023; two hours east of UTC it would fall on
            // Nov 15.
            cursor.addRow(new Object[]{"/sdcard/a.jpg", 1700000000L, "a.jpg", 10L});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void imagesAreGroupedByDayNewestFirstAndEmptyFilesLeftOut() {
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        try {
            ShadowContentResolver.registerProviderInternal("media", Robolectric.setupContentProvider(Images.class));
            LinkedHashMap<String, ArrayList<FileEntry>> groups = Robolectric.buildService(ImageDataService.class).create().get().loadGroupedImages();

            assertEquals(Arrays.asList("Nov 15, 2023", "Nov 14, 2023"), new ArrayList<>(groups.keySet()));
            // b.jpg (12:06:40 UTC) and the empty file both fall on Nov 15, so a single entry here
            // shows the empty one was left out.
            assertEquals(1, groups.get("Nov 15, 2023").size());
            assertEquals("a.jpg", groups.get("Nov 14, 2023").get(0).name);
        } finally {
            // Restores the zone so later tests in this JVM do not run in UTC.
            TimeZone.setDefault(zone);
        }
    }
}
