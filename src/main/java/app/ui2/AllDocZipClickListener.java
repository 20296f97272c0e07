/*
 * Click handler for the zip dialog's confirm button. It refuses an empty name, keeps the first
 * piece of the name split on dots, and refuses it when outputDir already holds that name plus
 * ".zip". It then stores the name on the fragment and closes the dialog. For a selection in the
 * root folder it records pending action 3 and stops if the access check returns 2. Otherwise it
 * compresses the selected files.
 */
package app.ui2;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatEditText;
import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;
import com.velvatra.filego.R;
import java.io.File;
import storage.FileOperationUtil;

/**
 * Confirms the zip dialog for the All-documents list, as the other tabs do: a name is needed, an
 * existing archive of that name is refused, then the selection is compressed.
 */
public final class AllDocZipClickListener implements View.OnClickListener {
    public final Filled_AllDocumentFragment fragment;
    public final AppCompatEditText text;
    public final Dialog dialog;

    public AllDocZipClickListener(Filled_AllDocumentFragment fragment, AppCompatEditText text, Dialog dialog) {
        this.fragment = fragment;
        this.text = text;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (InputValidator.isEmptyText(text)) {
            Toast.makeText(fragment.getActivity(), fragment.getResources().getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
            return;
        }
        String zipName = StringSplitter.splitText(text, "\\.")[0];
        if (new File(fragment.outputDir + "/" + zipName + ".zip").exists()) {
            Toast.makeText(fragment.getActivity(), "File name already use", Toast.LENGTH_SHORT).show();
            return;
        }
        fragment.zipName = zipName;
        dialog.dismiss();
        if (fragment.selectionInRoot) {
            // Set before the access check, so the pending action stays recorded even when the
            // check ends the click.
            fragment.pendingAction = 3;
            if (FileOperationUtil.checkAccess(new File(fragment.rootPath), fragment.getActivity()) == 2) {
                Toast.makeText(fragment.getActivity(), "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        fragment.compressSelected();
    }
}
