package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinding.ViewClickListener;

/**
 * Sends clicks on the close view to the activity's shared onClick, which has to tell views apart
 * by the view passed in.
 */
public final class CloseClickListener extends ViewClickListener {
  public final Filled_DocumentActivity activity;

  public CloseClickListener(Filled_DocumentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
