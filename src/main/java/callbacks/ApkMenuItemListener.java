/*
 * Handles the popup-menu choices for the entry at the activity's selectedPosition in apkList. The
 * details choice builds a bottom-anchored dialog showing name, path, MIME type, size and modified
 * time, plus resolution and duration rows for image or video types. The rename choice calls
 * prepareRename, then opens a rename dialog whose OK button hands the work to
 * ApkRenameClickListener. The share choice calls the activity's shareFile. The first two branches
 * index apkList with selectedPosition, so it must be a valid index when the menu fires.
 */
package callbacks;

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
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ApkActivity;

import java.io.File;
import java.text.SimpleDateFormat;

import app.dialogs.DialogUtil;
import storage.FileUtils;

public final class ApkMenuItemListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_ApkActivity activity;

    public ApkMenuItemListener(Filled_ApkActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Branches on the menu id; an id matching none of the three choices does nothing and still
        // reaches the final return.
        int itemId = item.getItemId();
        if (itemId == R.id.menu_details) {
            Filled_ApkActivity activity = this.activity;

            // Show Detail Popup
            final Dialog detailsDialog = new Dialog(activity, R.style.WideDialog);
            // The window handle is taken before the content is set; it is styled after
            // setContentView.
            Window window = detailsDialog.getWindow();
            detailsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            detailsDialog.setCancelable(true);
            detailsDialog.setContentView(R.layout.dialog_details);
            detailsDialog.setCanceledOnTouchOutside(true);
            // A transparent window background plus bottom gravity places the dialog at the bottom
            // edge without the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);

            // The path comes from the current selection; an out-of-range selectedPosition throws
            // here before anything is shown.
            File file = new File(activity.apkList.get(activity.selectedPosition).path);
            TextView txtTitle = detailsDialog.findViewById(R.id.txt_title);
            TextView txtFormat = detailsDialog.findViewById(R.id.txt_format);
            TextView txtTime = detailsDialog.findViewById(R.id.txt_time);
            TextView txtResolution = detailsDialog.findViewById(R.id.txt_resolution);
            TextView txtFileSize = detailsDialog.findViewById(R.id.txt_file_size);
            TextView txtDuration = detailsDialog.findViewById(R.id.txt_duration);
            TextView txtPath = detailsDialog.findViewById(R.id.txt_path);
            LinearLayout loutDuration = detailsDialog.findViewById(R.id.lout_duration);
            LinearLayout loutResolution = detailsDialog.findViewById(R.id.lout_resolution);
            // Both optional rows start hidden. They stay hidden for a missing file, a directory, a
            // null MIME type, or a type that is neither image nor video. Only a successful image
            // or video branch reveals them.
            loutResolution.setVisibility(View.GONE);
            loutDuration.setVisibility(View.GONE);
            TextView btnCancel = detailsDialog.findViewById(R.id.btn_ok);
            // When the file does not exist, every text view keeps its layout default, but the
            // dialog is still shown.
            if (file.exists()) {
                txtTitle.setText(file.getName());
                txtPath.setText(file.getPath());
                String format = FileUtils.getMimeType(file.getPath());
                txtFormat.setText(format);
                // Turns the byte count into a short readable size in the device's locale, such as
                // a value in kB or MB.
                String text = Formatter.formatShortFileSize(activity, file.length());
                txtFileSize.setText(text);
                String dateTime = new SimpleDateFormat("MMM dd, yyyy HH:mm a").format(file.lastModified());
                txtTime.setText(dateTime);
                if (file.isDirectory()) {
                    loutResolution.setVisibility(View.GONE);
                    loutDuration.setVisibility(View.GONE);
                } else {
                    if (format != null) {
                        // A substring test, so a type like image/png or video/mp4 selects its
                        // branch.
                        if (format.contains("image")) {
                            try {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // Bounds-only decoding reads just the header, filling outWidth and
                                // outHeight without allocating pixels. A 1920 by 1080 picture
                                // shows as "1920 x 1080". A failed decode does not throw and
                                // leaves both values at -1.
                                options.inJustDecodeBounds = true;
                                BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                int imageHeight = options.outHeight;
                                int imageWidth = options.outWidth;
                                String TempResolution = imageWidth + " x " + imageHeight;
                                txtResolution.setText(TempResolution);
                                loutResolution.setVisibility(View.VISIBLE);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                                loutResolution.setVisibility(View.GONE);
                            }
                        } else if (format.contains("video")) {
                            try {
                                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                mediaMetadataRetriever.setDataSource(file.getPath());
                                // extractMetadata returns null for a missing key, and
                                // parseInt(null) throws NumberFormatException. The catch below
                                // then hides both rows.
                                String height = mediaMetadataRetriever.extractMetadata(19);
                                int videoHeight = Integer.parseInt(height);
                                String width = mediaMetadataRetriever.extractMetadata(18);
                                int videoWidth = Integer.parseInt(width);
                                // The duration is narrowed to int before being formatted by the
                                // activity.
                                long duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                                String timeInMillisec = activity.formatDuration((int) duration);
                                // The video resolution uses an uppercase X without spaces, for
                                // example "1280X720", unlike the image format above.
                                String TempResolution2 = videoWidth + "X" + videoHeight;
                                txtDuration.setText(timeInMillisec);
                                txtResolution.setText(TempResolution2);
                                loutResolution.setVisibility(View.VISIBLE);
                                loutDuration.setVisibility(View.VISIBLE);
                            } catch (Exception e4) {
                                e4.printStackTrace();
                                loutResolution.setVisibility(View.GONE);
                                loutDuration.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
            // The OK button only dismisses the dialog.
            btnCancel.setOnClickListener(new DismissDialogListener7(detailsDialog));
            detailsDialog.show();
        } else if (itemId == R.id.menu_rename) {
            Filled_ApkActivity activity = this.activity;
            // prepareRename runs before the selection is read, so whatever it changes is visible
            // to the lines below.
            activity.prepareRename();
            File file2 = new File(activity.apkList.get(activity.selectedPosition).path);
            final Dialog renameDialog = new Dialog(activity, R.style.WideDialog);
            Window window2 = renameDialog.getWindow();
            renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            renameDialog.setCancelable(true);
            renameDialog.setContentView(R.layout.dialog_rename);
            renameDialog.setCanceledOnTouchOutside(true);
            // The view returned for edt_file_name is cast to AppCompatEditText, so that id must
            // name such a widget in dialog_rename or a ClassCastException follows.
            AppCompatEditText fileNameInput = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0, window2, renameDialog, Gravity.CENTER, R.id.edt_file_name);
            // The field is prefilled with the full current name, extension included.
            fileNameInput.setText(file2.getName());
            LinearLayout renameCancel = renameDialog.findViewById(R.id.btn_cancel);
            renameCancel.setOnClickListener(new CancelDialogClickListener2(renameDialog));
            LinearLayout renameOk = renameDialog.findViewById(R.id.btn_ok);
            // The new name is checked and applied by ApkRenameClickListener, which receives the
            // file, the input field and the dialog.
            renameOk.setOnClickListener(new ApkRenameClickListener(activity, file2, fileNameInput, renameDialog));
            renameDialog.show();
        } else if (itemId == R.id.menu_share) {
            // Share File
            this.activity.shareFile();
        }
        // Returns false for every item, including the handled ones.
        return false;
    }
}
