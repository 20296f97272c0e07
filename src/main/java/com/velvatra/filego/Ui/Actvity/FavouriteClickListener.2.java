package com.velvatra.filego.Ui.Actvity;

import android.view.View;

import viewbinding.ViewClickListener;

/**
 * Sends clicks on the favourite row to the activity's shared onClick, which tells it apart by the
 * view passed in.
 */
public final class FavouriteClickListener extends ViewClickListener {
  public final Filled_DocumentActivity activity;

  public FavouriteClickListener(Filled_DocumentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClick(view);
  }
}
