/*
 * Handles the storage screen's toolbar menu. It opens a centred dialog for a new folder name,
 * flips and saves whether dot-prefixed entries are listed before reloading the current folder, or
 * shows the sort dialog. Each branch only wires up UI or flips state, and the file work is left to
 * the handlers it hands off to.
 */
package app.storage.actions;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;

import storage.SortDialog;

/**
 * Handles toolbar popup menu actions:
 * - Create new folder
 * - Toggle hidden files
 * - Sort files
 */
public final class ToolbarMenuListener implements
        android.widget.PopupMenu.OnMenuItemClickListener {

    public final Filled_StorageActivity activity;

    public ToolbarMenuListener(Filled_StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int actionId = item.getItemId();

        // --------------------------------------------------------------------
        // Create a new folder
        // --------------------------------------------------------------------
        if (actionId == R.id.menu_create_folder) {
            // Any exception while building or showing the dialog, such as a missing view, is
            // swallowed, so the click then has no visible effect.
            try {
                final Dialog dialog = new Dialog(activity, R.style.WideDialog);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_create_folder);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);

                AppCompatEditText edtFileName = (AppCompatEditText) dialog.findViewById(R.id.edt_file_name);

                LinearLayout btnOk = (LinearLayout) dialog.findViewById(R.id.btn_ok);
                // Folder creation itself happens in the activity's submitTextDialog, which
                // TextDialogClickListener hands the name field and the dialog.
                btnOk.setOnClickListener(
                        new TextDialogClickListener(activity, edtFileName, dialog)
                );

                // Cancel closes the dialog without creating anything.
                LinearLayout btnCancel = (LinearLayout) dialog.findViewById(R.id.btn_cancel);
                btnCancel.setOnClickListener(
                        new DismissClickListener(dialog)
                );

                dialog.show();

            } catch (Exception ignored) {
            }
        }
        // --------------------------------------------------------------------
        // Toggle visibility of hidden files
        // --------------------------------------------------------------------
        else if (actionId == R.id.menu_hidden) {
            // LoadFilesRunnable reads this flag on every load to decide whether names starting
            // with a dot are listed.
            if (activity.showHiddenFiles) {
                activity.showHiddenFiles = false;
            } else {
                activity.showHiddenFiles = true;
            }

            boolean showHiddenFiles = activity.showHiddenFiles;
            // Mode 0 is Context.MODE_PRIVATE.
            android.content.SharedPreferences.Editor editor =
                    activity.getSharedPreferences("my_file_manager", 0).edit();
            editor.putBoolean("my_file_manager_hidden_file", showHiddenFiles);
            // commit writes synchronously on the calling thread and returns whether it succeeded;
            // that result is ignored here.
            editor.commit();

            // The list is cleared first because a load appends to fileList instead of replacing
            // it.
            activity.fileList.clear();
            activity.loadFiles(activity.currentPath);
        }
        // --------------------------------------------------------------------
        // Open sort dialog
        // --------------------------------------------------------------------
        else if (actionId == R.id.menu_sort) {
            // Nothing is re-sorted here; LoadFilesRunnable applies the stored sort type, 1 to 6,
            // each time it fills the list.
            SortDialog sortDialog =
                    new SortDialog(activity);
            sortDialog.show(
                    activity.getSupportFragmentManager(),
                    SortDialog.TAG
            );
        }

        // Returns false for every item, including the ones handled above.
        return false;
    }
}
