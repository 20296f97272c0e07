/*
 * Relays clicks on R.id.lout_copy to the activity held in target, handing over the clicked View.
 * The debouncing base class drops rapid repeats first.
 */
package com.velvatra.filego.Storage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CopyClickListener extends DebouncingOnClickListener {
   public final Filled_StorageActivity target;

   public CopyClickListener(Filled_StorageActivity filled_StorageActivity) {
      this.target = filled_StorageActivity;
   }

   @Override
   public final void doClick(View objectViewPassToUnder) {
      this.target.onClick(objectViewPassToUnder);
   }
}
