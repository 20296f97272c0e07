/*
 * Runs the photo filter screen: it loads the image named by the "imagePath" extra, shows a
 * horizontal strip of filters, and turns a chosen index into a filtered bitmap through native
 * PhotoProcessing calls. onCreate reads the extras, starts an asynchronous Glide load into a
 * FilterPreviewCallback, and wires click listeners that each receive this activity and work
 * through its public fields. applyFilter reads sourceBitmap, so that field must be set before any
 * filter is applied. onPause clears the disposable container, and onDestroy disposes it and
 * recycles the preview bitmap.
 */
package com.velvatra.filego.Ui.Edit;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;

import base.BaseActivity;

import cache.CacheStrategy;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import app.ads.AdManager;

import edit.listeners.FilterBackClickListener;
import listeners.FilterCloseClickListener;
import listeners.FilterItemClickListener;
import edit.listeners.FilterPreviewCallback;
import edit.listeners.FilterResultHandler;
import edit.listeners.FilterSaveClickListener;

import adapters.FilterAdapter;

import options.RequestOptionsHelper;

import io.reactivex.disposables.CompositeDisposable;

public class Filled_EditFilterActivity extends BaseActivity {

    /**
     * Index 0 reaches the default branch in applyFilter, so no native filter runs and the image
     * comes back as an unfiltered RGB_565 copy.
     */
    public static final int defaultIndex = 0;
    public RecyclerView filterRecycler;
    public FilterAdapter filterAdapter;
    public ImageView filterImage, saveButton,closeButton;
    public ProgressDialog progressDialog;

    public Bitmap resultBitmap;
    public String imagePath, outputPath;
    public Bitmap previewBitmap;

    /**
     * clear() in onPause drops current subscriptions but leaves the container usable, while
     * dispose() in onDestroy also disposes anything added later.
     */
    public CompositeDisposable lifecycleTracker = new CompositeDisposable();
    public Bitmap sourceBitmap;

    @SuppressLint("WrongConstant")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every API level except 26, where the activity keeps its declared
        // orientation.
        if (Build.VERSION.SDK_INT != 26 ) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_edit_filter_layout);

        // Both branches paint the status and navigation bars black; only the Resources.getColor
        // overload differs, with the theme-aware one from API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            Resources.Theme theme = getTheme();
            getWindow().setStatusBarColor(getResources().getColor(R.color.black, theme));
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));

        } else {
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }



        // getStringExtra returns null when an extra is absent, so both paths may be null here.
        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");

        filterImage = findViewById(R.id.img_filter);
        closeButton = findViewById(R.id.img_close);
        saveButton = findViewById(R.id.img_save);
        filterRecycler = findViewById(R.id.filter_recycler);
        // The load is asynchronous, so the bitmap arrives in the callback after onCreate returns.
        Glide.with(this).asBitmap()
                .load(imagePath)
                .apply(RequestOptionsHelper.baseOptions())
                .apply(RequestOptionsHelper.cacheOptions(CacheStrategy.PREVIEW))
                .into(new FilterPreviewCallback(this));
        filterAdapter = new FilterAdapter(getApplicationContext());
        filterRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        filterRecycler.setAdapter(filterAdapter);
        // The dialog is non-cancelable, so the user cannot dismiss "Filtering" with back while it
        // shows.
        progressDialog = new ProgressDialog(Filled_EditFilterActivity.this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Filtering");
        filterImage.setOnClickListener(new FilterBackClickListener(this));
        saveButton.setOnClickListener(new FilterSaveClickListener(this));
        // Item clicks are delivered through the adapter's public field rather than a setter.
        filterAdapter.itemClickListener = new FilterItemClickListener(this);
        closeButton.setOnClickListener(new FilterCloseClickListener(this));


    }

    @Override
    public final void onBackPressed() {
        try {
            // FilterResultHandler is passed as the continuation for the interstitial; any
            // exception is printed and swallowed, and nothing else happens on that back press.
            AdManager.getInstance(this).showInterstitialAd(this, new FilterResultHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final Bitmap applyFilter(int filterIndex) throws Exception {
        // Each call starts from a fresh mutable RGB_565 copy of sourceBitmap, so filters never
        // stack across calls.
        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.copy(Bitmap.Config.RGB_565, true));
        int row = 0;
        if (resultBitmap != null) {
            // Hand the pixels to the native filter buffer row by row
            int width = resultBitmap.getWidth();
            int height = resultBitmap.getHeight();
            // The native buffer is sized first, then filled one row per call; a 1080x1920 image
            // takes 1920 calls, each passing 1080 ints.
            PhotoProcessing.nativeInitBitmap(width, height);
            int[] pixels = new int[width];
            for (int y = 0; y < height; y++) {
                resultBitmap.getPixels(pixels, 0, width, 0, y, width, 1);
                PhotoProcessing.nativeSetBitmapRow(y, pixels);
            }
        }

        // Indices 1 to 11 select a filter; 0, negatives and anything above 11 leave the buffer
        // unchanged.
        switch (filterIndex) {
            case 1:
                PhotoProcessing.nativeApplyInstafix();
                break;
            case 2:
                PhotoProcessing.nativeApplyAnsel();
                break;
            case 3:
                PhotoProcessing.nativeApplyTestino();
                break;
            case 4:
                PhotoProcessing.nativeApplyXPro();
                break;
            case 5:
                PhotoProcessing.nativeApplyRetro();
                break;
            case 6:
                PhotoProcessing.nativeApplyBW();
                break;
            case 7:
                PhotoProcessing.nativeApplySepia();
                break;
            case 8:
                PhotoProcessing.nativeApplyCyano();
                break;
            case 9:
                PhotoProcessing.nativeApplyGeorgia();
                break;
            case 10:
                PhotoProcessing.nativeApplySahara();
                break;
            case 11:
                PhotoProcessing.nativeApplyHDR();
                break;
            default:
                break;
        }

        // Dimensions are read back from the native side and drive both the reuse test and the copy
        // loop.
        int outputWidth = PhotoProcessing.nativeGetBitmapWidth();
        int outputHeight = PhotoProcessing.nativeGetBitmapHeight();
        // Reuse the bitmap only when it is mutable and matches the native result size
        if (resultBitmap == null || outputWidth != resultBitmap.getWidth() || outputHeight != resultBitmap.getHeight()
                || !resultBitmap.isMutable()) {
            // ARGB_8888 is used only when there is no bitmap; otherwise the old config is kept and
            // the old bitmap is recycled before replacement.
            Bitmap.Config config = Bitmap.Config.ARGB_8888;
            if (resultBitmap != null) {
                config = resultBitmap.getConfig();
                resultBitmap.recycle();
            }
            resultBitmap = Bitmap.createBitmap(outputWidth, outputHeight, config);
        }
        int[] pixels = new int[outputWidth];
        // row is still 0 from its declaration, so every output row is copied back.
        for (; row < outputHeight; row++) {
            PhotoProcessing.nativeGetBitmapRow(row, pixels);
            resultBitmap.setPixels(pixels, 0, outputWidth, 0, row, outputWidth, 1);
        }
        // The native buffer is freed only after all rows are read; calling it earlier would leave
        // nothing to copy.
        PhotoProcessing.nativeDeleteBitmap();
        return resultBitmap;

    }

    @Override
    public final void onDestroy() {
        // The isRecycled check avoids recycling a bitmap twice.
        if (previewBitmap != null && !previewBitmap.isRecycled()) {
            previewBitmap.recycle();
        }
        lifecycleTracker.dispose();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        lifecycleTracker.clear();
        super.onPause();
    }

}
