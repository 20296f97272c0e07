/*
 * Lets the user place stickers over a picture loaded from the imagePath extra. onCreate binds the
 * views, starts a Glide bitmap load into a StickerPreviewCallback and hands this activity to the
 * back and save listeners, which work through its public fields. A category tap calls
 * showStickers, whose items each add a drawSticker bitmap to stickerView. createResultBitmap then
 * maps every sticker into the picture's pixels.
 */
package com.velvatra.filego.Ui.Edit;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;

import app.ads.AdManager;
import base.BaseActivity;
import cache.CacheStrategy;
import callbacks.FileOpenHandler;
import edit.listeners.StickerBackClickListener;
import edit.listeners.StickerPreviewCallback;
import edit.listeners.StickerSaveClickListener;
import iamutkarshtiwari.github.io.ananas.editimage.view.StickerItem;
import iamutkarshtiwari.github.io.ananas.editimage.view.StickerView;
import io.reactivex.disposables.CompositeDisposable;
import options.RequestOptionsHelper;

/**
 * Puts stickers on the picture: a category is picked first, then its stickers, each tap adding
 * one over the picture. Save draws them into the picture and writes it over outputPath.
 */
public class Filled_EditStickerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * showStickers builds one list item per id, so adding an id here adds a sticker to that
     * category.
     */
    private static final int[] CIRCLE_STICKERS = {R.drawable.sticker_circle_red, R.drawable.sticker_circle_blue};
    private static final int[] SQUARE_STICKERS = {R.drawable.sticker_square_green, R.drawable.sticker_square_yellow};

    /**
     * Public so the listener and callback objects built with this activity can read and set them;
     * the two paths come from the starting intent and are null if the extra is absent.
     */
    public String imagePath, outputPath;
    public Bitmap sourceBitmap;
    public ImageView imageView;
    public StickerView stickerView;
    public View stickerPanel, categoryPanel;
    public LinearLayout stickerList;
    public TextView titleText;
    public ProgressDialog progressDialog;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_sticker);
        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");

        imageView = findViewById(R.id.iv_sticker_image);
        stickerView = findViewById(R.id.sticker_view);
        stickerPanel = findViewById(R.id.sticker_panel);
        categoryPanel = findViewById(R.id.sticker_category_panel);
        stickerList = findViewById(R.id.sticker_list);
        titleText = findViewById(R.id.txt_sticker_title);
        // Not cancelable, so back presses and outside taps cannot dismiss it while a save runs.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.edit_saving));

        // The load result goes to StickerPreviewCallback, which receives this activity; the
        // RequestOptionsHelper options set how Glide caches this preview.
        Glide.with(this).asBitmap()
                .load(imagePath)
                .apply(RequestOptionsHelper.baseOptions())
                .apply(RequestOptionsHelper.cacheOptions(CacheStrategy.PREVIEW))
                .into(new StickerPreviewCallback(this));
        findViewById(R.id.iv_sticker_back).setOnClickListener(new StickerBackClickListener(this));
        findViewById(R.id.iv_sticker_save).setOnClickListener(new StickerSaveClickListener(this));
        findViewById(R.id.txt_stickers_circles).setOnClickListener(this);
        findViewById(R.id.txt_stickers_squares).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_stickers_circles:
                showStickers(R.string.edit_stickers_circles, CIRCLE_STICKERS);
                break;
            case R.id.txt_stickers_squares:
                showStickers(R.string.edit_stickers_squares, SQUARE_STICKERS);
                break;
            default:
                break;
        }
    }

    /** Swaps the category panel for the stickers of one category. */
    public void showStickers(int title, int[] stickers) {
        // Clears the previous category's items first; without it, switching categories would
        // append to the old list.
        stickerList.removeAllViews();
        for (final int sticker : stickers) {
            ImageView item = (ImageView) getLayoutInflater().inflate(R.layout.item_edit_sticker, stickerList, false);
            item.setImageResource(sticker);
            // Each listener captures its own sticker id, so a tap always adds that drawable;
            // tapping the same item twice adds two separate stickers.
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    stickerView.addBitImage(drawSticker(sticker));
                }
            });
            stickerList.addView(item);
        }
        categoryPanel.setVisibility(View.GONE);
        stickerPanel.setVisibility(View.VISIBLE);
        titleText.setText(title);
    }

    private Bitmap drawSticker(int sticker) {
        Drawable drawable = ContextCompat.getDrawable(this, sticker);
        // Every sticker is rasterized at 128 by 128 pixels, whatever the drawable's own size;
        // ARGB_8888 keeps transparent areas transparent.
        Bitmap bitmap = Bitmap.createBitmap(128, 128, Bitmap.Config.ARGB_8888);
        // A drawable paints only inside its bounds, which start empty, so without setBounds
        // nothing would reach the bitmap.
        drawable.setBounds(0, 0, 128, 128);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Draws the stickers into a copy of the picture. Each sticker's matrix places it on the view;
     * the inverse of the picture's own view matrix takes it on to the picture's pixels.
     */
    public Bitmap createResultBitmap(Bitmap bitmap) throws Exception {
        // A mutable copy is needed because a Canvas can only draw into a mutable bitmap; the
        // passed bitmap itself is left untouched.
        Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Matrix viewToImage = new Matrix();
        // The image matrix maps picture pixels to view pixels, and its inverse maps them back. At
        // scale 0.5 with a 100-pixel downward shift, the inverse scales by 2 and shifts up 200, so
        // view point (50, 150) lands on pixel (100, 100).
        imageView.getImageMatrix().invert(viewToImage);
        for (StickerItem item : stickerView.getBank().values()) {
            // Copies item.matrix before postConcat so saving does not change the sticker's
            // on-screen matrix.
            Matrix matrix = new Matrix(item.matrix);
            matrix.postConcat(viewToImage);
            canvas.drawBitmap(item.bitmap, matrix, null);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        // Back goes only through the ad manager and a FileOpenHandler. super is not called, so
        // closing the screen is left to them, and if an exception is thrown it is printed and the
        // screen stays open.
        try {
            AdManager.getInstance(this).showInterstitialAd(this, new FileOpenHandler(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Disposes whatever was added to disposables; CompositeDisposable disposes any later
        // addition at once.
        disposables.dispose();
        super.onDestroy();
    }
}
