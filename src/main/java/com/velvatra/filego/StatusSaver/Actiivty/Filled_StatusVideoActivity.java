/*
 * Shows a swipeable gallery of status videos passed in through the launching intent, with save,
 * share, repost and set-as actions. Each page shows a still of the video from its path, plus a
 * play area. onCreate reads the 'images' list and the start position, installs VideoPagerAdapter,
 * and hands this activity to the click listeners. playLayout and videoView form a playback overlay
 * that starts hidden, and the Back key closes that overlay before it leaves the screen.
 * animateMenusOut scales the menu bar down and then posts ShowViewRunnable.
 */
package com.velvatra.filego.StatusSaver.Actiivty;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;

import base.BaseActivity;

import app.mediagrid.StatusItem;

import app.statussaver.listeners.ToggleControlsClickListener;
import app.statussaver.listeners.PreviousVideoClickListener;
import app.statussaver.listeners.OrientationToggleClickListener;
import app.statussaver.listeners.SaveStatusClickListener;
import app.statussaver.listeners.MultiActionClickListener;
import app.statussaver.listeners.ActionClickListener;
import app.statussaver.listeners.SetAsClickListener2;
import app.statussaver.listeners.ShowViewRunnable;
import app.statussaver.listeners.PlaybackClickListener;
import app.statussaver.listeners.MediaScanQueue;
import app.statussaver.listeners.ScanCallback;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

import callbacks.AdsHelper;

public class Filled_StatusVideoActivity extends BaseActivity {
    /**
     * Static and shared by all instances; onCreate overwrites the initial value with the DCIM
     * folder named after the app name, and it is a separate field from the image viewer's
     * savePath.
     */
    public static String savePath = "/storage/emulated/0/WhatsAppStatusesDir/Media/WhatsApp/";
    public ViewPager viewPager;
    public ImageView playButton;
    public ImageView backButton;
    public LinearLayout menusLayout;
    public LinearLayout saveLayout;
    public LinearLayout shareLayout;
    public LinearLayout repostLayout;
    public LinearLayout setAsLayout;
    public ImageView playBackButton;
    public RelativeLayout playLayout;
    public VideoView videoView;
    /**
     * Replaced in onCreate by the 'images' intent extra; the adapter and the page listener index
     * it by pager position, so the extra must be present.
     */
    public ArrayList<StatusItem> items = new ArrayList<>();
    public int currentPosition = 0;
    public ArrayList<String> scannedPaths = new ArrayList<>();

    @Override
    public final void onBackPressed() {
        // While the playback overlay is showing, Back only hides it and stops the video; a second
        // Back then goes on to the ad helper.
        if (playLayout.getVisibility() == View.VISIBLE) {
            playLayout.setVisibility(View.GONE);
            videoView.stopPlayback();
            return;
        }
        try {
            // Finishing is left to AdsHelper; if it throws, the trace is printed and the screen
            // stays open.
            AdsHelper.showInterstitialThenFinish(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(1024, 1024);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_viewr);
        savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getResources().getString(R.string.app_name);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        playLayout = (RelativeLayout) findViewById(R.id.ll_video_play);
        playBackButton = (ImageView) findViewById(R.id.iv_back_ply);
        videoView = (VideoView) findViewById(R.id.vv_video);
        // The overlay starts hidden, so onBackPressed goes straight to the ad path until something
        // shows it.
        playLayout.setVisibility(View.GONE);
        playBackButton.setOnClickListener(new ToggleControlsClickListener(Filled_StatusVideoActivity.this, 0));
        items = getIntent().getParcelableArrayListExtra("images");
        currentPosition = getIntent().getIntExtra("currentposition", 0);
        getIntent().getBooleanExtra("type", false);
        // Inflation uses the application context, while Glide in the adapter is bound to the
        // activity.
        viewPager.setAdapter(new VideoPagerAdapter(getApplicationContext()));
        viewPager.setCurrentItem(currentPosition);

        playButton = (ImageView) findViewById(R.id.iv_play);
        backButton = (ImageView) findViewById(R.id.iv_back);
        menusLayout = (LinearLayout) findViewById(R.id.lv_menus);
        saveLayout = (LinearLayout) findViewById(R.id.lv_save);
        shareLayout = (LinearLayout) findViewById(R.id.lv_share);
        repostLayout = (LinearLayout) findViewById(R.id.lv_repost);
        setAsLayout = (LinearLayout) findViewById(R.id.lv_setas);
        new MediaScanQueue(this, new ScanCallback() {
            @Override
            public void onPathScanned(String path) {
                System.out.println("====>>>> MediaScan ===>>> " + path);
            }

            @Override
            public void onScanFinished() {
                System.out.println("====>>>> MediaScan ===>>> All ");
                Filled_StatusVideoActivity.this.scannedPaths.clear();
                Filled_StatusVideoActivity.this.scannedPaths = new ArrayList<>();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                // This runs only on page changes, so the start page keeps the play button's layout
                // visibility until the user swipes.
                if (Filled_StatusVideoActivity.this.items.get(position).selected) {
                    Filled_StatusVideoActivity.this.playButton.setVisibility(View.VISIBLE);
                } else {
                    Filled_StatusVideoActivity.this.playButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        playButton.setOnClickListener(new PreviousVideoClickListener(Filled_StatusVideoActivity.this, 0));

        backButton.setOnClickListener(new OrientationToggleClickListener(Filled_StatusVideoActivity.this, 0));
        saveLayout.setOnClickListener(new SaveStatusClickListener(Filled_StatusVideoActivity.this, 0));
        shareLayout.setOnClickListener(new MultiActionClickListener(0, this));
        repostLayout.setOnClickListener(new ActionClickListener(Filled_StatusVideoActivity.this, 0));
        setAsLayout.setOnClickListener(new SetAsClickListener2(Filled_StatusVideoActivity.this, 0));
    }

    public final void animateMenusOut() {
        menusLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_scale_down));
        // Handler() binds to the calling thread's looper, so call this on the main thread;
        // ShowViewRunnable runs 295 ms after the animation starts.
        new Handler().postDelayed(new ShowViewRunnable(Filled_StatusVideoActivity.this), 295L);
    }

    public final class VideoPagerAdapter extends PagerAdapter {
        /**
         * Overwritten by each instantiateItem call, so it holds the view of the most recently
         * created page; that need not be the visible page, because the pager also creates
         * neighbouring pages.
         */
        public ImageView playIcon;
        public Context context;
        /**
         * Public handle on the enclosing activity, reachable by anything given the adapter, such
         * as the per-page PlaybackClickListener.
         */
        public final Filled_StatusVideoActivity activity = Filled_StatusVideoActivity.this;

        public VideoPagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            View inflate = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.viewpager_item, container, false);
            // Besides pointing playIcon at this page's image view, the next step gives each page's
            // play area its own listener carrying the adapter and that page's position, so a tap
            // identifies its item without asking the pager.
            playIcon = (ImageView) inflate.findViewById(R.id.vw_play);
            ((RelativeLayout) inflate.findViewById(R.id.play)).setOnClickListener(new PlaybackClickListener(VideoPagerAdapter.this, position));
            Filled_StatusVideoActivity activity = Filled_StatusVideoActivity.this;
            // Glide is given a video path and draws a still frame from it into the page's image
            // view.
            Glide.with(activity).load(Filled_StatusVideoActivity.this.items.get(position).path).into(playIcon);
            ((ViewPager) container).addView(inflate);
            // The page is added to the container before it is returned; ViewPager keeps the
            // returned object and uses isViewFromObject to match it back to this view.
            return inflate;
        }

        /**
         * This cast and the one in isViewFromObject both require the root view of viewpager_item
         * to be a RelativeLayout.
         */
        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((RelativeLayout) object);
        }

        @Override
        public final int getCount() {
            return Filled_StatusVideoActivity.this.items.size();
        }

        /**
         * Pages are keyed by their own root view, so a view matches only the object that
         * instantiateItem returned for it.
         */
        @Override
        public final boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == ((RelativeLayout) arg1);
        }
    }
}
