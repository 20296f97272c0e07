/*
 * Confirms a rename typed into the Word fragment's dialog. Empty input only shows a toast, and a
 * name equal to the current one, ignoring case, re-shows the dialog without renaming. A directory
 * is renamed at once. A file is renamed at once only when the last dot-separated part of the new
 * name equals its current extension; otherwise a second dialog asks first. Every rename dismisses
 * the rename dialog and calls the fragment's renameFile.
 */
package app.ui2;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;
import com.velvatra.filego.R;

import app.dialogs.DialogUtil;

import storage.FileUtils;

import java.io.File;

public final class RenameClickListener2 implements View.OnClickListener  {
  public final Filled_WordFragment fragment;
  public final File file;
  public final AppCompatEditText nameInput;
  public final Dialog dialog;

  public RenameClickListener2(Filled_WordFragment fragment,  File file, AppCompatEditText nameInput, Dialog dialog) {
    
    this.fragment = fragment;
    this.file = file;
    this.nameInput = nameInput;
    this.dialog = dialog;
  }
  
  @Override
  public final void onClick(  View v) {
    
     // The extension comes from the current file name, not from the typed one.
     String extension = FileUtils.getExtension(this.file.getName());
    if (InputValidator.isEmptyText(this.nameInput)) {
      Toast.makeText(this.fragment.getActivity(), "New name can't be empty.", Toast.LENGTH_SHORT).show();
    } else if (this.nameInput.getText().toString().equalsIgnoreCase(this.file.getName())) {
      this.dialog.show();
    } else if (!this.file.isDirectory()) {
    
    
      
      String[] tempSplit = StringSplitter.splitText(this.nameInput, "\\.");
     
      // If the extension of "report.docx" is "docx", typing "notes.docx" renames at once, while
      // "notes.txt" or "notes" asks for confirmation.
      if (tempSplit.length > 0 && tempSplit[tempSplit.length - 1].equalsIgnoreCase(extension)) {
        Log.e("", "rename");
        
        this.dialog.dismiss();
        this.fragment.renameFile(this.file, this.nameInput.getText().toString());
      } else {
        // The extension changed: ask for confirmation before renaming.
        Dialog validationDialog = new Dialog(this.fragment.getActivity(), R.style.WideDialog);
        validationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside touches close the confirmation without restoring the name; only
        // the Cancel button puts the original name back.
        validationDialog.setCancelable(true);
        validationDialog.setContentView(R.layout.dialog_rename_validation);
        validationDialog.setCanceledOnTouchOutside(true);
        DialogUtil.setupWindowAndFindView(0, validationDialog.getWindow(), validationDialog, 17, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
          
          @Override
          public final void onClick(View view) {
            validationDialog.dismiss();
            RenameClickListener2.this.nameInput.setText(RenameClickListener2.this.file.getName());
          }
        });
        validationDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
          
          @Override
          public final void onClick(View view) {
            // OK closes both dialogs and renames with whatever text the input holds at that
            // moment.
            validationDialog.dismiss();
            RenameClickListener2.this.dialog.dismiss();
            RenameClickListener2.this.fragment.renameFile(RenameClickListener2.this.file, RenameClickListener2.this.nameInput.getText().toString());
          }
        });
        validationDialog.show();
      }
    } else {
      this.dialog.dismiss();
      this.fragment.renameFile(this.file, this.nameInput.getText().toString());
    }
  }
}
