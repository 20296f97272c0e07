/*
 * Startup screen that prepares app services, records whether storage access is held, and chooses
 * how to leave. With storage access it starts ImageDataService. When a network is reported, it
 * builds a non-cancelable retry dialog, loads ad settings from preferences, schedules a connection
 * check, and sends a config request whose listeners carry the continue callback onward. Without a
 * network it waits five seconds and calls navigateToNextScreen, which reads the permission result
 * from onCreate to open the home or the permission screen.
 */
package com.velvatra.filego.Ui.Actvity;

import a6.u2_2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import com.velvatra.filego.R;
import com.velvatra.filego.service.ImageDataService;

import crashreport.CrashReporter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import app.ads.SplashActivity;
import ads.ApiConfig;
import ads.AppConfigErrorListener;
import ads.AppConfigRequest;
import ads.AppPreferences;
import app.ads.ConnectionCheckTask;
import app.ads.NoInternetChecker;
import app.ads.RetryClickListener;

import appcore.AppCore;

import callbacks.SplashOpenLinkListener;
import callbacks.SplashUpdateCallback;
import callbacks.PrefFlagCallback;
import callbacks.AdsHelper;

import storage.AppFlags;

import netsetup.QueueFactory;

import realtimedb.RealtimeDatabase;

public class Filled_SplashActivity
  extends SplashActivity
{
  public static final int DEFAULT_FLAG = 0;
  /**
   * Written once in onCreate before any navigation is scheduled; navigateToNextScreen reads it to
   * pick the home or the permission screen.
   */
  public boolean hasStoragePermission;
  public String statusFlag = "On";
  
  @Override
  public final void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    setContentView(R.layout.activity_splash);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    ArrayList<String> flagValues = AppFlags.values;
    // Precondition: the crash reporter component must be registered with AppCore, or onCreate
    // stops here with NullPointerException before AppCore.initialize runs.
    if (AppCore.getInstance().get(CrashReporter.class) == null) {
      throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }
    AppCore.initialize(this);
    // Single-value listener on the "checkFlage" node. PrefFlagCallback receives the single value.
    RealtimeDatabase.getInstance().getReference("checkFlage").addListenerForSingleValueEvent(new PrefFlagCallback(this));
    Context applicationContext = getApplicationContext();
    u2_2.b().c(applicationContext, null);
    int sdkInt = Build.VERSION.SDK_INT;
    boolean granted;
    // Below API 23 the permission is granted at install, so it counts as held; from API 30 on,
    // storage access is all-files access. The stored result later picks the next screen.
    if (sdkInt >= 30 ? !Environment.isExternalStorageManager()
        : sdkInt >= 23 && PermissionChecker.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
      granted = false;
    } else {
      granted = true;
    }
    hasStoragePermission = granted;
    // The image service starts only when storage access was found above.
    if (granted)
    {
      if (sdkInt >= 26) {
        startService(new Intent(this, ImageDataService.class));
      } else {
        startService(new Intent(this, ImageDataService.class));
      }
    }
    if (AdsHelper.isNetworkConnected(this))
    {
      PackageManager packageManager = getPackageManager();
      int versionCode;
      try
      {
        // Falls back to 0 when the package lookup fails, and the value goes to
        // ConnectionCheckTask.
        versionCode = packageManager.getPackageInfo(getPackageName(), 0).versionCode;
      }
      catch (PackageManager.NameNotFoundException e)
      {
        e.printStackTrace();
        versionCode = 0;
      }
      SplashUpdateCallback continueCallback = new SplashUpdateCallback(this);
      // Set non-cancelable, so back presses and outside taps cannot close it; its retry button is
      // wired below.
      noInternetDialog = new Dialog(this);
      noInternetDialog.setCancelable(false);
      View retryView = getLayoutInflater().inflate(R.layout.filled_retry_layout, null);
      noInternetDialog.setContentView(retryView);
      TextView retryButton = (TextView) retryView.findViewById(R.id.retry_buttton);
      // These are the ad_pref preferences, and their editor is handed to ConnectionCheckTask.
      SharedPreferences adPrefs = getSharedPreferences("ad_pref", 0);
      SharedPreferences.Editor editor = adPrefs.edit();
      // A stored need_internet value overrides the static default, which serves only as the
      // fallback.
      SplashActivity.needInternet = adPrefs.getBoolean("need_internet", SplashActivity.needInternet);
      // With no network while one is required, ads are turned off and the continue callback runs
      // at once; the method does not return, so the steps below still run.
      if (!isNetworkAvailable() && SplashActivity.needInternet)
      {
        adsAllowed = false;
        continueCallback.onSuccess();
      }
      // Also fills the shared AppPreferences.prefs, keyed by package name, which the visit
      // tracking below reads; missing keys give false and an empty id.
      boolean appOpenAdStatus = (AppPreferences.prefs = getSharedPreferences(getPackageName(), 0)).getBoolean("app_AppOpenAdStatus", false);
      String appOpenId = AppPreferences.prefs.getString("AppOpenID", "");
      SplashActivity.appOpenAdEnabled = appOpenAdStatus;
      SplashActivity.appOpenAdId = appOpenId;
      noInternetDialog.dismiss();
      // Schedules NoInternetChecker on this main-thread Handler one second later, and both are
      // kept in fields of the activity.
      handler = new Handler();
      connectionCheck = new NoInternetChecker(this, retryButton, this);
      handler.postDelayed(connectionCheck, 1000L);
      retryButton.setOnClickListener(new RetryClickListener(this, continueCallback));
      Calendar calendar = Calendar.getInstance();
      calendar.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
      // Formats today's date in one fixed time zone with a US locale, so the daily comparison
      // below does not shift with device settings.
      String today = new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(calendar.getTime());
      String firstTime = AppPreferences.prefs.getString("firsttime", "true");
      SharedPreferences.Editor prefsEditor = AppPreferences.prefs.edit();
      // Code sent with the request: first launch, first launch of the day, or repeat launch
      int visitCode;
      // Example: the first launch stores today and flips firsttime to false, sending 13421; a
      // later launch on the same day sends 87332; the first launch on another day rewrites the
      // date and sends 26894.
      if (firstTime.equals("true"))
      {
        prefsEditor.putString("date", today).apply();
        prefsEditor.putString("firsttime", "false").apply();
        visitCode = 13421;
      }
      else if (!today.equals(AppPreferences.prefs.getString("date", "")))
      {
        prefsEditor.putString("date", today).apply();
        visitCode = 26894;
      }
      else
      {
        visitCode = 87332;
      }
      // If getBaseUrl throws, apiUrl keeps whatever value it already held, and the request is
      // still built with it.
      try
      {
        apiUrl = ApiConfig.getBaseUrl();
        apiUrl = apiUrl + "v1/get_app.php";
      }
      catch (Exception e)
      {
        e.printStackTrace();
      }
      // Adds the config request to the queue, bypassing the cache
      RequestQueue queue = QueueFactory.newQueue(this);
      Request<String> request = new AppConfigRequest(this, apiUrl, new ConnectionCheckTask(this, editor, retryButton, this, continueCallback, versionCode),
          new AppConfigErrorListener(this, retryButton, this, continueCallback), this, visitCode);
      // Caching is off, so each launch fetches the config again instead of reusing an earlier
      // response.
      request.setShouldCache(false);
      queue.add(request);
    }
    else
    {
      // Offline path: no request and no dialog, just a five-second delay before leaving the splash
      // screen.
      new Handler().postDelayed(this::navigateToNextScreen, 5000L);
    }
  }
  
  /**
   * Shows a non-cancelable install prompt with fixed texts; its button hands url to
   * SplashOpenLinkListener.
   */
  public final void showUpdateDialog(String url)
  {
    System.out.println("flagURL   ===> " + url);
    Dialog localDialog = new Dialog(this);
    localDialog.setCancelable(false);
    View dialogView = getLayoutInflater().inflate(R.layout.update_app_dialog, null);
    localDialog.setContentView(dialogView);
    TextView updateButton = (TextView) dialogView.findViewById(R.id.update);
    TextView titleText = (TextView) dialogView.findViewById(R.id.txt_title);
    TextView descriptionText = (TextView) dialogView.findViewById(R.id.txt_decription);
    updateButton.setText("Install Now");
    titleText.setText("Install our new app now and enjoy");
    descriptionText.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
    updateButton.setOnClickListener(new SplashOpenLinkListener(this, url));
    localDialog.create();
    localDialog.show();
    // These window settings follow show(): -1 is MATCH_PARENT width, -2 is WRAP_CONTENT height,
    // and a transparent ColorDrawable(0) lets the layout's own background show through.
    Window window = localDialog.getWindow();
    window.setLayout(-1, -2);
    window.setBackgroundDrawable(new ColorDrawable(0));
  }
  
  /**
   * finish() removes the splash screen from the back stack, so Back from the next screen does not
   * return here.
   */
  public final void navigateToNextScreen()
  {
    startActivity(hasStoragePermission ? new Intent(this, Filled_HomeActivity.class)
        : new Intent(this, Filled_PermissionActivity.class));
    finish();
  }
}
