/*
 * Click handler that cancels its dialog and then deletes the fragment's selected files. When the
 * selection lies in the root location, it first records pending action 1 and checks access to the
 * root path. A check result of 2 stops the delete and shows a permission toast instead.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import java.io.File;

import storage.FileOperationUtil;

public final class AllDocOpenClickListener implements View.OnClickListener {
  public final Dialog dialog;
  public final Filled_AllDocumentFragment fragment;

  public AllDocOpenClickListener(Filled_AllDocumentFragment fragment, Dialog dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View v) {
    // The dialog closes before any branch, so it goes away even when the delete is blocked.
    dialog.cancel();
    if (fragment.selectionInRoot) {
      // This is set before the access check and stays 1 whether or not the delete then runs.
      fragment.pendingAction = 1;
      File file = new File(fragment.rootPath);
      int actionCheck = FileOperationUtil.checkAccess(file, fragment.getActivity());
      // 2: access to the location still has to be granted
      if (actionCheck == 2) {
        Toast.makeText(fragment.getActivity(), "Please give a permission for manager operation", Toast.LENGTH_SHORT)
            .show();
      } else {
        fragment.deleteSelected();
      }
    } else {
      fragment.deleteSelected();
    }
  }
}
