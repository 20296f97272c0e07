/*
 * Shows a list of statuses in a full-screen pager and lets the user act on the one on screen.
 * onCreate reads the media list, start position and mode from the launching intent, builds a
 * StatusFilesAdapter over that list, and wires five views to one shared
 * DownloadStatusClickListener. deleteCurrentStatus removes the visible item from that same list,
 * rebuilds the adapter, and either keeps paging or finishes once the list is empty.
 */
package com.velvatra.filego.StatusSaver.Actiivty;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.velvatra.filego.R;

import base.BaseActivity;

import adapters.StatusFilesAdapter;

import model.MediaFile;

import app.statussaver.listeners.DownloadStatusClickListener;

import java.util.ArrayList;

import callbacks.AdsHelper;

public class Filled_DownloadStatusActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public ImageView backButton;
    /**
     * A single listener instance, built with this activity, serves the download, share, delete,
     * back and repost views.
     */
    public DownloadStatusClickListener clickListener = new DownloadStatusClickListener(Filled_DownloadStatusActivity.this);
    public LinearLayout deleteButton;
    public LinearLayout downloadButton;
    public LinearLayout repostButton;

    public ArrayList<MediaFile> mediaFiles;
    public int position;
    public String statusType;
    public LinearLayout shareButton;
    public ViewPager viewPager;

    @Override
    public final void onBackPressed() {
        // Back goes through AdsHelper instead of super. If that call throws, the exception is
        // logged and the activity is not finished here.
        try {
            AdsHelper.showInterstitialThenFinish(this);
        } catch (Exception e8) {
            e8.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1024 is the window's full-screen flag, so the status bar is hidden while viewing.
        getWindow().setFlags(1024, 1024);
        setContentView((int) R.layout.filled_download_player_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // R.color.black either way; on M and later it is resolved against the theme.
            getWindow().setStatusBarColor(getResources().getColor(R.color.black, getTheme()));
        } else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }

        this.backButton = (ImageView) findViewById(R.id.backIV);
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        this.shareButton = (LinearLayout) findViewById(R.id.shareIV);
        this.downloadButton = (LinearLayout) findViewById(R.id.downloadIV);
        this.deleteButton = (LinearLayout) findViewById(R.id.deleteIV);
        this.repostButton = (LinearLayout) findViewById(R.id.repostIV);
        // The "images" list backs the pager and is the list deleteCurrentStatus shrinks;
        // "position" defaults to the first page.
        this.mediaFiles = getIntent().getParcelableArrayListExtra("images");
        this.position = getIntent().getIntExtra("position", 0);
        this.statusType = getIntent().getStringExtra("statusdownload");
        // The "statusdownload" extra must be present because equals is called on it; "download"
        // hides the download button and any other value shows it.
        if (this.statusType.equals("download")) {
            this.downloadButton.setVisibility(View.GONE);
        } else {
            this.downloadButton.setVisibility(View.VISIBLE);
        }
        this.viewPager.setAdapter(new StatusFilesAdapter(this, this.mediaFiles));
        this.viewPager.setCurrentItem(this.position);
        this.viewPager.addOnPageChangeListener(new PageChangeListener());
         downloadButton.setOnClickListener(clickListener);
         shareButton.setOnClickListener(clickListener);
         deleteButton.setOnClickListener(clickListener);
         backButton.setOnClickListener(clickListener);
         repostButton.setOnClickListener(clickListener);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }


    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Removes the page on screen and rebuilds the pager over the shortened list. A fresh adapter
     * is set, so every page is recreated from the current list contents.
     */
    public final void deleteCurrentStatus() {
        int position2 = 0;
        if (this.mediaFiles.size() > 0) {
            if (this.viewPager.getCurrentItem() < this.mediaFiles.size()) {
                position2 = this.viewPager.getCurrentItem();
            }
        }
        // Example: with three items on page 2, position2 is 2, index 2 is removed, and
        // setCurrentItem(2) on the two-page pager lands on the last page, since ViewPager clamps
        // an index past the end.
        this.mediaFiles.remove(this.viewPager.getCurrentItem());
        this.viewPager.setAdapter(new StatusFilesAdapter(this, this.mediaFiles));
        // Result code 10 is set on every deletion, before the possible finish below.
        setResult(10, new Intent());
        if (this.mediaFiles.size() > 0) {
            this.viewPager.setCurrentItem(position2);
        } else {
            finish();
        }
    }


}
