package com.velvatra.filego.Ui.Edit;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.velvatra.filego.R;

import app.ads.AdManager;
import base.BaseActivity;
import cache.CacheStrategy;
import edit.listeners.BeautyBackClickListener;
import edit.listeners.BeautyBitmapCallback;
import edit.listeners.BeautyIntensityListener;
import edit.listeners.BeautySaveClickListener;
import edit.listeners.BeautySeekBarListener;
import edit.listeners.BeautySmoothSkinCallable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import options.RequestOptionsHelper;

/**
 * Beauty tool: smooths the skin and whitens the picture at "imagePath" by the two seek bars' levels;
 * save writes the result as a JPEG over "outputPath" and returns it as "cropPath".
 */
public class Filled_EditBeautyActivity extends BaseActivity {
    public String tag = "BeautyActivity";
    public ImageView imageView;
    public SeekBar smoothSeekBar;
    public SeekBar whiteSeekBar;
    public ProgressDialog progressDialog;

    /** The picture shown, and saved: the loaded one, then each applied result. */
    public Bitmap currentBitmap;
    /** The picture as loaded; every apply starts from it, so the levels are not compounded. */
    public Bitmap sourceBitmap;
    public int smoothLevel;
    public int whiteLevel;
    public String imagePath;
    public String outputPath;
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_beauty);
        imagePath = getIntent().getStringExtra("imagePath");
        outputPath = getIntent().getStringExtra("outputPath");
        imageView = findViewById(R.id.img_beauty);
        smoothSeekBar = findViewById(R.id.seek_smooth);
        whiteSeekBar = findViewById(R.id.seek_white);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.tools_processing));
        smoothSeekBar.setOnSeekBarChangeListener(new BeautySeekBarListener(this));
        whiteSeekBar.setOnSeekBarChangeListener(new BeautyIntensityListener(this));
        findViewById(R.id.img_back).setOnClickListener(new BeautyBackClickListener(this));
        findViewById(R.id.img_save).setOnClickListener(new BeautySaveClickListener(this));
        Glide.with(this).asBitmap().load(imagePath)
                .apply(RequestOptionsHelper.baseOptions())
                .apply(RequestOptionsHelper.cacheOptions(CacheStrategy.PREVIEW))
                .into(new BeautyBitmapCallback(this));
    }

    /** Applies the seek bars' levels to the loaded picture off the main thread and shows the result. */
    public void applyBeauty() {
        // The levels are read from the seek bars on every apply, so both bars feed each run.
        smoothLevel = smoothSeekBar.getProgress();
        whiteLevel = whiteSeekBar.getProgress();
        // If only currentBitmap has been set, it becomes the base for all later applies.
        if (sourceBitmap == null) {
            sourceBitmap = currentBitmap;
        }
        // Nothing has loaded yet. The levels are stored but nothing is drawn.
        if (sourceBitmap == null) {
            return;
        }
        // A run still going is dropped: only the last levels are shown.
        disposables.clear();
        // Reset first, so that both levels at zero show and save the untouched picture.
        currentBitmap = sourceBitmap;
        if (smoothLevel == 0 && whiteLevel == 0) {
            imageView.setImageBitmap(currentBitmap);
            return;
        }
        // The levels are passed in now. A later seek-bar change starts a new run and does not
        // alter this one.
        disposables.add(Single.fromCallable(new BeautySmoothSkinCallable(this, smoothLevel, whiteLevel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> progressDialog.show())
                .doFinally(() -> progressDialog.dismiss())
                .subscribe(bitmap -> {
                    currentBitmap = (Bitmap) bitmap;
                    imageView.setImageBitmap(currentBitmap);
                }, error -> ((Throwable) error).printStackTrace()));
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
        // Stops a run still in progress from delivering to a destroyed activity.
        disposables.dispose();
        super.onDestroy();
    }
}
