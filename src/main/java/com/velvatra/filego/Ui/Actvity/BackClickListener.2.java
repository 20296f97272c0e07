package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinding.ViewClickListener;

/**
 * Sends clicks on the back view to the activity's shared onClick, together with the clicked view.
 */
public final class BackClickListener extends ViewClickListener {
  public final Filled_DocumentActivity activity;

  public BackClickListener(Filled_DocumentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
