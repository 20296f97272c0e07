/*
 * Confirms a name dialog. It rejects empty input and names that already exist in currentPath, then
 * stores the name in outputName, closes the dialog and calls runOperation. When
 * needsPermissionCheck is set, it first sets pendingOperation to 4 and stops with a toast if
 * checkAccess returns 2.
 */
package app.storage.actions;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;

import app.ui2.InputValidator;
import storage.FileOperationUtil;

public final class NewFileClickListener implements View.OnClickListener {
    public final Filled_StorageActivity activity;
    public final AppCompatEditText input;
    public final Dialog dialog;

    public NewFileClickListener(Filled_StorageActivity activity, AppCompatEditText input, Dialog dialog) {
        this.activity = activity;
        this.input = input;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (InputValidator.isEmptyText(this.input)) {
            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.extract_validation), Toast.LENGTH_LONG).show();
            return;
        }
        String name = this.input.getText().toString();
        // The check joins currentPath and the raw input with "/", so a name that contains a slash
        // checks a nested path.
        if (new File(this.activity.currentPath + "/" + name).exists()) {
            Toast.makeText(this.activity, "File name already use", Toast.LENGTH_LONG).show();
            return;
        }
        this.activity.outputName = name;
        this.dialog.dismiss();
        if (this.activity.needsPermissionCheck) {
            this.activity.pendingOperation = 4;
            // With 2, the dialog is already closed and outputName is already set, but runOperation
            // is not called.
            if (FileOperationUtil.checkAccess(new File(this.activity.permissionPath), this.activity) == 2) {
                Toast.makeText(this.activity, "Please give a permission for manager operation", Toast.LENGTH_LONG).show();
                return;
            }
        }
        this.activity.runOperation();
    }
}
