/*
 * Full-screen dialog that shows one house ad from an AdEntry. It sizes its window to the display,
 * loads the logo and banner with Glide, fills the text views and opens the ad's link or store page
 * from the call-to-action button. The close button, any key event, a null entry and any setup
 * exception all dismiss the dialog held by dismissListener and then clear the manager's app-open
 * callback. A setup that finishes without throwing advances AdManager.customInterstitialIndex.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.velvatra.filego.R;

public final class InterstitialDialog extends Dialog {
    /**
     * Cast to InterstitialDismissHandler wherever it is used, so any other implementation throws
     * ClassCastException; while null, the close, key and error paths skip both the dismiss and the
     * clear.
     */
    public DismissListener dismissListener;
    public AdEntry adData;
    public Context context;
    public ImageView mediaView;
    public TextView titleView;
    public TextView socialContextView;
    public TextView rateView;
    public TextView downloadView;
    public Button ctaButton;

    /**
     * Declares no methods; the code reaches the handler's dialog only by casting.
     */
    public interface DismissListener {

    }

    public InterstitialDialog(Context context, AdEntry adData) {
        super(context);
        this.context = context;
        this.adData = adData;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.filled_intertion_layout);
        // Width and height are taken from the default display's size, so the window fills the
        // screen; the transparent resource replaces the default dialog background.
        WindowManager.LayoutParams layoutParam = getWindow().getAttributes();
        Context context = getContext();
        Display defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point point = new Point();
        defaultDisplay.getSize(point);
        layoutParam.width = point.x;
        context = getContext();
        defaultDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        point = new Point();
        defaultDisplay.getSize(point);
        layoutParam.height = point.y;
        getWindow().setAttributes(layoutParam);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        // With no entry there is nothing to bind, so the dismissal branch below runs instead.
        if (adData != null) {
            try {
                mediaView = findViewById(R.id.native_ad_media);
                titleView = findViewById(R.id.native_ad_title);
                socialContextView = findViewById(R.id.native_ad_social_context);
                rateView = findViewById(R.id.txt_rate);
                downloadView = findViewById(R.id.txt_download);
                ctaButton = findViewById(R.id.native_ad_call_to_action);
                RelativeLayout linearLayout = findViewById(R.id.int_bg);

                // DiskCacheStrategy.ALL keeps both images in Glide's disk cache so later showings
                // can reuse them.
                Glide.with(this.context).load(adData.logo).diskCacheStrategy(DiskCacheStrategy.ALL).into((ImageView) findViewById(R.id.native_ad_icon));
                Glide.with(this.context).load(adData.banner).diskCacheStrategy(DiskCacheStrategy.ALL).into(mediaView);

                titleView.setText(adData.appName);
                socialContextView.setText(adData.shortDescription);
                rateView.setText(adData.rating);
                downloadView.setText(adData.downloads);
                ctaButton.setText(adData.buttonName);

                ctaButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        String str = adData.packageName;
                        if (str.contains("http")) {
                            Uri uri = Uri.parse(str);
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            InterstitialDialog.this.context.startActivity(intent);
                        } else {
                            InterstitialDialog.this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + str)));
                        }
                    }
                });

                findViewById(R.id.ImgClose).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        if (InterstitialDialog.this.dismissListener != null) {
                            ((InterstitialDismissHandler) InterstitialDialog.this.dismissListener).dialog.dismiss();
                            AdManager.clearAppOpenCallback();
                        }
                    }
                });

                // Reached only after every view is bound without throwing, so a failed setup does
                // not advance the index.
                AdManager.customInterstitialIndex++;

            } catch (Exception e) {

                // Any setup failure, such as a view id missing from the layout, dismisses instead
                // of leaving a half-filled ad on screen.
                if (dismissListener != null) {
                    ((InterstitialDismissHandler) dismissListener).dialog.dismiss();
                    AdManager.clearAppOpenCallback();
                }

            }
        } else if (dismissListener != null) {
            ((InterstitialDismissHandler) dismissListener).dialog.dismiss();
            AdManager.clearAppOpenCallback();
        }

        // Fires for every key event, both down and up; returning false still lets the dialog's
        // default key handling run.
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (dismissListener != null) {
                    ((InterstitialDismissHandler) dismissListener).dialog.dismiss();
                    AdManager.clearAppOpenCallback();
                }
                return false;
            }
        });
    }
}
