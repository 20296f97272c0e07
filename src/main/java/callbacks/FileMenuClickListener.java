/*
 * Handles the popup menu for one entry on the zip screen, always acting on the item at the
 * activity's selectedPosition. Details builds a dialog anchored at the bottom that shows name,
 * path, MIME type, size and modified time, and adds resolution for images or resolution plus
 * duration for videos. Share is delegated to the activity. Rename calls prepareRename and opens a
 * dialog whose OK button is handled by RenameClickListener. Every path returns false.
 */
package callbacks;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import app.dialogs.DialogUtil;
import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ZipActivity;
import storage.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;

public final class FileMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    public final Filled_ZipActivity activity;

    public FileMenuClickListener(Filled_ZipActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.menu_details) {
            // The details and rename branches both look the entry up by selectedPosition, so the
            // activity must set it to a valid index into items before the menu is shown.
            File file = new File(activity.items.get(activity.selectedPosition).path);
            Dialog dialogDetails = new Dialog(activity, R.style.WideDialog);
            dialogDetails.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogDetails.setCancelable(true);
            dialogDetails.setContentView(R.layout.dialog_details);
            dialogDetails.setCanceledOnTouchOutside(true);
            // The ColorDrawable with color 0 is fully transparent, so the layout's own background
            // shows through; gravity 80 is Gravity.BOTTOM and pins the dialog to the bottom of the
            // screen.
            dialogDetails.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialogDetails.getWindow().setGravity(80);

            TextView txtTitle = (TextView) dialogDetails.findViewById(R.id.txt_title);
            TextView txtFormat = (TextView) dialogDetails.findViewById(R.id.txt_format);
            TextView txtTime = (TextView) dialogDetails.findViewById(R.id.txt_time);
            TextView txtResolution = (TextView) dialogDetails.findViewById(R.id.txt_resolution);
            TextView txtSize = (TextView) dialogDetails.findViewById(R.id.txt_file_size);
            TextView txtDuration = (TextView) dialogDetails.findViewById(R.id.txt_duration);
            TextView txtPath = (TextView) dialogDetails.findViewById(R.id.txt_path);
            LinearLayout loutDuration = (LinearLayout) dialogDetails.findViewById(R.id.lout_duration);
            LinearLayout loutResolution = (LinearLayout) dialogDetails.findViewById(R.id.lout_resolution);

            // Visibility 8 is View.GONE and 0 is View.VISIBLE. Both optional rows start hidden and
            // are shown only after the image or video branch has read their values.
            loutResolution.setVisibility(8);
            loutDuration.setVisibility(8);

            TextView cancel = (TextView) dialogDetails.findViewById(R.id.btn_ok);

            // If the file no longer exists, the dialog still opens, but it keeps the layout's
            // default texts and both optional rows stay hidden.
            if (file.exists()) {
                txtTitle.setText(file.getName());
                txtPath.setText(file.getPath());
                String filePath = file.getPath();
                String mimeType = FileUtils.getMimeType(filePath);

                txtFormat.setText(mimeType);
                txtSize.setText(Formatter.formatShortFileSize(activity, file.length()));
                // HH gives 24-hour hours while a adds the AM/PM marker, so a file modified at 2:05
                // in the afternoon shows 14:05 PM; the formatter uses the default locale.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm a");
                txtTime.setText(simpleDateFormat.format(file.lastModified()));

                // Directories skip both media probes, so their rows stay hidden even though a MIME
                // type was looked up.
                if (file.isDirectory()) {
                    loutResolution.setVisibility(8);
                    loutDuration.setVisibility(8);
                } else if (mimeType != null && mimeType.contains("image")) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds set, decodeFile reads only the header and fills
                        // outWidth and outHeight without allocating pixels, so large images cost
                        // no bitmap memory here.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        txtResolution.setText(options.outWidth + " x " + options.outHeight);
                        loutResolution.setVisibility(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutResolution.setVisibility(8);
                    }
                } else if (mimeType != null && mimeType.contains("video")) {
                    try {
                        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(file.getPath());
                        // extractMetadata returns text; when a value is missing, parseInt throws,
                        // and the catch hides both rows instead of crashing.
                        int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        // Duration arrives as milliseconds in text and is passed to the activity's
                        // formatDuration as an int.
                        int timeInMillisec = (int) Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                        txtDuration.setText(activity.formatDuration(timeInMillisec));
                        // Video resolution is shown width first with a capital X, for example
                        // 1920X1080, whereas images use a spaced lowercase x.
                        txtResolution.setText(width + "X" + height);
                        loutResolution.setVisibility(0);
                        loutDuration.setVisibility(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutResolution.setVisibility(8);
                        loutDuration.setVisibility(8);
                    }
                }
            }
            cancel.setOnClickListener(new DialogDismissClickListenerA(dialogDetails));
            dialogDetails.show();
        } else if (item.getItemId() != R.id.menu_share) {
            if (item.getItemId() == R.id.menu_rename) {
                activity.prepareRename();
                File file = new File(activity.items.get(activity.selectedPosition).path);
                Dialog dialogRename = new Dialog(activity, R.style.WideDialog);
                dialogRename.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogRename.setCancelable(true);
                dialogRename.setContentView(R.layout.dialog_rename);
                dialogRename.setCanceledOnTouchOutside(true);
                // The name field is obtained through DialogUtil, which also receives the dialog's
                // window. It is prefilled with the current file name, extension included.
                AppCompatEditText edtName = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0, dialogRename.getWindow(), dialogRename, 17, R.id.edt_file_name);
                edtName.setText(file.getName());
                LinearLayout btnCancel = (LinearLayout) dialogRename.findViewById(R.id.btn_cancel);
                LinearLayout btnOk = (LinearLayout) dialogRename.findViewById(R.id.btn_ok);
                btnCancel.setOnClickListener(new DialogDismissClickListenerD(dialogRename));
                // RenameClickListener gets the dialog, field, activity and original file, so
                // validating and applying the new name are left to it.
                btnOk.setOnClickListener(new RenameClickListener(dialogRename, edtName, activity, file));
                dialogRename.show();
                return false;
            }
            return false;
        } else {
            activity.shareFile();
            return false;
        }
        return false;
    }
}
