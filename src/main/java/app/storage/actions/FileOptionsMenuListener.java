/*
 * Handles a file's popup menu. Details opens a bottom dialog filled from the file on disk, adding
 * resolution for images and both resolution and duration for videos. Rename leaves selection mode
 * and opens a dialog whose OK button goes to RenameClickListener, and share goes to the activity.
 * Both dialogs read fileList at selectedPosition, so that index must point at a valid entry when
 * the item is clicked. Other item ids are ignored.
 */
package app.storage.actions;

import app.dialogs.DialogUtil;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;

import java.io.File;
import java.text.SimpleDateFormat;

import storage.FileUtils;

public final class FileOptionsMenuListener implements
        android.widget.PopupMenu.OnMenuItemClickListener {

    public final Filled_StorageActivity activity;

    public FileOptionsMenuListener(Filled_StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Filled_StorageActivity a = activity;
        int actionId = item.getItemId();
        if (actionId == R.id.menu_details) {
            final Dialog dialog = new Dialog(a, R.style.WideDialog);
            //setting custom layout to dialog
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_details);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // The file is re-read from its path, so the dialog shows the current state on disk; an
            // index outside fileList throws here.
            File file = new File(a.fileList.get(a.selectedPosition).path);
            TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_title);
            TextView txtFormat = (TextView) dialog.findViewById(R.id.txt_format);
            TextView txtTime = (TextView) dialog.findViewById(R.id.txt_time);
            TextView txtWidth = (TextView) dialog.findViewById(R.id.txt_resolution);
            TextView txtSize = (TextView) dialog.findViewById(R.id.txt_file_size);
            TextView txtTTime = (TextView) dialog.findViewById(R.id.txt_duration);
            TextView txtPath = (TextView) dialog.findViewById(R.id.txt_path);
            LinearLayout loutWidth = (LinearLayout) dialog.findViewById(R.id.lout_resolution);
            LinearLayout loutTTime = (LinearLayout) dialog.findViewById(R.id.lout_duration);
            // Resolution and duration start hidden and become visible only when the image or video
            // branch reads them without an exception.
            loutWidth.setVisibility(View.GONE);
            loutTTime.setVisibility(View.GONE);
            TextView btnOk = (TextView) dialog.findViewById(R.id.btn_ok);
            // For a path that no longer exists, every text field keeps its layout value and only
            // the OK button is wired.
            if (file.exists()) {
                txtTitle.setText(file.getName());
                txtPath.setText(file.getPath());
                String mimeType = FileUtils.getMimeType(file.getPath());
                txtFormat.setText(mimeType);
                txtSize.setText(Formatter.formatShortFileSize(a, file.length()));
                // The pattern uses a 12-hour clock with an AM/PM marker, in the default locale and
                // time zone; format accepts the long from lastModified as milliseconds.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy hh:mm a");
                String modifiedTime = simpleDateFormat.format(file.lastModified());
                txtTime.setText(modifiedTime);
                // Directories never reach the image or video branches, so both extra rows stay
                // hidden for them.
                if (file.isDirectory()) {
                    loutWidth.setVisibility(View.GONE);
                    loutTTime.setVisibility(View.GONE);
                } else if (mimeType != null && mimeType.contains("image")) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // This decodes only the header bounds without allocating pixels; on a
                        // decode error the out fields are -1, giving "-1 x -1".
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int imageHeight = options.outHeight;
                        int imageWidth = options.outWidth;
                        // Images are shown width first with spaced x, for example 1920 x 1080.
                        String resolution = String.valueOf(imageWidth) + " x " + String.valueOf(imageHeight);
                        txtWidth.setText(resolution);
                        loutWidth.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutWidth.setVisibility(View.GONE);
                    }

                } else if (mimeType != null && mimeType.contains("video")) {
                    int timeInMilliseconds;
                    try {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        mediaMetadataRetriever.setDataSource(file.getPath());
                        String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                        // Assertions are normally off on Android, so a missing value reaches
                        // parseInt as null and throws NumberFormatException, which the catch turns
                        // into hidden rows.
                        assert height != null;
                        int videoHeight = Integer.parseInt(height);
                        String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                        assert width != null;
                        int videoWidth = Integer.parseInt(width);
                        String duration = mediaMetadataRetriever.extractMetadata(
                                MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // Duration is in milliseconds; the int cast holds values up to
                        // Integer.MAX_VALUE, about 24.8 days.
                        timeInMilliseconds = (int) Long.parseLong(duration);
                        txtTTime.setText(a.formatDuration((int) timeInMilliseconds));
                        // Videos use an uppercase X with no spaces, for example 1280X720, unlike
                        // the image format.
                        txtWidth.setText(videoWidth + "X" + videoHeight);
                        loutWidth.setVisibility(View.VISIBLE);
                        loutTTime.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutWidth.setVisibility(View.GONE);
                        loutTTime.setVisibility(View.GONE);
                    }
                }
            }
            btnOk.setOnClickListener(new DismissOkListener(dialog));
            dialog.show();
        } else if (actionId == R.id.menu_rename) {
            // exitSelectionMode runs before fileList is indexed at selectedPosition, so it must
            // leave that list and index usable.
            a.exitSelectionMode();
            File file1 = new File(a.fileList.get(a.selectedPosition).path);
            final Dialog dialog1 = new Dialog(a, R.style.WideDialog);
            //setting custom layout to dialog
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(true);
            dialog1.setContentView(R.layout.dialog_rename);
            dialog1.setCanceledOnTouchOutside(true);
            // The helper receives the window, centre gravity and the name field id, and its result
            // is cast and used as the name field.
            AppCompatEditText edtFileName = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0, dialog1.getWindow(), dialog1, Gravity.CENTER, R.id.edt_file_name);
            // The field starts with the full current name, extension included.
            edtFileName.setText(file1.getName());
            LinearLayout btnCancel = (LinearLayout) dialog1.findViewById(R.id.btn_cancel);
            LinearLayout btnOk1 = (LinearLayout) dialog1.findViewById(R.id.btn_ok);
            btnCancel.setOnClickListener(new DismissRenameDialogListener(dialog1));
            // The rename itself is left to RenameClickListener, which gets the original file, the
            // name field and the dialog.
            btnOk1.setOnClickListener(new RenameClickListener(a, file1, edtFileName, dialog1));
            dialog1.show();
        } else if (actionId == R.id.menu_share) {
            a.shareSelectedFile();
        }
        // Returns false for every item, handled or not.
        return false;
    }
}
