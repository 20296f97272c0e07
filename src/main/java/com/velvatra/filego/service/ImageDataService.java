/*
 * A started service that runs one media-store scan in a new thread each time it is started.
 * onStartCommand clears loadingFinished and marks the run in AppFlags. The thread builds a fresh
 * map, swaps it into groupedImages only once it is complete, sets loadingFinished and stops the
 * service for that start id. Readers therefore see either the previous map or the finished new
 * one, never a half-built one.
 */
package com.velvatra.filego.service;

import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import model.FileEntry;
import storage.AppFlags;

/**
 * Groups the device's images by the day they were modified ("MMM dd, yyyy", newest first) for the
 * images screen, in the background. groupedImages is replaced as a whole when a pass ends, and
 * loadingFinished tells whether it is complete.
 */
public class ImageDataService extends Service {
    /**
     * volatile so the worker thread's writes reach the UI thread without locking.
     */
    public static volatile boolean loadingFinished = false;
    public static volatile LinkedHashMap<String, ArrayList<FileEntry>> groupedImages = new LinkedHashMap<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        loadingFinished = false;
        AppFlags.imageServiceRunning = true;
        new Thread(() -> {
            groupedImages = loadGroupedImages();
            loadingFinished = true;
            AppFlags.imageServiceRunning = false;
            stopSelf(startId);
        }).start();
        // Not sticky, so if the process dies mid-scan the system does not restart the service.
        return START_NOT_STICKY;
    }

    public final LinkedHashMap<String, ArrayList<FileEntry>> loadGroupedImages() {
        LinkedHashMap<String, ArrayList<FileEntry>> groups = new LinkedHashMap<>();
        // From Android Q the external volume is requested by name; earlier versions use the fixed
        // external content Uri.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {"_data", "date_modified", "_display_name", "_size"};
        SimpleDateFormat dayFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
        // Sorting newest first in the query means days enter the LinkedHashMap in descending order
        // and each day's list is already newest first, with no later sort.
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null, "date_modified DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                // Zero-byte rows are skipped, so a day made only of such rows gets no group.
                if (size == 0) {
                    continue;
                }
                FileEntry entry = new FileEntry();
                entry.path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                entry.name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                entry.size = size;
                // date_modified is in seconds; multiplying by 1000 gives milliseconds for
                // SimpleDateFormat, e.g. 5 s becomes 5000 ms.
                entry.timestamp = cursor.getLong(cursor.getColumnIndexOrThrow("date_modified")) * 1000;
                // The day key uses the default time zone, so two images a minute apart around
                // midnight can fall under different days.
                String day = dayFormat.format(entry.timestamp);
                ArrayList<FileEntry> list = groups.get(day);
                if (list == null) {
                    list = new ArrayList<>();
                    groups.put(day, list);
                }
                list.add(entry);
            }
        }
        return groups;
    }
}
