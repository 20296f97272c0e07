/*
 * Shows a swipeable full-screen gallery of status images passed in through the launching intent,
 * with save, share, repost and set-as actions for the page on screen. onCreate reads the 'images'
 * list and the start position, installs ImagePagerAdapter, which takes each page's path from
 * items, and wires the action buttons, most of which are given this activity. Saving copies the
 * current page's file and requests a media scan for a name under savePath. It then tries to open
 * Filled_SavedStatusActivity behind an interstitial. animateMenusOut scales the menu bar down and
 * then posts a follow-up runnable.
 */
package com.velvatra.filego.StatusSaver.Actiivty;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.velvatra.filego.R;

import base.BaseActivity;

import app.mediagrid.FileOperations;
import app.mediagrid.StatusItem;

import app.statussaver.listeners.CollectPathsClickListener;
import app.statussaver.listeners.MediaScanQueue;
import app.statussaver.listeners.ScanCallback;
import app.statussaver.listeners.SaverActionClickListener;
import app.statussaver.listeners.SetAsClickListener;
import app.statussaver.listeners.VisibilityOrRefreshRunnable;
import app.statussaver.listeners.WhatsappShareClickListener;

import com.alexvasilkov.gestures.commons.RecyclePagerAdapter;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;

import callbacks.AdsHelper;

public class Filled_ImageActivityDuplicate extends BaseActivity {
    /**
     * Static, so every instance shares it; onCreate replaces this initial value with the DCIM
     * folder named after the app's name string, and readers see whatever the latest onCreate
     * wrote.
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
    /**
     * Replaced in onCreate by the intent's 'images' list; the adapter and the save handler index
     * into it by pager position, so the launching intent must supply that extra.
     */
    public ArrayList<StatusItem> items = new ArrayList<>();
    public int currentPosition = 0;
    /**
     * The media scan callback empties this once its scan finishes.
     */
    public ArrayList<String> scannedPaths = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(1024, 1024);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_viewr);
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Set before any click handler is attached, so the save handler builds its paths under the
        // DCIM-based folder rather than the field's initial value.
        savePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + "/" + getResources().getString(R.string.app_name);
        ((RelativeLayout) findViewById(R.id.ll_video_play)).setVisibility(View.GONE);
        this.items = getIntent().getParcelableArrayListExtra("images");
        this.currentPosition = getIntent().getIntExtra("currentposition", 0);
        getIntent().getBooleanExtra("type", false);
        // The adapter is installed before setCurrentItem so that the requested start position
        // refers to pages that exist.
        this.viewPager.setAdapter(new ImagePagerAdapter());
        this.viewPager.setCurrentItem(this.currentPosition);
        this.playButton = (ImageView) findViewById(R.id.iv_play);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.menusLayout = (LinearLayout) findViewById(R.id.lv_menus);
        this.saveLayout = (LinearLayout) findViewById(R.id.lv_save);
        this.shareLayout = (LinearLayout) findViewById(R.id.lv_share);
        this.repostLayout = (LinearLayout) findViewById(R.id.lv_repost);
        this.setAsLayout = (LinearLayout) findViewById(R.id.lv_setas);
        // The queue instance is not kept in a field; its callback only logs each path and, when
        // everything is scanned, swaps scannedPaths for a new empty list.
        new MediaScanQueue(this, new ScanCallback() {
            @Override
            public void onPathScanned(String path) {
                System.out.println("====>>>> MediaScan ===>>> " + path);
            }

            @Override
            public void onScanFinished() {
                System.out.println("====>>>> MediaScan ===>>> All ");
                Filled_ImageActivityDuplicate.this.scannedPaths.clear();
                Filled_ImageActivityDuplicate.this.scannedPaths = new ArrayList<>();
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageSelected(int position) {
                // Any page change hides the play button, whatever the new page holds.
                Filled_ImageActivityDuplicate.this.playButton.setVisibility(View.GONE);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
        this.playButton.setOnClickListener(new CollectPathsClickListener(this));

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Filled_ImageActivityDuplicate.this.finish();
            }
        });
        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Filled_ImageActivityDuplicate.this.setResult(-1);
                File saveLocation;
                // The source is the item under the pager's current page, not currentPosition,
                // which only records the start page.
                File sourceFile = new File(Filled_ImageActivityDuplicate.this.items.get(Filled_ImageActivityDuplicate.this.viewPager.getCurrentItem()).path);
                File saveFolder = new File(Filled_ImageActivityDuplicate.savePath);
                File saveFile = new File(saveFolder, sourceFile.getName());
                // Collision handling: if savePath/abc.jpg already exists, the name becomes the
                // current epoch milliseconds plus '_abc.jpg', e.g. 1234_abc.jpg; a second
                // collision within the same millisecond is not checked.
                if (saveFile.exists()) {
                    saveFile = new File(saveFolder, new Date().getTime() + "_" + sourceFile.getName());
                }
                // Only used for the media scan; the copy itself is made by FileOperations.copyFile
                saveLocation = new File(saveFolder, saveFile.getName());
                FileOperations.copyFile(Filled_ImageActivityDuplicate.this, Filled_ImageActivityDuplicate.this.items.get(Filled_ImageActivityDuplicate.this.viewPager.getCurrentItem()).path);
                MediaScannerConnection.scanFile(Filled_ImageActivityDuplicate.this.getApplicationContext(), new String[]{saveLocation.getAbsolutePath()}, new String[]{"video/*"}, new MediaScanListener());
                Toast.makeText(Filled_ImageActivityDuplicate.this.getApplicationContext(), "Save Successfully", Toast.LENGTH_SHORT).show();
                Intent i = new Intent(Filled_ImageActivityDuplicate.this.getApplicationContext(), Filled_SavedStatusActivity.class);
                // Any exception from the ad helper is swallowed, so the user stays on this screen
                // with the save already done.
                try {
                    AdsHelper.showInterstitialThenOpen(Filled_ImageActivityDuplicate.this, i);
                } catch (Exception e) {
                }
            }
        });
        shareLayout.setOnClickListener(new SaverActionClickListener(0, this));
        repostLayout.setOnClickListener(new WhatsappShareClickListener(0, this));
        setAsLayout.setOnClickListener(new SetAsClickListener(this));
    }

    public final void animateMenusOut() {
        this.menusLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_scale_down));
        // Handler() binds to the calling thread's looper, so call this on the main thread; the
        // runnable fires 295 ms after the animation starts.
        new Handler().postDelayed(new VisibilityOrRefreshRunnable(0, this), 295L);
    }

    /**
     * Built on the gestures library's recycling pager adapter: view holders are created on demand
     * and rebound to new positions, and Glide loads the path for each bound position.
     */
    public final class ImagePagerAdapter extends RecyclePagerAdapter<Filled_ImageActivityDuplicate.ImagePagerAdapter.ImageViewHolder> {

        public final class ImageViewHolder extends RecyclePagerAdapter.ViewHolder {
            public final GestureImageView imageView;

            public ImageViewHolder(ViewGroup parent) {
                // Each holder owns a fresh GestureImageView, which gives every page zoom and pan
                // gestures on its image.
                this(new GestureImageView(parent.getContext(), null, 0));
            }

            private ImageViewHolder(GestureImageView imageView) {
                super(imageView);
                this.imageView = imageView;
            }
        }

        @Override
        public final int getCount() {
            // Reads the outer items list live, so the page count follows whatever list onCreate
            // assigned.
            return Filled_ImageActivityDuplicate.this.items.size();

        }

        @Override
        public final ImageViewHolder onCreateViewHolder(ViewGroup container) {
            return new ImageViewHolder(container);
        }

        @Override
        public final void onBindViewHolder(ImageViewHolder holder, int position) {
            // Glide is tied to the activity's lifecycle and loads the path into the reused view,
            // replacing whatever image the holder showed for its previous position.
            Glide.with(Filled_ImageActivityDuplicate.this).load(items.get(position).path).into(holder.imageView);
        }
    }

    }
