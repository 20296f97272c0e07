/*
 * Relays clicks on R.id.iv_more to Filled_StorageActivity.onClick, passing the clicked View
 * through unchanged. The ButterKnife base class drops rapid repeat clicks before doClick runs.
 */
package com.velvatra.filego.Storage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IvMoreClickListener extends DebouncingOnClickListener {
   public final Filled_StorageActivity filled_StorageActivity;

   public IvMoreClickListener(Filled_StorageActivity filled_StorageActivity) {
      this.filled_StorageActivity = filled_StorageActivity;
   }

   @Override
   public final void doClick(View objectViewPassToUnder) {
      this.filled_StorageActivity.onClick(objectViewPassToUnder);
   }
}
