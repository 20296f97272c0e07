/*
 * Keeps two paths: imagePath is the picture currently shown and passed on, and outputPath is fixed
 * once in onCreate with a timestamped name. Tool screens are started through startForResult,
 * behind an interstitial ad. onActivityResult swaps in each returned "cropPath" and reloads the
 * view through showImage. finishWithResult sets the result before closing, so the caller receives
 * it.
 */
package com.velvatra.filego.Ui.Actvity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;

import app.ads.AdManager;
import base.BaseActivity;
import cache.CacheStrategy;
import callbacks.AdsHelper;
import callbacks.BackPressListener;
import callbacks.EditCropClickListener;
import callbacks.EditFilterClickListener;
import callbacks.EditStickerClickListener;
import callbacks.OpenBeautyEditorClickListener;
import callbacks.OpenPaintEditorClickListener;
import callbacks.SaveOutputListener;
import callbacks.StartActivityAction;
import options.RequestOptionsHelper;

import java.io.File;

/**
 * The image editor: shows the picture given as "imagePath" and opens each tool on it. Every tool
 * writes its result over outputPath and returns that path as "cropPath"; the picture shown, and
 * the one the next tool starts from, becomes that file. Save hands outputPath back.
 */
public class Filled_EditActivity extends BaseActivity {

    public static int REQUEST_PERMISSION = 1;

    public String imagePath, outputPath;
    public ImageView imageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        imagePath = getIntent().getStringExtra("imagePath");
        // The folder is <external storage root>/<app_name>/Edited. The result of mkdirs is not
        // checked; it is false both on failure and when the folder already exists.
        File folder = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name) + "/Edited");
        folder.mkdirs();
        // Picked once per editor session, so every tool in the session targets the same file. For
        // example, a clock reading of 12345 ms gives IMG_12345.jpg.
        outputPath = new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg").getPath();

        imageView = findViewById(R.id.iv_edit_image);
        showImage(imagePath);
        findViewById(R.id.iv_edit_back).setOnClickListener(new BackPressListener(this));
        findViewById(R.id.iv_edit_save).setOnClickListener(new SaveOutputListener(this));
        findViewById(R.id.lout_edit_filter).setOnClickListener(new EditFilterClickListener(this));
        findViewById(R.id.lout_edit_sticker).setOnClickListener(new EditStickerClickListener(this));
        findViewById(R.id.lout_edit_crop).setOnClickListener(new EditCropClickListener(this));
        findViewById(R.id.lout_edit_paint).setOnClickListener(new OpenPaintEditorClickListener(this));
        findViewById(R.id.lout_edit_beauty).setOnClickListener(new OpenBeautyEditorClickListener(this));
    }

    public void showImage(String path) {
        // Glide loads the file asynchronously and replaces whatever imageView was showing.
        Glide.with(this)
                .load(path)
                .apply(RequestOptionsHelper.baseOptions())
                .apply(RequestOptionsHelper.cacheOptions(CacheStrategy.PREVIEW))
                .into(imageView);
    }

    /** Starts a tool once the interstitial ad is closed. */
    public void startForResult(Intent intent, int requestCode) {
        // The intent and request code are carried to StartActivityAction, which the ad call is
        // given to run.
        AdManager.getInstance(this).showInterstitialAd(this, new StartActivityAction(this, intent, requestCode));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three checks must pass: a cancelled tool, a missing intent or a missing "cropPath"
        // all leave the current picture in place.
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("cropPath") != null) {
            imagePath = data.getStringExtra("cropPath");
            showImage(imagePath);
        }
    }

    public void finishWithResult(Intent intent, int resultCode) {
        // setResult must come before finish, so the result is in place when the activity ends.
        setResult(resultCode, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The ad is shown first, and the activity ends afterwards.
        AdsHelper.showInterstitialThenFinish(this);
    }
}
