package com.velvatra.filego.Ui.Actvity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import base.BaseActivity;
import callbacks.AdsHelper;

import com.velvatra.filego.R;

/**
 * The settings screen the home menu opens: back, share the app, rate it in the store, more apps,
 * about us and the privacy policy. More apps and about us do nothing: neither the code nor the
 * config gives what they show.
 */
public class Filled_SettingActivity extends BaseActivity {
    public FrameLayout native_container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        new Filled_SettingActivity_ViewBinding(this, getWindow().getDecorView());
        // Must follow the binding, since native_container has to be set first.
        AdsHelper.showNativeAd(this, native_container);
    }

    /** The app's page in the store, built from the package name. */
    public String storeLink() {
        // Used both as the shared text and as the web fallback for rating.
        return "https://play.google.com/store/apps/details?id=" + getPackageName();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_setting:
                finish();
                break;
            case R.id.lout_share_us:
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, storeLink());
                startActivity(Intent.createChooser(share, "Share with..."));
                break;
            case R.id.lout_rate_us:
                try {
                    // The market: scheme needs a store app. Without one, startActivity throws
                    // ActivityNotFoundException and the web page opens instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
                }
                break;
            case R.id.lout_privacy_policy:
                startActivity(new Intent(this, Filled_PrivacyPolicy.class));
                break;
            default:
                break;
        }
    }
}
