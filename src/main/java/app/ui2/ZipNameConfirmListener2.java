/*
 * Handles the OK button of the zip-name dialog for the Excel fragment. It takes the entered name
 * and rejects it if outputDir already holds a zip of that name. Otherwise it stores the name as
 * the fragment's zipName, closes the dialog and calls compressSelected. When the selection is in
 * the root, it first checks access to rootPath.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;
import com.velvatra.filego.R;

import storage.FileOperationUtil;

import java.io.File;

public final class ZipNameConfirmListener2 implements View.OnClickListener {
  public final Filled_ExcelFragment fragment;
  public final AppCompatEditText text;
  public final Dialog dialog;

  public ZipNameConfirmListener2(
      Filled_ExcelFragment fragment, AppCompatEditText text, Dialog dialog) {
    this.fragment = fragment;
    this.text = text;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    // Only text the validator does not report as empty goes on; otherwise the dialog stays open
    // with the zip_validation message.
    if (!InputValidator.isEmptyText(this.text)) {
      // Keeps the part before the first dot, so an entered "sales.xlsx" becomes "sales" and the
      // archive "sales.zip".
      String str = StringSplitter.splitText(this.text, "\\.")[0];
      // The empty StringBuilder adds nothing, so the path is outputDir + "/" + name + ".zip".
      File file = new File(
          (new StringBuilder() + this.fragment.outputDir + "/" + str + ".zip"));
      // An existing file leaves the dialog open so another name can be entered.
      if (file.exists()) {
        Toast.makeText(this.fragment.getActivity(), "File name already use", Toast.LENGTH_SHORT).show();
        return;
      }
      // zipName is stored before the dialog closes, so it is already set when compressSelected is
      // called.
      this.fragment.zipName = str;
      this.dialog.dismiss();
      if (this.fragment.selectionInRoot) {
        // pendingAction is set to 3 before the access check, so the value is in place whether or
        // not compression starts.
        this.fragment.pendingAction = 3;
        // A result of 2 from checkAccess shows a permission message and skips compression, and any
        // other result compresses at once.
        if (FileOperationUtil.checkAccess(new File(this.fragment.rootPath), this.fragment.getActivity()) == 2) {
          Toast.makeText(
                  this.fragment.getActivity(), "Please give a permission for manager operation", 0)
              .show();
        } else {
          this.fragment.compressSelected();
        }
      } else {
        this.fragment.compressSelected();
      }
    } else {
      Toast.makeText(
              this.fragment.getActivity(), this.fragment.getResources().getString(R.string.zip_validation), 0)
          .show();
    }
  }
}
