package callbacks;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;

import java.io.File;

import app.ui2.InputValidator;
import storage.FileOperationUtil;

/**
 * Confirm handler for a new file name on the favourites screen.
 */
public final class RenameFileClickListener implements View.OnClickListener {
    public final Filled_FavouriteActivity activity;
    public final AppCompatEditText text;
    public final Dialog dialog;

    public RenameFileClickListener(Filled_FavouriteActivity filled_FavouriteActivity, AppCompatEditText appCompatEditText, Dialog dialog) {
        this.activity = filled_FavouriteActivity;
        this.text = appCompatEditText;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Filled_FavouriteActivity filled_FavouriteActivity = this.activity;
        AppCompatEditText appCompatEditText = this.text;
        Dialog dialog = this.dialog;
        // Empty input shows the extract_validation toast and keeps the dialog open.
        if (!InputValidator.isEmptyText(appCompatEditText)) {
            // The text is used exactly as typed; it is not trimmed.
            String strTrim = appCompatEditText.getText().toString();
            // A name already taken in sourcePath, the folder of the selected zip, is refused, and
            // the dialog stays open so another name can be typed.
            if (new File(filled_FavouriteActivity.sourcePath + "/" + strTrim).exists()) {
                Toast.makeText(filled_FavouriteActivity, "File name already use", Toast.LENGTH_SHORT).show();
                return;
            }
            filled_FavouriteActivity.newName = strTrim;
            dialog.dismiss();
            // When the folder needs SD card access, operationType is set to 4 and permission is
            // checked on sourcePath. A result of 2 stops with a toast after the dialog has already
            // closed. Otherwise, performFileOperation runs with newName.
            if (filled_FavouriteActivity.requiresPermission) {
                filled_FavouriteActivity.operationType = 4;
                if (FileOperationUtil.checkAccess(new File(filled_FavouriteActivity.sourcePath), filled_FavouriteActivity) == 2) {
                    Toast.makeText(filled_FavouriteActivity, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    filled_FavouriteActivity.performFileOperation();
                    return;
                }
            }
            filled_FavouriteActivity.performFileOperation();
            return;
        }
        Toast.makeText(filled_FavouriteActivity, filled_FavouriteActivity.getResources().getString(R.string.extract_validation), Toast.LENGTH_SHORT).show();
    }
}
