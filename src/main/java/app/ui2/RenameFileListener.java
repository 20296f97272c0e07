/*
 * Handles OK in the Excel fragment's rename dialog. It rejects an empty name and shows the dialog
 * again when the name is unchanged. Directories, and files that keep their extension, are renamed
 * straight away. When a file's new name ends in a different extension, a second dialog asks for
 * confirmation, and cancelling it restores the old name in the field.
 */
package app.ui2;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;
import com.velvatra.filego.R;

import java.io.File;

import app.dialogs.DialogUtil;
import storage.FileUtils;

public final class RenameFileListener implements View.OnClickListener {
    public final Dialog dialog;
    public final File file;
    public final Filled_ExcelFragment fragment;
    public final AppCompatEditText text;

    public RenameFileListener(Filled_ExcelFragment fragment, File file, AppCompatEditText appCompatEditText, Dialog dialog) {
        this.fragment = fragment;
        this.file = file;
        this.text = appCompatEditText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The current extension is read first so it can be compared with the last dot-separated
        // part of the new name.
        String extension = FileUtils.getExtension(this.file.getName());
        if (InputValidator.isEmptyText(this.text)) {
            Toast.makeText(this.fragment.getActivity(), "New name can't be empty.", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comparison ignores case, so "Report.xlsx" typed as "report.XLSX" counts as unchanged
        // and only re-shows the dialog.
        if (this.text.getText().toString().equalsIgnoreCase(this.file.getName())) {
            this.dialog.show();
            return;
        }
        // Directories skip the extension check entirely and are renamed at once.
        if (this.file.isDirectory()) {
            this.dialog.dismiss();
            this.fragment.renameFile(this.file, this.text.getText().toString());
            return;
        }
        String[] parts = StringSplitter.splitText(this.text, "\\.");
        // For "a.xlsx" renamed to "b.final.xlsx", splitting on dots ends in "xlsx", which matches
        // case-insensitively, so the rename goes ahead; the length check guards an empty split
        // result.
        if (parts.length > 0 && parts[parts.length - 1].equalsIgnoreCase(extension)) {
            Log.e("", "rename");
            this.dialog.dismiss();
            this.fragment.renameFile(this.file, this.text.getText().toString());
            return;
        }
        // The extension changed: ask for confirmation first
        final Dialog dialog = new Dialog(this.fragment.getActivity(), R.style.WideDialog);
        // Back press or a touch outside also closes this dialog, which leaves the rename dialog
        // open and the typed text unchanged.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_rename_validation);
        dialog.setCanceledOnTouchOutside(true);
        // The returned cancel button restores the file's current name in the field, throwing away
        // the typed name.
        DialogUtil.setupWindowAndFindView(0, dialog.getWindow(), dialog, 17, R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                dialog.dismiss();
                RenameFileListener.this.text.setText(RenameFileListener.this.file.getName());
            }
        });
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // OK closes both dialogs and then renames, reading the text at click time.
                dialog.dismiss();
                RenameFileListener.this.dialog.dismiss();
                RenameFileListener.this.fragment.renameFile(RenameFileListener.this.file, RenameFileListener.this.text.getText().toString());
            }
        });
        dialog.show();
    }
}
