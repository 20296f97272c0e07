/*
 * Dispatches the audio screen's per-item popup menu. Details and rename both read the file at
 * activity.audioList[activity.selectedPosition], so that index must point at the chosen item
 * before the menu opens. Details fills a bottom-anchored info dialog. Rename opens a centred
 * dialog whose OK hands the file and the edited field to AudioRenameClickListener.
 */
package callbacks;

import android.app.Dialog;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_AudioActivity;

import java.io.File;
import java.text.SimpleDateFormat;

import app.dialogs.DialogUtil;
import storage.FileUtils;

/**
 * Handles the more menu of the audio screen: details and rename act on the item at
 * selectedPosition (the menu is only enabled for one selected item), share sends the selection.
 */
public final class AudioMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_AudioActivity activity;

    public AudioMenuItemListener(Filled_AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.menu_details) {
            // The File is built from the stored path only. Size and time below are read from disk,
            // so a file that no longer exists shows length 0 and a last-modified time of 0.
            File file = new File(activity.audioList.get(activity.selectedPosition).path);
            Dialog detailsDialog = new Dialog(activity, R.style.WideDialog);
            detailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            detailsDialog.setCancelable(true);
            detailsDialog.setContentView(R.layout.dialog_details);
            detailsDialog.setCanceledOnTouchOutside(true);
            // setupWindowAndFindView prepares the dialog window with bottom gravity and returns
            // the resolution row. That row is hidden, and so is the duration row on the next line.
            DialogUtil.setupWindowAndFindView(0, detailsDialog.getWindow(), detailsDialog, Gravity.BOTTOM, R.id.lout_resolution).setVisibility(View.GONE);
            detailsDialog.findViewById(R.id.lout_duration).setVisibility(View.GONE);
            ((TextView) detailsDialog.findViewById(R.id.txt_title)).setText(file.getName());
            ((TextView) detailsDialog.findViewById(R.id.txt_path)).setText(file.getPath());
            ((TextView) detailsDialog.findViewById(R.id.txt_format)).setText(FileUtils.getMimeType(file.getPath()));
            ((TextView) detailsDialog.findViewById(R.id.txt_file_size)).setText(Formatter.formatShortFileSize(activity, file.length()));
            ((TextView) detailsDialog.findViewById(R.id.txt_time)).setText(new SimpleDateFormat("MMM dd, yyyy HH:mm a").format(file.lastModified()));
            detailsDialog.findViewById(R.id.btn_ok).setOnClickListener(new DismissDialogListener7(detailsDialog));
            detailsDialog.show();
        } else if (itemId == R.id.menu_rename) {
            File file = new File(activity.audioList.get(activity.selectedPosition).path);
            Dialog renameDialog = new Dialog(activity, R.style.WideDialog);
            renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            renameDialog.setCancelable(true);
            renameDialog.setContentView(R.layout.dialog_rename);
            renameDialog.setCanceledOnTouchOutside(true);
            AppCompatEditText nameInput = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0, renameDialog.getWindow(), renameDialog, Gravity.CENTER, R.id.edt_file_name);
            // The field starts with the full current name, extension included.
            nameInput.setText(file.getName());
            renameDialog.findViewById(R.id.btn_cancel).setOnClickListener(new CancelDialogClickListener2(renameDialog));
            // Nothing is renamed until OK is pressed. The listener keeps the File resolved here,
            // so a later change to selectedPosition does not affect it.
            renameDialog.findViewById(R.id.btn_ok).setOnClickListener(new AudioRenameClickListener(activity, file, nameInput, renameDialog));
            renameDialog.show();
        } else if (itemId == R.id.menu_share) {
            activity.shareSelected();
        }
        // Returning false tells PopupMenu the click was not consumed.
        return false;
    }
}
