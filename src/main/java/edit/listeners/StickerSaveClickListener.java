/*
 * Save action for the sticker editor, built as an RxJava Single chain. On click, the activity's
 * sourceBitmap is passed to createResultBitmap on an io thread, a progress dialog is shown on
 * subscribe and dismissed when the chain ends, and the result is delivered on the main thread to
 * saveBitmap. saveBitmap writes the JPEG and shows an interstitial ad whose ErrorReportHandler
 * returns the path to the caller and finishes the activity. The observer is added to the
 * activity's disposables.
 */
package edit.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import app.ads.AdManager;

import com.velvatra.filego.Ui.Edit.Filled_EditStickerActivity;

import io.reactivex.Scheduler;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.schedulers.Schedulers;

import iamutkarshtiwari.github.io.ananas.editimage.view.StickerView;

import java.io.File;
import java.io.FileOutputStream;

public final class StickerSaveClickListener implements View.OnClickListener {
    public final Filled_EditStickerActivity activity;

    public StickerSaveClickListener(Filled_EditStickerActivity filled_EditStickerActivity) {
        this.activity = filled_EditStickerActivity;
    }

    /**
     * A null bitmap returns without writing; through onClick this branch is not reached, because
     * RxJava 2 turns a null from the callable into an error.
     */
    public final void saveBitmap(Bitmap bitmap) throws Exception {
        if (bitmap != null) {
            StickerView stickerView = this.activity.stickerView;
            // The stickers are cleared and the view redrawn before the file is written.
            stickerView.clear();
            try {
                File file = new File(this.activity.outputPath);
                // Any existing file is removed first so the stream starts a fresh file.
                if (file.exists()) {
                    file.delete();
                }
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // Quality 100 is the highest JPEG setting; the written file is what the caller
                // receives under cropPath.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
                fileOutputStream.close();
                Intent intent = new Intent();
                intent.putExtra("cropPath", file.getAbsolutePath());
                try {
                    // ErrorReportHandler's ad-close role casts this listener back from its owner
                    // field to reach the activity, so this must be passed as the first argument.
                    ErrorReportHandler errorReportHandler = new ErrorReportHandler(this, intent);
                    AdManager.getInstance(this.activity).showInterstitialAd(this.activity, errorReportHandler);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A write failure shows a long toast; an exception from starting the ad is only
                // printed above.
                Toast.makeText(this.activity.getApplicationContext(), "save eror", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Filled_EditStickerActivity filled_EditStickerActivity = this.activity;
        CompositeDisposable disposables = filled_EditStickerActivity.disposables;
        Bitmap bitmap = filled_EditStickerActivity.sourceBitmap;
        // The bitmap is read once at click time, so later changes to sourceBitmap do not affect
        // this job.
        StickerProcessCallable stickerProcessCallable = new StickerProcessCallable(filled_EditStickerActivity, bitmap);
        // subscribeOn runs the callable on the io scheduler, and observeOn then moves success and
        // error delivery to the main thread, so the consumers below, including the file write in
        // saveBitmap, run there.
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(new SingleFromCallable<>(stickerProcessCallable), Schedulers.io());
        Scheduler mainScheduler = AndroidSchedulers.mainThread();
        SingleObserveOn observeOn = new SingleObserveOn<>(subscribeOn, mainScheduler);
        Consumer showProgress = new Consumer() {
            @Override
            public final void accept(Object obj) {
                try {
                    Disposable disposable = (Disposable) obj;
                    StickerSaveClickListener.this.activity.progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The dialog is shown when the chain is subscribed, on the calling click thread, before
        // the background work is scheduled.
        SingleDoOnSubscribe doOnSubscribe = new SingleDoOnSubscribe<>(observeOn, showProgress);
        Action dismissProgress = new Action() {
            @Override
            public final void run() {
                try {
                    StickerSaveClickListener.this.activity.progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // doFinally runs the dismiss once after success, error or disposal, and after the success
        // or error consumer has returned.
        SingleSource single = new SingleDoFinally<>(doOnSubscribe, dismissProgress);
        Consumer onSuccess = new Consumer() {
            @Override
            public final void accept(Object obj) {
                try {
                    // Exceptions from saveBitmap are printed here, so they never reach the chain's
                    // error path.
                    StickerSaveClickListener.this.saveBitmap((Bitmap) obj);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Consumer onError = new Consumer() {
            @Override
            public final void accept(Object obj) {
                try {
                    Throwable th = (Throwable) obj;
                    // Any error from the background job, including a null result, ends in this
                    // long toast; the throwable itself is not logged.
                    Toast.makeText(StickerSaveClickListener.this.activity.getApplicationContext(), "save eror", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The observer is both the subscriber and the Disposable for this run.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        // Subscribing starts the whole chain: the dialog appears and the callable is scheduled on
        // the io thread.
        single.subscribe(observer);
        // Adding the observer to the activity's CompositeDisposable means disposing that set
        // cancels a save still in progress.
        disposables.add(observer);
    }
}
