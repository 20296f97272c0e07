/*
 * Subscribes to four bus event types under this activity and drops them together in onDestroy.
 * Each callback runs on the main thread, as does every change to recentList in this file, so the
 * list and the views are touched from one thread only. The first recent list comes from
 * refreshHome, which walks external storage on a worker thread. It then feeds the result through
 * the same HomeRecentCallback that handles FileEvents from other screens. refreshRecent and
 * refreshEmptyState redraw the list and show or hide it after each change.
 */
package com.velvatra.filego.Ui.Actvity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import base.BaseActivity;
import callbacks.AdsHelper;
import callbacks.ErrorLogCallback;
import callbacks.FileDeleteCallback;
import callbacks.FileOpenHandler;
import callbacks.HomeFileChangeCallback;
import callbacks.HomeImageScanCallback;
import callbacks.HomeMenuListener;
import callbacks.HomeRecentCallback;
import callbacks.HomeRefreshRunnable;
import callbacks.HomeStartActivityTask;

import com.velvatra.filego.R;
import com.velvatra.filego.StatusSaver.Filled_SaverActivity;
import com.velvatra.filego.Storage.Filled_StorageActivity;
import com.velvatra.filego.adapter.RecentStorageAdapter;

import events.DeleteResult;
import events.FileEvent;
import events.FileRenameEvent;
import events.PathEvent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import model.FileItem2;
import storage.EventBus;
import storage.FileUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * The home screen: internal storage and SD card with their used and total space, the category
 * buttons and the recent files. The recent list is loaded from external storage once, then kept
 * up to date from the file events on the bus.
 */
public class Filled_HomeActivity extends BaseActivity implements View.OnClickListener {

    public static int HOME_FLAG;
    /**
     * Starts at Java's default of 0 and is passed unchanged with every launch from onClick.
     */
    public static int REQUEST_CODE;

    public LinearLayout btnSdCard;
    public FrameLayout native_container;
    public RelativeLayout native_ads;
    public AppCompatImageView ivMore;
    public RelativeLayout loutProgressBar;
    public RecyclerView rvRecent;
    public TextView txtInternalStorage;
    public TextView txtRecentFile;
    public TextView txtSdCard;

    /**
     * The list handed to RecentStorageAdapter. Changes are made on it in place and then announced
     * through notifyDataSetChanged.
     */
    public ArrayList<FileItem2> recentList = new ArrayList<>();
    public RecentStorageAdapter recentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        new Filled_HomeActivity_ViewBinding(this, getWindow().getDecorView());
        EventBus bus = EventBus.getInstance();
        // observeOn puts each callback on the main thread. ErrorLogCallback receives errors, so
        // one failure does not reach RxJava's default handler.
        bus.addSubscription(this, bus.toObservable(FileEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeRecentCallback(this), new ErrorLogCallback()));
        bus.addSubscription(this, bus.toObservable(DeleteResult.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeImageScanCallback(this), new ErrorLogCallback()));
        bus.addSubscription(this, bus.toObservable(FileRenameEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new HomeFileChangeCallback(this), new ErrorLogCallback()));
        bus.addSubscription(this, bus.toObservable(PathEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new FileDeleteCallback(this), new ErrorLogCallback()));
        setupRecyclerView();
        updateUi();
        AdsHelper.showNativeFeedIfEnabled(this, native_container, native_ads);
        // Posting defers the storage walk until onCreate has returned, so the first frame is drawn
        // before it starts.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                refreshHome();
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Opens the exit screen instead of finishing. This activity stays on the back stack
        // beneath it.
        startActivity(new Intent(this, Filled_ExitActivity.class));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_internal_storage:
                launchForResult(new Intent(this, Filled_StorageActivity.class), REQUEST_CODE);
                break;
            case R.id.btn_sd_card:
                // The extra "type" = "SdCard" sends the storage screen to the card instead of
                // internal storage.
                launchForResult(new Intent(this, Filled_StorageActivity.class).putExtra("type", "SdCard"), REQUEST_CODE);
                break;
            case R.id.btn_download:
                // The extra "folderName" carries the standard Downloads directory name.
                launchForResult(new Intent(this, Filled_StorageActivity.class).putExtra("folderName", Environment.DIRECTORY_DOWNLOADS), REQUEST_CODE);
                break;
            case R.id.iv_search:
                launchForResult(new Intent(this, Filled_SearchActivity.class), REQUEST_CODE);
                break;
            case R.id.btn_Favourites:
                launchForResult(new Intent(this, Filled_FavouriteActivity.class), REQUEST_CODE);
                break;
            case R.id.btn_whatsapp_status_saver:
                launchForResult(new Intent(this, Filled_SaverActivity.class), REQUEST_CODE);
                break;
            case R.id.btn_image:
                launchForResult(new Intent(this, Filled_ImageActivity.class), REQUEST_CODE);
                break;
            case R.id.btn_video:
                launchForResult(new Intent(this, Filled_VideoActivity.class), REQUEST_CODE);
                break;
            case R.id.btn_audio:
                launchForResult(new Intent(this, Filled_AudioActivity.class), REQUEST_CODE);
                break;
            case R.id.btn_apk:
                launchForResult(new Intent(this, Filled_ApkActivity.class), REQUEST_CODE);
                break;
            case R.id.btn_zip:
                launchForResult(new Intent(this, Filled_ZipActivity.class), REQUEST_CODE);
                break;
            case R.id.btn_document:
                launchForResult(new Intent(this, Filled_DocumentActivity.class), REQUEST_CODE);
                break;
            case R.id.iv_more:
                PopupMenu popupMenu = new PopupMenu(this, view);
                popupMenu.getMenuInflater().inflate(R.menu.menu_home, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new HomeMenuListener(this));
                popupMenu.show();
                break;
            default:
                break;
        }
    }

    /** Starts the screen once the interstitial ad is closed. */
    public void launchForResult(Intent intent, int requestCode) {
        AdManager.getInstance(this).showInterstitialAd(this, new HomeStartActivityTask(this, intent, requestCode));
    }

    /** Shows the used and total space of each storage, then the recent list. */
    public void updateUi() {
        // The internal figure is for the shared external storage root, the same root the recent
        // scan walks.
        txtInternalStorage.setText(getSpaceText(Environment.getExternalStorageDirectory()));
        String sdCardPath = FileUtils.getSdCardPath(this);
        // If no card path is found, the card button is hidden rather than showing empty figures.
        if (sdCardPath == null) {
            btnSdCard.setVisibility(View.GONE);
        } else {
            btnSdCard.setVisibility(View.VISIBLE);
            txtSdCard.setText(getSpaceText(new File(sdCardPath)));
        }
        refreshRecent();
    }

    public void setupRecyclerView() {
        rvRecent.setLayoutManager(new LinearLayoutManager(this));
        recentAdapter = new RecentStorageAdapter(this, recentList);
        recentAdapter.setOnItemClickListener(new FileOpenHandler(this));
        rvRecent.setAdapter(recentAdapter);
    }

    public void refreshRecent() {
        // If the list has not been set up yet, it is built here, so the method also works when
        // called before setupRecyclerView.
        if (recentAdapter != null) {
            recentAdapter.notifyDataSetChanged();
        } else {
            setupRecyclerView();
        }
        refreshEmptyState();
    }

    public void refreshEmptyState() {
        // An empty list hides both the list and its heading, as one value.
        int visibility = recentList.isEmpty() ? View.GONE : View.VISIBLE;
        rvRecent.setVisibility(visibility);
        txtRecentFile.setVisibility(visibility);
    }

    /**
     * Reloads the recent list from external storage: the files are listed on a worker thread, then
     * handed to the recent-files rules as if they had just been added.
     */
    public void refreshHome() {
        loutProgressBar.setVisibility(View.VISIBLE);
        // The list is cleared on the main thread before the worker starts, so the worker never
        // touches recentList.
        recentList.clear();
        new Thread(() -> {
            // The worker fills only this local list. runOnUiThread then hands the finished list to
            // the main thread.
            ArrayList<File> files = new ArrayList<>();
            collectFiles(Environment.getExternalStorageDirectory(), files);
            runOnUiThread(() -> {
                new HomeRecentCallback(this).accept(new FileEvent(files, 0, new ArrayList<String>()));
                new HomeRefreshRunnable(this).run();
            });
        }).start();
    }

    /** The plain files under folder; hidden files and folders are left out, as the recent rules do. */
    private static void collectFiles(File folder, ArrayList<File> files) {
        File[] children = folder.listFiles();
        // listFiles returns null for an unreadable path or one that is not a folder. Such branches
        // are skipped.
        if (children == null) {
            return;
        }
        for (File child : children) {
            // A dot name also skips the whole folder beneath it, so hidden trees are never walked.
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collectFiles(child, files);
            } else {
                files.add(child);
            }
        }
    }

    public void removeDeletedPaths(ArrayList<String> paths) {
        // The loop walks backwards so that remove(i) only shifts entries already checked. For
        // example, with [a, b, c] and paths [B]: at i=2, c does not match; at i=1, b matches
        // case-insensitively and is removed; at i=0, a does not match. The result is [a, c].
        for (int i = recentList.size() - 1; i >= 0; i--) {
            for (String path : paths) {
                if (recentList.get(i).path.equalsIgnoreCase(path)) {
                    recentList.remove(i);
                    // After a removal, index i no longer holds the same entry, so the remaining
                    // paths are not compared against it.
                    break;
                }
            }
        }
        refreshRecent();
    }

    /** Hands the folder's entries to the recent-files rules, as if they had just been added. */
    public void scanFolder(File folder) {
        // Only the folder's direct children are taken, folders and dot-named entries included,
        // unlike the recursive collectFiles.
        File[] children = folder.listFiles();
        if (children == null) {
            return;
        }
        ArrayList<File> files = new ArrayList<>();
        for (File child : children) {
            files.add(child);
        }
        new HomeRecentCallback(this).accept(new FileEvent(files, 0, new ArrayList<String>()));
    }

    public String getSpaceText(File root) {
        // File returns 0 for both figures when the path names no partition, so the text then reads
        // zero of zero.
        long total = root.getTotalSpace();
        // used is total minus free. For example, a total of 64 GB with 20 GB free gives 44 GB
        // used. getFreeSpace also counts blocks that apps cannot use, so used can read lower than
        // the space available to apps suggests.
        long used = total - root.getFreeSpace();
        return getString(R.string.home_storage_used_total, Formatter.formatShortFileSize(this, used), Formatter.formatShortFileSize(this, total));
    }
}
