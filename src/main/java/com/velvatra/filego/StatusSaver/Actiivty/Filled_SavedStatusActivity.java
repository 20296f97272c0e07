/*
 * Shows the app's saved statuses in two swipeable tabs, photos first and videos second, each
 * backed by its own fragment. onCreate fills TabsAdapter with the fragments and their titles, then
 * keeps a custom tab header in step with the pager. Tapping a header moves the pager, and every
 * page change repaints the header through selectTab. selectTab needs all four indicator and label
 * fields assigned before its first call. Leaving the screen and the native ad block are handed to
 * AdsHelper.
 */
package com.velvatra.filego.StatusSaver.Actiivty;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.velvatra.filego.R;

import base.BaseActivity;

import app.statussaver.listeners.VideoNavigateClickListener;

import app.mediabrowser.ImagesFragment;
import app.mediabrowser.VideosFragment;

import java.util.ArrayList;

import callbacks.AdsHelper;

public class Filled_SavedStatusActivity extends BaseActivity {
    /**
     * Page index of the photos tab; the videos tab is index 1 because of the insertion order in
     * onCreate.
     */
    public static final int PHOTOS_TAB = 0;
    public LinearLayout videoTab;
    public TextView videoTabText;
    public View videoIndicator;
    public LinearLayout photoTab;
    public TextView photoTabText;
    public View photoIndicator;

    @Override
    public final void onBackPressed() {
        try {
            AdsHelper.showInterstitialThenFinish(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps fragments and titles in two parallel lists, so they must be appended in pairs for
     * getPageTitle(i) to name the fragment that getItem(i) returns.
     */
    public static final class TabsAdapter extends FragmentStatePagerAdapter {
        public final ArrayList fragments = new ArrayList();
        public final ArrayList titles = new ArrayList();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final Fragment getItem(int position) {
            return (Fragment) this.fragments.get(position);
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return (CharSequence) this.titles.get(position);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(1024, 1024);
        setContentView(R.layout.filled_saved_status_layout);
        ((ImageView) findViewById(R.id.backIV)).setOnClickListener(new VideoNavigateClickListener(Filled_SavedStatusActivity.this, 0));
        ViewPager viewPager =  findViewById(R.id.viewpager);
        Filled_SavedStatusActivity.TabsAdapter tabsAdapter = new Filled_SavedStatusActivity.TabsAdapter(getSupportFragmentManager());
        tabsAdapter.fragments.add(new ImagesFragment());
        tabsAdapter.titles.add("Photos");
        tabsAdapter.fragments.add(new VideosFragment());
        tabsAdapter.titles.add("Videos");
        viewPager.setAdapter(tabsAdapter);
        // A failure to show the native ad is only logged, so the tab setup below still runs.
        try {
            AdsHelper.showNativeFeedIfEnabled(Filled_SavedStatusActivity.this, findViewById(R.id.native_container),  findViewById(R.id.native_ads));
        } catch (Exception e) {
            e.printStackTrace();
        }
        videoTab = findViewById(R.id.ll_video);
        videoTabText = findViewById(R.id.tv_video);
        videoIndicator = findViewById(R.id.vv_video);
        photoTab = findViewById(R.id.ll_photo);
        photoTabText = findViewById(R.id.tv_photo);
        Filled_SavedStatusActivity statusSaverSavedActivity = Filled_SavedStatusActivity.this;
        // photoIndicator is assigned inside the argument, which Java evaluates before selectTab
        // runs, so every field selectTab touches is set before this first call highlights Photos.
        statusSaverSavedActivity.selectTab(statusSaverSavedActivity.photoIndicator = findViewById(R.id.vv_photo), photoTabText);
        photoTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Filled_SavedStatusActivity statusSaverSavedActivity = Filled_SavedStatusActivity.this;
                // setCurrentItem also fires onPageSelected when the page actually changes, which
                // calls selectTab again with the same pair; repainting twice does no harm because
                // selectTab resets everything first.
                statusSaverSavedActivity.selectTab(statusSaverSavedActivity.photoIndicator, photoTabText);
                viewPager.setCurrentItem(Filled_SavedStatusActivity.PHOTOS_TAB);
            }
        });
        videoTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Filled_SavedStatusActivity statusSaverSavedActivity = Filled_SavedStatusActivity.this;
                statusSaverSavedActivity.selectTab(statusSaverSavedActivity.videoIndicator, videoTabText);
                viewPager.setCurrentItem(1);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // Only page 0 maps to Photos; any other index is treated as Videos, which matches
                // the two-tab adapter.
                if (arg0 == 0) {
                    Filled_SavedStatusActivity statusSaverSavedActivity = Filled_SavedStatusActivity.this;
                    statusSaverSavedActivity.selectTab(statusSaverSavedActivity.photoIndicator, photoTabText);
                    return;
                }
                Filled_SavedStatusActivity statusSaverSavedActivity2 = Filled_SavedStatusActivity.this;
                statusSaverSavedActivity2.selectTab(statusSaverSavedActivity2.videoIndicator, videoTabText);
            }

            @Override
            public void onPageScrolled(int position, float arg0, int arg1) {
            }
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Resets both indicators and both tab labels before highlighting the chosen pair, so exactly
     * one tab appears selected whatever the previous state; indicator and tabText are expected to
     * belong to the same tab.
     */
    public final void selectTab(View indicator, TextView tabText) {
        videoIndicator.setVisibility(View.GONE);
        photoIndicator.setVisibility(View.GONE);
        indicator.setVisibility(View.VISIBLE);
        videoTabText.setTextColor(getResources().getColor(R.color.text_color));
        photoTabText.setTextColor(getResources().getColor(R.color.text_color));
        tabText.setTextColor(getResources().getColor(R.color.button_orange));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
