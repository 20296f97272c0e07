/*
 * Click listener that dismisses the dialog it was built with, whatever view was clicked.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class CancelDialogClickListener implements View.OnClickListener  {
  public final Dialog dialog;

  public CancelDialogClickListener(Dialog dialog) {
    
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick( View view) {
    this.dialog.dismiss();
  }
}
