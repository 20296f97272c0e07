/*
 * Wires the settings layout to Filled_SettingActivity. It looks up required views under source,
 * stores the ad container in the activity, and gives each of six rows a listener that calls the
 * activity's onViewClicked. The six views are kept so that unbind can detach those listeners and
 * drop the references.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.velvatra.filego.R;

public class Filled_SettingActivity_ViewBinding implements Unbinder {
  /**
   * These fields are held only for unbind, and each is null once unbind has run.
   */
  public View backSettingView;
  public View aboutUsView;
  public View moreAppView;
  public View privacyPolicyView;
  public View rateUsView;
  public View shareUsView;

  /**
   * findRequiredView throws IllegalStateException, quoting the given description, when an id is
   * missing under source, so the layout must contain every id used here.
   */
  public Filled_SettingActivity_ViewBinding(Filled_SettingActivity target, View source) {
    // castView also throws if the view it finds is not a FrameLayout.
    target.native_container = Utils.castView(Utils.findRequiredView(source, R.id.native_container, "field 'native_container'"), R.id.native_container, "field 'native_container'", FrameLayout.class);
    // This lookup requires native_ads to exist as a RelativeLayout; the result is not kept.
    RelativeLayout nativeAds = Utils.castView(Utils.findRequiredView(source, R.id.native_ads, "field 'native_ads'"), R.id.native_ads, "field 'native_ads'", RelativeLayout.class);
    View viewSource = Utils.findRequiredView(source, R.id.back_setting, "method 'onViewClicked'");
    backSettingView = viewSource;
    viewSource.setOnClickListener(new Filled_SettingActivity_ViewBinding$BackClickListener(target));
    viewSource = Utils.findRequiredView(source, R.id.lout_about_us, "method 'onViewClicked'");
    aboutUsView = viewSource;
    viewSource.setOnClickListener(new Filled_SettingActivity_ViewBinding$AboutUsClickListener(target));
    viewSource = Utils.findRequiredView(source, R.id.lout_more_app, "method 'onViewClicked'");
    moreAppView = viewSource;
    viewSource.setOnClickListener(new Filled_SettingActivity_ViewBinding$MoreAppClickListener(target));
    viewSource = Utils.findRequiredView(source, R.id.lout_privacy_policy, "method 'onViewClicked'");
    privacyPolicyView = viewSource;
    viewSource.setOnClickListener(new Filled_SettingActivity_ViewBinding$PrivacyPolicyClickListener(target));
    viewSource = Utils.findRequiredView(source, R.id.lout_rate_us, "method 'onViewClicked'");
    rateUsView = viewSource;
    viewSource.setOnClickListener(new Filled_SettingActivity_ViewBinding$RateUsClickListener(target));
    viewSource = Utils.findRequiredView(source, R.id.lout_share_us, "method 'onViewClicked'");
    shareUsView = viewSource;
    viewSource.setOnClickListener(new Filled_SettingActivity_ViewBinding$ShareUsClickListener(target));
  }

  /**
   * Clears each listener before nulling its field; a second call would hit a null field, so call
   * it only once.
   */
  @Override
  public void unbind() {
    backSettingView.setOnClickListener(null);
    backSettingView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    moreAppView.setOnClickListener(null);
    moreAppView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    rateUsView.setOnClickListener(null);
    rateUsView = null;
    shareUsView.setOnClickListener(null);
    shareUsView = null;
  }
}
