/*
 * Handles the PDF list's per-item popup menu. Details builds a dialog describing the file at the
 * fragment's lastSelectedIndex, adding image resolution or video resolution and duration when the
 * MIME type allows. Rename clears the selection and opens a dialog whose OK button hands the
 * fragment, file, edit field and dialog to RenameClickListener. Share delegates to the fragment.
 * Every branch returns false, so the click is never reported as consumed.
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

import app.dialogs.DialogUtil;
import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;
import com.velvatra.filego.R;
import storage.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;

public final class PdfMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final Filled_PdfFragment fragment;

    public PdfMenuListener(Filled_PdfFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_details) {
            Filled_PdfFragment fragment = this.fragment;
            // Gravity 80 is Gravity.BOTTOM, so the untitled dialog sits at the bottom of the
            // screen over a transparent window background.
            Dialog dialog2 = new Dialog(fragment.getActivity(), R.style.WideDialog);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setCancelable(true);
            dialog2.setContentView(R.layout.dialog_details);
            dialog2.setCanceledOnTouchOutside(true);
            dialog2.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(0));
            dialog2.getWindow().setGravity(80);
            // lastSelectedIndex must be a valid index into fileItems; otherwise get throws before
            // any dialog is shown.
            File file = new File(fragment.fileItems.get(fragment.lastSelectedIndex).path);
            TextView title = dialog2.findViewById(R.id.txt_title);
            TextView format = dialog2.findViewById(R.id.txt_format);
            TextView time = dialog2.findViewById(R.id.txt_time);
            TextView resolution = dialog2.findViewById(R.id.txt_resolution);
            TextView fileSize = dialog2.findViewById(R.id.txt_file_size);
            TextView duration = dialog2.findViewById(R.id.txt_duration);
            TextView path = dialog2.findViewById(R.id.txt_path);
            LinearLayout doc_lytDuration = dialog2.findViewById(R.id.lout_duration);
            LinearLayout doc_lytResolution = dialog2.findViewById(R.id.lout_resolution);
            // Both optional rows start as GONE (8) and become VISIBLE (0) only after their values
            // are read, so directories and files that are neither images nor videos show neither
            // row.
            doc_lytResolution.setVisibility(8);
            doc_lytDuration.setVisibility(8);
            TextView doc_txtOk2 = dialog2.findViewById(R.id.btn_ok);
            // If the file no longer exists, the text views keep their layout defaults but the
            // dialog is still shown below.
            if (file.exists()) {
                title.setText(file.getName());
                path.setText(file.getPath());
                String mimeType = FileUtils.getMimeType(file.getPath());
                format.setText(mimeType);
                fileSize.setText(Formatter.formatShortFileSize(fragment.getActivity(), file.length()));
                time.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm a").format(Long.valueOf(file.lastModified())));
                if (file.isDirectory()) {
                    doc_lytResolution.setVisibility(8);
                    doc_lytDuration.setVisibility(8);
                } else if (mimeType != null && mimeType.contains("image")) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight
                        // without allocating a bitmap.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        resolution.setText(options.outWidth + " x " + options.outHeight);
                        doc_lytResolution.setVisibility(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        doc_lytResolution.setVisibility(8);
                    }
                } else if (mimeType != null && mimeType.contains("video")) {
                    try {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        mediaMetadataRetriever.setDataSource(file.getPath());
                        // extractMetadata returns null for a missing key, and parseInt(null)
                        // throws NumberFormatException, which lands in the outer catch.
                        int height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(19));
                        int width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(18));
                        try {
                            // The duration is parsed as a long, narrowed to int and formatted by
                            // the fragment; if this fails, both rows stay hidden even though width
                            // and height were read.
                            duration.setText(fragment.formatDuration((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(9))));
                            resolution.setText(width + "X" + height);
                            doc_lytResolution.setVisibility(0);
                            doc_lytDuration.setVisibility(0);
                        } catch (Exception e2) {
                            // Duration unavailable; the rows stay hidden.
                        }
                    } catch (Exception e3) {
                        // When the data source or size cannot be read, the rows are hidden and the
                        // dialog is shown here; execution then continues past this block, where
                        // the OK listener is set again.
                        doc_lytResolution.setVisibility(8);
                        doc_lytDuration.setVisibility(8);
                        doc_txtOk2.setOnClickListener(new DialogCloseListener2(dialog2));
                        dialog2.show();
                    }
                }
            }
            doc_txtOk2.setOnClickListener(new DialogDismissListenerB(dialog2));
            dialog2.show();
        } else if (itemId == R.id.menu_rename) {
            Filled_PdfFragment fragment2 = this.fragment;
            // Selection is cleared first, so the file is taken from lastSelectedIndex as it stands
            // after clearSelection.
            fragment2.clearSelection();
            File file3 = new File(fragment2.fileItems.get(fragment2.lastSelectedIndex).path);
            Dialog dialog3 = new Dialog(fragment2.getActivity(), R.style.WideDialog);
            dialog3.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog3.setCancelable(true);
            dialog3.setContentView(R.layout.dialog_rename);
            dialog3.setCanceledOnTouchOutside(true);
            // The returned view is cast to AppCompatEditText and prefilled with the current file
            // name, so the user edits from the existing name.
            AppCompatEditText doc_et_fileName = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0,
                    dialog3.getWindow(), dialog3, 17,
                    R.id.edt_file_name);
            doc_et_fileName.setText(file3.getName());
            ((LinearLayout) dialog3.findViewById(R.id.btn_cancel)).setOnClickListener(new CancelDismissListener(dialog3));
            ((LinearLayout) dialog3.findViewById(R.id.btn_ok)).setOnClickListener(new RenameClickListener(fragment2, file3, doc_et_fileName, dialog3));
            dialog3.show();
        } else if (itemId != R.id.menu_share) {
            return false;
        } else {
            this.fragment.shareFiles();
            return false;
        }
        return false;
    }
}
