/*
 * Click listener that closes the given dialog with dismiss; the clicked view is not used.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListenerE implements View.OnClickListener {
  public final Dialog dialog;

  public DialogDismissListenerE(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.dismiss();
  }
}
