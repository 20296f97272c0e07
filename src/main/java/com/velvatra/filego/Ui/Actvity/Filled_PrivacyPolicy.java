/*
 * Shows the privacy policy page in a full-screen WebView with JavaScript, built-in zoom and
 * wide-viewport overview scaling turned on. A progress dialog is shown before the load starts, the
 * page loads through PrivacyPolicyWebViewClient, and a native ad slot is filled last.
 */
package com.velvatra.filego.Ui.Actvity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.velvatra.filego.R;

import base.BaseActivity;

import app.mediagrid.ActionClickListener;

import callbacks.PrivacyPolicyWebViewClient;
import callbacks.AdsHelper;

public class Filled_PrivacyPolicy extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Shown in onCreate before the page starts loading; this class never dismisses it, so that
     * rests with code that holds this activity.
     */
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.filled_privacy_policy_layout);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 1024);

        final ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new ActionClickListener(1, Filled_PrivacyPolicy.this));

        WebView webView = (WebView) findViewById(R.id.wb_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(33554432);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        progressDialog.show();
        webView.setWebViewClient(new PrivacyPolicyWebViewClient(this));
        webView.loadUrl("https://policy.example/privacy.html");

        // Ad setup runs after the page load has begun, and any exception from it is printed and
        // swallowed so the policy page stays usable.
        try {
            AdsHelper.showNativeFeedIfEnabled(this, (FrameLayout) findViewById(R.id.native_container), (RelativeLayout) findViewById(R.id.native_ads));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
