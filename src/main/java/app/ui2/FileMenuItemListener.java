/*
 * Handles clicks from a file's popup menu in the text-file tab: details opens a bottom-anchored
 * dialog describing one file, rename opens a centered dialog prefilled with its name, and share
 * defers to fragment.share(). Both dialog branches index fragment.items with
 * fragment.selectedPosition, so that index must name a valid row when an item is clicked. For an
 * existing file the details dialog fills name, path, MIME type, size and modified time, then adds
 * resolution for images and resolution plus duration for videos. Ids other than these three fall
 * through with no action.
 */
package app.ui2;

import android.app.Dialog;
import android.graphics.BitmapFactory;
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

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;
import com.velvatra.filego.R;

import java.io.File;
import java.text.SimpleDateFormat;

import app.dialogs.DialogUtil;
import storage.FileUtils;

/**
 * Details and rename act on the selected row (fragment.selectedPosition); share sends the selection.
 */
public final class FileMenuItemListener implements PopupMenu.OnMenuItemClickListener {

    /**
     * Tab whose items, selectedPosition, clearSelection, getDurationBreakdown and share this
     * listener reads or calls.
     */
    public final Filled_TextFragment fragment;

    public FileMenuItemListener(Filled_TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int branchId = item.getItemId();

        if (branchId == R.id.menu_details) {

            /* ---------------------------------------------------------
             * DETAILS DIALOG
             * --------------------------------------------------------- */
            Filled_TextFragment f = fragment;

            Dialog dialog = new Dialog(f.getActivity(), R.style.WideDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_details);
            dialog.setCanceledOnTouchOutside(true);
            // Colour 0 makes the window background transparent, so only the layout's own
            // background shows; bottom gravity anchors the dialog to the lower edge.
            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setGravity(Gravity.BOTTOM);

            // The details describe the selected row.
            File file = new File(f.items.get(f.selectedPosition).path);

            // These lookups depend on setContentView having run first; before it they would return
            // null.
            TextView txtTitle = dialog.findViewById(R.id.txt_title);
            TextView txtFormat = dialog.findViewById(R.id.txt_format);
            TextView txtTime = dialog.findViewById(R.id.txt_time);
            TextView txtResolution = dialog.findViewById(R.id.txt_resolution);
            TextView txtFileSize = dialog.findViewById(R.id.txt_file_size);
            TextView txtDuration = dialog.findViewById(R.id.txt_duration);
            TextView txtPath = dialog.findViewById(R.id.txt_path);

            LinearLayout loutDuration = dialog.findViewById(R.id.lout_duration);
            LinearLayout loutResolution = dialog.findViewById(R.id.lout_resolution);

            // Both rows start hidden; only the image and video branches below turn them back on.
            loutResolution.setVisibility(View.GONE);
            loutDuration.setVisibility(View.GONE);

            TextView okButton = dialog.findViewById(R.id.btn_ok);

            /* ---------------------------------------------------------
             * Populate metadata
             * --------------------------------------------------------- */
            metadata:
            if (file.exists()) {
                txtTitle.setText(file.getName());
                txtPath.setText(file.getPath());

                String mime = FileUtils.getMimeType(file.getPath());

                txtFormat.setText(mime);
                txtFileSize.setText(Formatter.formatShortFileSize(f.getActivity(), file.length()));

                // format receives the millisecond count from lastModified boxed as a Long, which
                // DateFormat accepts as a Number.
                SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm a");
                txtTime.setText(sdf.format(file.lastModified()));

                // Directories are tested before the MIME type, so a folder never gets resolution
                // or duration rows.
                if (file.isDirectory()) {
                    loutResolution.setVisibility(View.GONE);
                    loutDuration.setVisibility(View.GONE);

                } else if (mime != null && mime.contains("image")) {

                    try {
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        // Bounds-only decode: fills outWidth and outHeight from the image header
                        // without allocating pixels.
                        opts.inJustDecodeBounds = true;

                        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);

                        int h = opts.outHeight;
                        int w = opts.outWidth;

                        // Width comes first, e.g. an image 1920 wide and 1080 high shows "1920 x
                        // 1080".
                        txtResolution.setText(w + " x " + h);
                        loutResolution.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                        loutResolution.setVisibility(View.GONE);
                    }

                } else if (mime != null && mime.contains("video")) {

                    MediaMetadataRetriever mmr;
                    int h;
                    int w;
                    try {
                        mmr = new MediaMetadataRetriever();
                        mmr.setDataSource(file.getPath());

                        // extractMetadata returns a String; a missing value makes parseInt throw,
                        // which sends control to the catch below along with any setDataSource
                        // failure.
                        h = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        w = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    } catch (Exception e) {
                        // On failure both rows stay hidden and the dialog is shown here, then
                        // break metadata leaves the labeled block and continues at the OK-button
                        // setup after it.
                        loutResolution.setVisibility(View.GONE);
                        loutDuration.setVisibility(View.GONE);
                        okButton.setOnClickListener(new DialogDismissListenerB(dialog));
                        dialog.show();
                        break metadata;
                    }

                    try {
                        // Duration is in milliseconds and narrowed to int for
                        // getDurationBreakdown; if it is missing or unparsable, the empty catch
                        // leaves both rows hidden and the resolution text unset.
                        long duration = Long.parseLong(
                                mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        );

                        txtDuration.setText(f.getDurationBreakdown((int) duration));
                        // Video resolution has no spaces and an uppercase X, e.g. "1280X720".
                        txtResolution.setText(w + "X" + h);

                        loutResolution.setVisibility(View.VISIBLE);
                        loutDuration.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                    }
                }
            }

            /* ---------------------------------------------------------
             * OK button
             * --------------------------------------------------------- */
            okButton.setOnClickListener(new DialogDismissListenerB(dialog));
            dialog.show();

        } else if (branchId == R.id.menu_rename) {

            /* ---------------------------------------------------------
             * RENAME
             * --------------------------------------------------------- */
            fragment.clearSelection();

            // The file is the selected row's, kept in selectedPosition after the selection is cleared.
            final File file = new File(fragment.items.get(fragment.selectedPosition).path);

            Dialog dialog = new Dialog(fragment.getActivity(), R.style.WideDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_rename);
            dialog.setCanceledOnTouchOutside(true);

            View view = DialogUtil.setupWindowAndFindView(
                    0,
                    dialog.getWindow(),
                    dialog,
                    Gravity.CENTER,
                    R.id.edt_file_name
            );

            AppCompatEditText edtFileName = (AppCompatEditText) view;
            // Prefilled with the full name, extension included, e.g. "notes.txt".
            edtFileName.setText(file.getName());

            LinearLayout btnCancel = dialog.findViewById(R.id.btn_cancel);
            LinearLayout btnOk = dialog.findViewById(R.id.btn_ok);

            btnCancel.setOnClickListener(new DialogDismissClickListener(dialog));

            // The listener receives this File, resolved before the dialog opened, so later changes
            // to selectedPosition do not retarget it.
            btnOk.setOnClickListener(
                    new RenameDialogListener(fragment, file, edtFileName, dialog)
            );

            dialog.show();

        } else if (branchId == R.id.menu_share) {

            /* ---------------------------------------------------------
             * SHARE
             * --------------------------------------------------------- */
            fragment.share();
        }

        // Returns false for every id, handled or not.
        return false;
    }
}
