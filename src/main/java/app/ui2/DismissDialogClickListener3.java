/*
 * Click listener bound to one dialog at construction; every click dismisses that dialog.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener3 implements View.OnClickListener  {
  public final Dialog dialog;

  public DismissDialogClickListener3(Dialog dialog) {
    
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(  View view) {
    this.dialog.dismiss();
  }
}
