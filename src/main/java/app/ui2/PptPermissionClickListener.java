/*
 * Cancels the dialog and deletes the PowerPoint fragment's selection. When the SD card is
 * selected, it sets pending action 1 and checks access to the SD card path. A result of 2 shows a
 * permission toast instead of deleting; any other result deletes.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;

import java.io.File;

import storage.FileOperationUtil;

public final class PptPermissionClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final Filled_PptFragment fragment;

  public PptPermissionClickListener(Filled_PptFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    dialog.cancel();
    if (fragment.sdCardSelected) {
      // This is set before the check and stays 1 whether or not the delete runs.
      fragment.pendingAction = 1;
      File file = new File(fragment.sdCardPath);
      int actionCheck = FileOperationUtil.checkAccess(file, fragment.getActivity());
      if (actionCheck == 2) {
        Toast.makeText(fragment.getActivity(), "Please give a permission for manager operation",
            Toast.LENGTH_SHORT).show();
      } else {
        fragment.deleteSelected();
      }
    } else {
      fragment.deleteSelected();
    }
  }
}
