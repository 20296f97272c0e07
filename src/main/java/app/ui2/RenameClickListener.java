/*
 * Validates the rename dialog for the fragment's file and calls fragment.renameFile with the typed
 * name. Empty input gets a toast, a name equal to the current one ignoring case only re-shows the
 * dialog, and a directory is renamed straight away. For a file, the last dot-separated part must
 * equal the old extension ignoring case. Otherwise a confirmation dialog either restores the old
 * name in the field or renames anyway.
 */
package app.ui2;

import android.app.Dialog;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;
import com.velvatra.filego.R;

import java.io.File;

import app.dialogs.DialogUtil;
import storage.FileUtils;

public final class RenameClickListener implements View.OnClickListener {
    public final Filled_PdfFragment fragment;
    public final File file;
    public final AppCompatEditText text;
    public final Dialog dialog;

    public RenameClickListener(Filled_PdfFragment fragment, File file, AppCompatEditText text, Dialog dialog) {
        this.fragment = fragment;
        this.file = file;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        String ext = FileUtils.getExtension(file.getName());
        if (InputValidator.isEmptyText(text)) {
            Toast.makeText(fragment.getActivity(), "New name can't be empty.", Toast.LENGTH_SHORT).show();
        } else if (text.getText().toString().equalsIgnoreCase(file.getName())) {
            dialog.show();
        } else if (!file.isDirectory()) {
            String[] parts = StringSplitter.splitText(text, "\\.");
            // The last element of the split input must equal ext ignoring case; an empty split
            // result goes to the confirmation dialog instead.
            if (parts.length > 0 && parts[parts.length - 1].equalsIgnoreCase(ext)) {
                Log.e("", "rename");
                dialog.dismiss();
                fragment.renameFile(file, text.getText().toString());
            } else {
                Dialog valDialog = new Dialog(fragment.getActivity(), R.style.WideDialog);
                valDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                valDialog.setCancelable(true);
                valDialog.setContentView(R.layout.dialog_rename_validation);
                valDialog.setCanceledOnTouchOutside(true);
                View cancel = DialogUtil.setupWindowAndFindView(0, valDialog.getWindow(), valDialog, Gravity.CENTER, R.id.btn_cancel);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        valDialog.dismiss();
                        // Cancel puts the original file name back in the field and leaves the
                        // rename dialog open.
                        text.setText(file.getName());
                    }
                });
                valDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) {
                        valDialog.dismiss();
                        dialog.dismiss();
                        // Confirming closes both dialogs and renames with the typed name despite
                        // the changed extension.
                        fragment.renameFile(file, text.getText().toString());
                    }
                });
                valDialog.show();
            }
        } else {
            // Directories skip the extension check entirely.
            dialog.dismiss();
            fragment.renameFile(file, text.getText().toString());
        }
    }
}
