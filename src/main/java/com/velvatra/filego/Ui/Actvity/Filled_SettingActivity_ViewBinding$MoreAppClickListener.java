/*
 * Sends a tap on the more-apps row to the settings activity's onViewClicked, passing the view that
 * was tapped.
 */
package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class Filled_SettingActivity_ViewBinding$MoreAppClickListener
  extends DebouncingOnClickListener
{
  public final Filled_SettingActivity target;
  
  public Filled_SettingActivity_ViewBinding$MoreAppClickListener(Filled_SettingActivity activity)
  {
    this.target = activity;
  }
  
  /**
   * The debouncing base calls this and drops repeat taps made before clicks are re-enabled on the
   * main thread.
   */
  @Override
  public final void doClick(View view)
  {
    this.target.onViewClicked(view);
  }
}
