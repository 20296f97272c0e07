package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinding.ViewClickListener;

/**
 * Sends clicks on the check-all row to the activity's shared onClick, together with the clicked
 * view.
 */
public final class CheckAllClickListener extends ViewClickListener {
  public final Filled_DocumentActivity activity;

  public CheckAllClickListener(Filled_DocumentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
