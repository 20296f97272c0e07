/*
 * Turns the name typed into the Xml fragment's rename dialog into a call to renameFile. Empty text
 * shows a toast, and text equal to the current name, ignoring case, keeps the dialog showing.
 * Folders are renamed directly. A file whose typed extension differs from the old one needs a
 * second confirmation first.
 */
package app.ui2;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialogs.DialogUtil;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;
import com.velvatra.filego.R;

import java.io.File;

import storage.FileUtils;

public final class XmlRenameListener implements View.OnClickListener {
    public final Filled_XmlFragment fragment;
    public final File file;
    public final AppCompatEditText nameInput;
    public final Dialog dialog;

    public XmlRenameListener(Filled_XmlFragment fragment, File file, AppCompatEditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.file = file;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // FileUtils takes the extension from the current name; it is compared with the last
        // dot-separated piece of the input.
        String oldExtension = FileUtils.getExtension(file.getName());
        if (InputValidator.isEmptyText(nameInput)) {
            Toast.makeText(fragment.getActivity(), "New name can't be empty.", Toast.LENGTH_SHORT).show();
        } else {
            // No rename happens; show keeps the rename dialog on screen.
            if (nameInput.getText().toString().equalsIgnoreCase(file.getName())) {
                dialog.show();
            } else {
                if (!file.isDirectory()) {
                    // The dot is escaped because split takes a regex; "a.b.xml" gives
                    // ["a","b","xml"].
                    String[] newName = nameInput.getText().toString().split("\\.");
                    // If the old extension came back as "xml", "data.xml" or "data.XML" renames at
                    // once, while "data" or "data.txt" asks first.
                    if (newName.length > 0 && newName[newName.length - 1].equalsIgnoreCase(oldExtension)) {
                        Log.e("", "rename");
                        dialog.dismiss();
                        fragment.renameFile(file, nameInput.getText().toString());
                    } else {
                        // The extension changed: ask for confirmation before renaming.
                        final Dialog validationDialog = new Dialog(fragment.getActivity(), R.style.WideDialog);
                        validationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        validationDialog.setCancelable(true);
                        validationDialog.setContentView(R.layout.dialog_rename_validation);
                        validationDialog.setCanceledOnTouchOutside(true);
                        DialogUtil.setupWindowAndFindView(0, validationDialog.getWindow(), validationDialog, 17,
                                R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                validationDialog.dismiss();
                                // Cancelling restores the old name in the input and leaves the
                                // rename dialog open.
                                nameInput.setText(file.getName());
                            }
                        });

                        validationDialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                validationDialog.dismiss();

                                // OK closes both dialogs and renames with the new extension as
                                // typed.
                                dialog.dismiss();
                                fragment.renameFile(file, nameInput.getText().toString());
                            }
                        });
                        validationDialog.show();
                    }
                } else {
                    // Directories get no extension check, so any non-empty new name goes straight
                    // to renameFile.
                    dialog.dismiss();
                    fragment.renameFile(file, nameInput.getText().toString());
                }
            }
        }
    }
}
