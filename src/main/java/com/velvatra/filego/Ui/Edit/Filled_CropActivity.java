/*
 * Shows the picture at "imagePath" under a crop window and saves the part inside that window.
 * Glide loads the picture into sourceBitmap and the ImageView. placeOverlay then fits the overlay
 * to where the picture is drawn and resets cropRect to the whole picture. When a drag on the
 * overlay ends, onCropWindowChanged maps the window back through the inverse image matrix into
 * picture pixels. save cuts cropRect out of sourceBitmap and writes it as a JPEG. The result and
 * finish come only after the interstitial ad's callback.
 */
package com.velvatra.filego.Ui.Edit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Edit.cropper.CropOverlayView;

import java.io.File;
import java.io.FileOutputStream;

import app.ads.AdManager;
import base.BaseActivity;
import cache.CacheStrategy;
import imaging.ImageTarget;
import options.RequestOptionsHelper;

/**
 * Crop tool: a crop window over the picture at "imagePath"; save writes the part inside the window
 * as a JPEG over "outputPath" and returns it as "cropPath".
 */
public class Filled_CropActivity extends BaseActivity implements CropOverlayView.CropWindowChangeListener {
    public ImageView cropImage;
    public CropOverlayView cropOverlay;
    public Bitmap sourceBitmap;
    /** The crop window in the picture's pixels. */
    public Rect cropRect;
    public String imagePath;
    public String outputPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");
        cropImage = findViewById(R.id.crop_image);
        cropOverlay = findViewById(R.id.crop_overlay);
        cropOverlay.setCropWindowChangeListener(this);
        // The overlay follows the picture whenever the picture's view is laid out anew.
        cropImage.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> placeOverlay());
        findViewById(R.id.img_back).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.img_save).setOnClickListener(view -> save());
        Glide.with(this).asBitmap().load(imagePath)
                .apply(RequestOptionsHelper.baseOptions())
                .apply(RequestOptionsHelper.cacheOptions(CacheStrategy.PREVIEW))
                .into(new ImageTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Object resource) {
                        sourceBitmap = (Bitmap) resource;
                        cropImage.setImageBitmap(sourceBitmap);
                        // The layout listener may have fired before the picture arrived, so
                        // placing here covers that order; placeOverlay does nothing until both the
                        // picture and a laid-out view exist.
                        placeOverlay();
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /** Sets the crop window to the whole picture as shown. */
    private void placeOverlay() {
        // A width of 0 means the view has not been laid out yet, so its image matrix does not yet
        // describe where the picture is drawn.
        if (sourceBitmap == null || cropImage.getWidth() == 0) {
            return;
        }
        RectF shown = new RectF(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
        // The image matrix maps picture pixels into the view's content box. For example, a
        // 2000×1000 picture fitted to 1000 px of width scales by 0.5, giving 1000×500 plus any
        // centring offset.
        cropImage.getImageMatrix().mapRect(shown);
        // getLeft and getTop are relative to each view's parent, so this offset takes the picture
        // as a sibling of the overlay. It adds padding and the view's own position, then subtracts
        // the overlay's position.
        shown.offset(cropImage.getPaddingLeft() + cropImage.getLeft() - cropOverlay.getLeft(),
                cropImage.getPaddingTop() + cropImage.getTop() - cropOverlay.getTop());
        cropOverlay.setBounds(shown);
        // This matches the full-picture window just set. Any crop the user chose is dropped
        // whenever the view is laid out again.
        cropRect = new Rect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight());
    }

    @Override
    public void onCropWindowChanged(boolean inProgress) {
        // Only a finished drag (inProgress false) recomputes the rectangle, so cropRect does not
        // change during a drag.
        if (inProgress || sourceBitmap == null) {
            return;
        }
        RectF window = cropOverlay.getCropWindow();
        // This undoes the offset from placeOverlay, taking overlay coordinates back into the
        // picture view's content box.
        window.offset(cropOverlay.getLeft() - cropImage.getLeft() - cropImage.getPaddingLeft(),
                cropOverlay.getTop() - cropImage.getTop() - cropImage.getPaddingTop());
        Matrix toPicture = new Matrix();
        // The inverse maps view pixels back to picture pixels. With a scale of 0.5, a window from
        // 100 to 300 becomes 200 to 600.
        cropImage.getImageMatrix().invert(toPicture);
        toPicture.mapRect(window);
        Rect rect = new Rect();
        window.round(rect);
        // intersect clips to the picture, so -3..510 on a 500-wide picture becomes 0..500. If
        // there is no overlap it returns false, and the earlier cropRect is kept.
        if (rect.intersect(0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight())) {
            cropRect = rect;
        }
    }

    /** Writes the cropped part over outputPath and, after the ad, returns it as "cropPath". */
    public void save() {
        // cropRect stays null until placeOverlay has run, so save does nothing before the picture
        // is shown.
        if (cropRect == null) {
            return;
        }
        try {
            Bitmap cropped = Bitmap.createBitmap(sourceBitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height());
            File file = new File(outputPath);
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream out = new FileOutputStream(file);
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
            Intent intent = new Intent();
            intent.putExtra("cropPath", file.getAbsolutePath());
            // setResult and finish wait for the ad callback, so the caller gets "cropPath" only
            // after the ad.
            AdManager.getInstance(this).showInterstitialAd(this, () -> {
                setResult(RESULT_OK, intent);
                finish();
            });
        } catch (Exception e) {
            // Any failure in cutting or writing shows a toast and leaves the activity open so the
            // user can try again.
            e.printStackTrace();
            Toast.makeText(getApplicationContext(), R.string.tools_crop_error, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back also goes through the ad and returns RESULT_CANCELED with no data.
        AdManager.getInstance(this).showInterstitialAd(this, () -> {
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
