/*
 * Passes a tap on the rate-us row to the settings activity's onViewClicked, passing the tapped
 * view as its argument.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_SettingActivity_ViewBinding$RateUsClickListener
  extends DebouncingOnClickListener
{
  public final Filled_SettingActivity target;
  
  public Filled_SettingActivity_ViewBinding$RateUsClickListener(Filled_SettingActivity activity)
  {
    this.target = activity;
  }
  
  /**
   * The debouncing base calls this and drops taps repeated within the same frame.
   */
  @Override
  public final void doClick(View view)
  {
    this.target.onViewClicked(view);
  }
}
