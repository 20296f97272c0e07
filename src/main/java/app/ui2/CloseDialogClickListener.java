/*
 * Dismisses its stored dialog on any click; the clicked view itself is not used.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogClickListener implements View.OnClickListener   {
  public final Dialog dialog;

  public CloseDialogClickListener(Dialog dialog) {
    
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(  View view) {
    this.dialog.dismiss();
  }
}
