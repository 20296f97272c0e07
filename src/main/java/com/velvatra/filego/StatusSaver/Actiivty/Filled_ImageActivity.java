/*
 * Shows status images in a swipeable pager and offers save, share, repost and set-as actions on
 * the image currently shown. onCreate takes the item list and start index from the intent, builds
 * an inline PagerAdapter that loads each path with Glide, then attaches click listeners that all
 * read items at viewPager.getCurrentItem(). Saving copies the file into a folder named after the
 * app under the public DCIM directory through copy, then checks that the copy exists before
 * reporting success. Share, repost and set-as build a URI for the same file and end by calling
 * hideMenu.
 */
package com.velvatra.filego.StatusSaver.Actiivty;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;

import base.BaseActivity;

import app.mediagrid.StatusItem;

import app.statussaver.listeners.DelayedTaskRunnable;
import app.statussaver.listeners.MediaScanQueue;
import app.statussaver.listeners.ScanCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

public class Filled_ImageActivity extends BaseActivity {
    /**
     * Static and reassigned on each onCreate; the save handler uses it as the folder that receives
     * copies.
     */
    public static String saveDirectory;
    /**
     * Replaced in onCreate by the intent's "images" list; every action handler indexes it with the
     * pager's current item.
     */
    public ArrayList<StatusItem> items;

    public ImageView backButton;
    public LinearLayout menuLayout;
    public ImageView playButton;
    public LinearLayout repostButton;
    public LinearLayout saveButton;
    /**
     * Emptied and replaced with a new list when the media scan queue reports that it has finished.
     */
    public ArrayList<String> scannedPaths;
    public LinearLayout setAsButton;
    public LinearLayout shareButton;
    public ViewPager viewPager;

    public Filled_ImageActivity() {
        ArrayList<StatusItem> arrayList2 = new ArrayList<>();
        this.items = arrayList2;
        this.scannedPaths = new ArrayList<>();

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Requests full screen (flag 1024) before the content view is set.
        getWindow().setFlags(1024, 1024);
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_status_viewr);

        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
        // Builds DCIM/<app name> on external storage; copy creates the folder on demand.
        saveDirectory = android.os.Environment.getExternalStoragePublicDirectory(
                android.os.Environment.DIRECTORY_DCIM) + "/" +
                getResources().getString(R.string.app_name);
        // The list from the "images" extra replaces the empty one made in the constructor.
        items = getIntent().getParcelableArrayListExtra("images");
        int currentposition = getIntent().getIntExtra("currentposition", 0);
        boolean type = getIntent().getBooleanExtra("type", false);
        // One page per item; the pager opens on the page the grid was tapped at.
        this.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity comparison works because instantiateItem returns the ImageView itself
                // as the page key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(Filled_ImageActivity.this);
                // Each page is a new ImageView that Glide fills asynchronously from the item's
                // file path.
                Glide.with(Filled_ImageActivity.this).load(items.get(position).path).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view added in instantiateItem, so pages scrolled out of range
                // release their ImageView.
                container.removeView((View) object);
            }
        });
        // Set after the adapter so the start index is checked against getCount.
        this.viewPager.setCurrentItem(currentposition);

        this.playButton = (ImageView) findViewById(R.id.iv_play);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.menuLayout = (LinearLayout) findViewById(R.id.lv_menus);
        this.saveButton = (LinearLayout) findViewById(R.id.lv_save);
        this.shareButton = (LinearLayout) findViewById(R.id.lv_share);
        this.repostButton = (LinearLayout) findViewById(R.id.lv_repost);
        this.setAsButton = (LinearLayout) findViewById(R.id.lv_setas);

        // The scan queue's callbacks print each scanned path and, when scanning ends, reset
        // scannedPaths.
        new MediaScanQueue(this, new ScanCallback() {

            @Override
            public final void onPathScanned(String str) {
                System.out.println("====>>>> MediaScan ===>>> " + str);
            }

            @Override
            public final void onScanFinished() {
                System.out.println("====>>>> MediaScan ===>>> All ");
                scannedPaths.clear();
                scannedPaths = new ArrayList();
            }
        });
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrollStateChanged(int i) {
            }

            @Override
            public final void onPageScrolled(int position, float v, int i) {
            }

            @Override
            public final void onPageSelected(int i) {
                // Any page selection hides the play button.
                playButton.setVisibility(View.GONE);
            }
        });
        this.playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ArrayList arrayList = new ArrayList();
                for (int i = 0; i < items.size(); i++) {
                    arrayList.add(items.get(i).path);
                }

            }
        });
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                finish();
            }
        });
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // RESULT_OK is set only once the copied file exists.
                String str = ((StatusItem) items.get(viewPager.getCurrentItem())).path;

                File file = new File(str);
                File file3 = new File(Filled_ImageActivity.saveDirectory);
                File file2 = new File(file3, file.getName());
                // On a name clash the copy gets the current time in milliseconds and an underscore
                // in front, e.g. "a.jpg" becomes "<millis>_a.jpg".
                if (file2.exists()) {
                    file2 = new File(file3, new Date().getTime() + "_" + file.getName());
                }
                File file4 = file2;
                String name = file4.getName();
                // file5 names the same target path as file2, so the existence check below looks
                // exactly where the copy was written.
                File file5 = new File(file3, name);
                // copy logs failures instead of throwing, so the exists check below is the only
                // sign that saving failed.
                copy(file.getAbsolutePath(), name, file3.getAbsolutePath());
                if (!file5.exists()) {
                    Toast.makeText(Filled_ImageActivity.this.getApplicationContext(), "Save failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                setResult(-1);
                // Asks the media scanner to index the new file; the completion listener ignores
                // its callback.
                MediaScannerConnection.scanFile(Filled_ImageActivity.this.getApplicationContext(), new String[]{file5.getAbsolutePath()}, new String[]{"video/*"}, new ScanCompletedListener());
                Toast.makeText(Filled_ImageActivity.this.getApplicationContext(), "Save Sucessfully", Toast.LENGTH_SHORT).show();
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Intent intent = new Intent();
                // Shares the current image with any app that accepts ACTION_SEND for an image
                // type.
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
                File file = new File(((StatusItem) items.get(viewPager.getCurrentItem())).path);
                Uri parse;
                // Below API 24 a plain file URI is passed; from 24 on a FileProvider URI under
                // "<package>.provider" is used, and getUriForFile throws if no declared provider
                // path covers the file.
                if (Build.VERSION.SDK_INT < 24) {
                    parse = Uri.fromFile(file);
                } else {
                    parse = FileProvider.getUriForFile(Filled_ImageActivity.this.getApplicationContext(), Filled_ImageActivity.this.getPackageName() + ".provider", file);
                }
                intent.setType("image/*");
                // Flag 1 grants the receiving app read access to the content URI.
                intent.addFlags(1);
                intent.putExtra("android.intent.extra.STREAM", parse);
                Filled_ImageActivity.this.startActivity(intent);
                Filled_ImageActivity.this.hideMenu();
            }
        });
        this.repostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.SUBJECT", "Here are some files.");
                    File file = new File(((StatusItem) items.get(viewPager.getCurrentItem())).path);
                    Uri parse;
                    if (Build.VERSION.SDK_INT < 24) {
                        parse = Uri.fromFile(file);
                    } else {
                        parse = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", file);
                    }

                    intent.setType("image/*");

                    // setPackage restricts delivery to WhatsApp; if nothing there accepts the
                    // intent, startActivity throws and the catch shows the not-installed toast.
                    intent.setPackage("com.whatsapp");
                    intent.addFlags(1);
                    intent.putExtra("android.intent.extra.STREAM", parse);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(Filled_ImageActivity.this.getApplicationContext(), "Whatsapp not installed in your device", Toast.LENGTH_SHORT).show();
                }
                // Runs whether or not the send succeeded.
                hideMenu();
            }
        });
        this.setAsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                try {
                    // The MIME type is fixed as JPEG, whatever format the file has.
                    String str = "image/jpeg";
                    // ATTACH_DATA shown through a chooser lets the user pick which app receives
                    // the image.
                    Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                    intent.addCategory("android.intent.category.DEFAULT");
                    if (Build.VERSION.SDK_INT < 24) {
                        intent.setDataAndType(Uri.fromFile(new File(((StatusItem) items.get(viewPager.getCurrentItem())).path)), str);
                    } else {
                        intent.setDataAndType(FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", new File(((StatusItem) items.get(viewPager.getCurrentItem())).path)), str);
                        // The read grant is needed only for the content URI, so the file-URI
                        // branch omits it.
                        intent.addFlags(1);
                    }
                    intent.putExtra("mimeType", str);
                    startActivity(Intent.createChooser(intent, "Set as:"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Filled_ImageActivity.this.hideMenu();
            }
        });

    }


    /**
     * Copies the file at str into directory str3 under the name str2, creating the directory and
     * any parents first. Bytes are streamed in 1024-byte chunks until read returns -1. Any
     * exception, including a missing source, is logged and swallowed, so callers must check the
     * target on disk.
     */
    public void copy(String str, String str2, String str3) {
        try {
            File file = new File(str3);
            if (!file.exists()) {
                file.mkdirs();
            }
            InputStream inputStream = new FileInputStream(str);
            OutputStream fileOutputStream = new FileOutputStream(str3 + "/" + str2);
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(bArr, 0, read);
            }
            inputStream.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            Log.e("tag", e.getMessage());
        } catch (Exception e2) {
            Log.e("tag", e2.getMessage());
        }
    }

    /**
     * Starts the menu's scale-down animation, then after 295 ms runs a DelayedTaskRunnable built
     * with this activity and 0.
     */
    public final void hideMenu() {
        this.menuLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), com.velvatra.filego.R.anim.fab_scale_down));
        new Handler().postDelayed(new DelayedTaskRunnable(this ,0), 295);
    }
}
