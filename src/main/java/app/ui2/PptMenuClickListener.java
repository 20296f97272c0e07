/*
 * Handles the popup menu for a PPT list entry and returns false for every item. Details builds a
 * bottom-anchored dialog describing the file at fragment.lastSelectedIndex: name, path, MIME type,
 * short size and modification time. It adds pixel dimensions for images and duration with
 * resolution for videos. Rename clears the fragment's selection, opens a rename dialog prefilled
 * with the current file name and hands the input to RenameClickListener3 on OK. Share delegates to
 * the fragment's shareFiles, and any other item is ignored.
 */
package app.ui2;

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

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;
import com.velvatra.filego.R;

import app.dialogs.DialogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

import storage.FileUtils;

public final class PptMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_PptFragment fragment;

    public PptMenuClickListener(Filled_PptFragment filled_PptFragment) {
        this.fragment = filled_PptFragment;
    }

    @Override // android.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        Filled_PptFragment filled_PptFragment = this.fragment;
        if (itemId == R.id.menu_details) {
            filled_PptFragment.getClass();
            Dialog dialog = new Dialog(filled_PptFragment.getActivity(), R.style.WideDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_details);
            dialog.setCanceledOnTouchOutside(true);
            // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn.
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(0));
            // 80 is Gravity.BOTTOM, which anchors the dialog to the bottom edge of the screen.
            dialog.getWindow().setGravity(80);
            // lastSelectedIndex must be a valid position in files, or get throws
            // IndexOutOfBoundsException before any dialog is shown.
            File file = new File(filled_PptFragment.files.get(filled_PptFragment.lastSelectedIndex).path);
            TextView titleView = (TextView) dialog.findViewById(R.id.txt_title);
            TextView formatView = (TextView) dialog.findViewById(R.id.txt_format);
            TextView timeView = (TextView) dialog.findViewById(R.id.txt_time);
            TextView resolutionView = (TextView) dialog.findViewById(R.id.txt_resolution);
            TextView sizeView = (TextView) dialog.findViewById(R.id.txt_file_size);
            TextView durationView = (TextView) dialog.findViewById(R.id.txt_duration);
            TextView pathView = (TextView) dialog.findViewById(R.id.txt_path);
            LinearLayout durationLayout = (LinearLayout) dialog.findViewById(R.id.lout_duration);
            LinearLayout resolutionLayout = (LinearLayout) dialog.findViewById(R.id.lout_resolution);
            // Both optional rows start hidden (8 is View.GONE) and are made visible only after
            // their data is read.
            resolutionLayout.setVisibility(8);
            durationLayout.setVisibility(8);
            TextView okButton = (TextView) dialog.findViewById(R.id.btn_ok);
            // For a missing file the text views keep their layout defaults; only the OK wiring and
            // show below still run.
            if (file.exists()) {
                titleView.setText(file.getName());
                pathView.setText(file.getPath());
                String mimeType = FileUtils.getMimeType(file.getPath());
                formatView.setText(mimeType);
                sizeView.setText(Formatter.formatShortFileSize(filled_PptFragment.getActivity(), file.length()));
                // Uses the device's default locale and time zone. HH is 24-hour, so 14:05 is shown
                // as "14:05 PM".
                timeView.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm a").format(Long.valueOf(file.lastModified())));
                if (file.isDirectory()) {
                    resolutionLayout.setVisibility(8);
                    durationLayout.setVisibility(8);
                } else if (mimeType == null || !mimeType.contains("image")) {
                    if (mimeType != null && mimeType.contains("video")) {
                        try {
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            mediaMetadataRetriever.setDataSource(file.getPath());
                            // Keys 19, 18 and 9 are the retriever's video height, video width and
                            // duration in milliseconds. A missing height or width fails
                            // requireNonNull and lands in the outer catch.
                            String heightValue = mediaMetadataRetriever.extractMetadata(19);
                            Objects.requireNonNull(heightValue);
                            int height = Integer.parseInt(heightValue);
                            String widthValue = mediaMetadataRetriever.extractMetadata(18);
                            Objects.requireNonNull(widthValue);
                            int width = Integer.parseInt(widthValue);
                            try {
                                // The duration is narrowed to int before formatDuration. If
                                // parsing or formatting fails, the inner catch leaves both rows
                                // hidden.
                                durationView.setText(filled_PptFragment.formatDuration((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(9))));
                                resolutionView.setText(width + "X" + height);
                                resolutionLayout.setVisibility(0);
                                durationLayout.setVisibility(0);
                            } catch (Exception ignored) {
                            }
                        } catch (Exception ignored) {
                            // After this catch, control still reaches the common code at the end
                            // of the details branch, whose setOnClickListener replaces this
                            // DialogDismissAction with DismissDialogListener2.
                            resolutionLayout.setVisibility(8);
                            durationLayout.setVisibility(8);
                            okButton.setOnClickListener(new DialogDismissAction(dialog));
                            dialog.show();
                        }
                    }
                } else {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds reads only the image header to fill outWidth and
                        // outHeight. decodeFile reports failure with -1 sizes rather than an
                        // exception, giving "-1 x -1".
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int outHeight = options.outHeight;
                        resolutionView.setText(options.outWidth + " x " + outHeight);
                        resolutionLayout.setVisibility(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        resolutionLayout.setVisibility(8);
                    }
                }
            }
            // Every details path ends here: OK dismisses through DismissDialogListener2, and the
            // dialog is shown.
            okButton.setOnClickListener(new DismissDialogListener2(dialog));
            dialog.show();
        } else {
            // Items other than details, rename and share fall through to return false with no
            // action.
            if (itemId != R.id.menu_rename) {
                if (itemId != R.id.menu_share) {
                    return false;
                }
                filled_PptFragment.shareFiles();
                return false;
            }
            // clearSelection runs before lastSelectedIndex is read, so the rename target depends
            // on that index still holding the entry afterwards.
            filled_PptFragment.clearSelection();
            File targetFile = new File(filled_PptFragment.files.get(filled_PptFragment.lastSelectedIndex).path);
            Dialog renameDialog = new Dialog(filled_PptFragment.getActivity(), R.style.WideDialog);
            renameDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            renameDialog.setCancelable(true);
            renameDialog.setContentView(R.layout.dialog_rename);
            renameDialog.setCanceledOnTouchOutside(true);
            // DialogUtil returns the view with id edt_file_name, which is cast here to
            // AppCompatEditText.
            AppCompatEditText nameInput = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0,
                    renameDialog.getWindow(), renameDialog, 17,
                    R.id.edt_file_name);
            // The field is prefilled with the full current name, extension included. Cancel
            // dismisses via DismissDialogClickHandler, and OK passes the fragment, the original
            // File, this field and the dialog to RenameClickListener3.
            nameInput.setText(targetFile.getName());
            ((LinearLayout) renameDialog.findViewById(R.id.btn_cancel)).setOnClickListener(new DismissDialogClickHandler(renameDialog));
            ((LinearLayout) renameDialog.findViewById(R.id.btn_ok)).setOnClickListener(new RenameClickListener3(filled_PptFragment, targetFile, nameInput, renameDialog));
            renameDialog.show();
        }
        return false;
    }
}
