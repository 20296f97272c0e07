/*
 * Relays clicks on R.id.lout_delete to the activity stored in activity, passing the clicked View
 * along. The ButterKnife base class filters rapid repeat clicks beforehand.
 */
package com.velvatra.filego.Storage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteClickListener extends DebouncingOnClickListener {
   public final Filled_StorageActivity activity;

   public DeleteClickListener(Filled_StorageActivity filled_StorageActivity) {
      this.activity = filled_StorageActivity;
   }

   @Override
   public final void doClick(View objectViewPassToUnder) {
      this.activity.onClick(objectViewPassToUnder);
   }
}
