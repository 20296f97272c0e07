/*
 * Lets the user paint strokes over the picture at "imagePath" and saves the painted result. Glide
 * hands the loaded bitmap to the PaintView, and it is also kept in sourceBitmap. toggleMode flips
 * the view between brush and eraser and keeps the two buttons' selected states in step. The
 * palette fragment is attached at once so the colour button can open it. save needs sourceBitmap
 * and runs PaintBitmapCallable on an IO thread with a progress dialog. A success goes to
 * PaintBitmapConsumer and an error shows a toast. createResultBitmap merges the stroke layer onto
 * a copy of a picture, and onBitmapReady writes a picture over outputPath and returns its path
 * after the ad.
 */
package com.velvatra.filego.Ui.Edit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.AdManager;
import base.BaseActivity;
import cache.CacheStrategy;
import edit.listeners.PaintBitmapCallable;
import edit.listeners.PaintBitmapConsumer;
import edit.listeners.PaintDismissRunnable;
import edit.listeners.PaintToggleOffClickListener;
import edit.listeners.PaintToggleOnClickListener;
import imaging.ImageTarget;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import options.RequestOptionsHelper;
import painting.PaintEditFragment;
import painting.PaintView;

/**
 * Paint tool: draws on the picture at "imagePath" with a brush of the palette's colour, or erases
 * strokes; save writes the painted picture as a JPEG over "outputPath" and returns it as "cropPath".
 */
public class Filled_EditPaintActivity extends BaseActivity {
    /** Read by StringSplitter's paint-result mapping; nothing sets it. */
    public static int paintState;
    public PaintView paintView;
    public View brushButton;
    public View eraserButton;
    public PaintEditFragment paletteFragment;
    public ProgressDialog progressDialog;

    /** True while the eraser is on. */
    public boolean modeEnabled;
    /**
     * The brush starts red. Changing this field alone does not reach the PaintView; applyColor
     * must run to push it.
     */
    public int selectedColor = Color.RED;
    public Bitmap sourceBitmap;
    public String imagePath;
    public String outputPath;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_paint);
        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");
        paintView = findViewById(R.id.paint_view);
        brushButton = findViewById(R.id.btn_brush);
        eraserButton = findViewById(R.id.btn_eraser);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tools_processing));
        // Brush is selected at start because modeEnabled starts false, which means the eraser is
        // off.
        brushButton.setSelected(true);
        brushButton.setOnClickListener(new PaintToggleOnClickListener(this));
        eraserButton.setOnClickListener(new PaintToggleOffClickListener(this));
        paletteFragment = new PaintEditFragment();
        // commitNow attaches the fragment synchronously, so paletteFragment is ready before the
        // colour button can be tapped.
        getSupportFragmentManager().beginTransaction().replace(R.id.palette_container, paletteFragment).commitNow();
        findViewById(R.id.btn_color).setOnClickListener(view -> paletteFragment.openPalette());
        findViewById(R.id.img_save).setOnClickListener(view -> save());
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        Glide.with(this).asBitmap().load(imagePath)
                .apply(RequestOptionsHelper.baseOptions())
                .apply(RequestOptionsHelper.cacheOptions(CacheStrategy.PREVIEW))
                .into(new ImageTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Object resource) {
                        sourceBitmap = (Bitmap) resource;
                        // Until this runs, sourceBitmap is null and save returns without doing
                        // anything.
                        paintView.setPicture(sourceBitmap);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /** Switches between brush and eraser. */
    public void toggleMode() {
        modeEnabled = !modeEnabled;
        // The view's mode and the two buttons' selected states are set from the same flag, so they
        // cannot disagree.
        paintView.setEraser(modeEnabled);
        brushButton.setSelected(!modeEnabled);
        eraserButton.setSelected(modeEnabled);
    }

    public void applyColor() {
        paintView.setColor(selectedColor);
    }

    /** Lays the strokes over the picture off the main thread, then writes the result. */
    public void save() {
        if (sourceBitmap == null) {
            return;
        }
        // The run is tracked in disposables, so disposing them in onDestroy stops a pending save
        // from delivering to a finished activity.
        disposables.add(Single.fromCallable(new PaintBitmapCallable(this, sourceBitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressDialog.show())
                .doFinally(new PaintDismissRunnable(this))
                .subscribe(new PaintBitmapConsumer(this),
                        error -> Toast.makeText(getApplicationContext(), R.string.tools_paint_error, Toast.LENGTH_LONG).show()));
    }

    /** The picture with the strokes drawn over it. */
    public Bitmap createResultBitmap(Bitmap bitmap) throws Exception {
        // Canvas needs a mutable bitmap, so the picture is copied as ARGB_8888. The loaded picture
        // itself is never drawn on, so every save starts from the unpainted original.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // The layer is drawn at the origin without scaling, so its pixels line up with the
        // picture's pixels one to one.
        new Canvas(result).drawBitmap(paintView.getLayer(), 0, 0, null);
        return result;
    }

    /** Writes the painted picture over outputPath and, after the ad, returns it as "cropPath". */
    public void onBitmapReady(Bitmap bitmap) throws Exception {
        File file = new File(outputPath);
        // Any existing file at outputPath is replaced rather than added to.
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = new FileOutputStream(file);
        // JPEG keeps no alpha, so any transparent pixels are flattened at quality 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.flush();
        out.close();
        Intent intent = new Intent();
        intent.putExtra("cropPath", file.getAbsolutePath());
        // The result and finish wait for the ad callback, and a write failure throws out of this
        // method before the ad is shown.
        AdManager.getInstance(this).showInterstitialAd(this, () -> {
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        AdManager.getInstance(this).showInterstitialAd(this, () -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        // Disposing here cancels a save still in progress.
        disposables.dispose();
        super.onDestroy();
    }
}
