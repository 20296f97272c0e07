/*
 * Handles the popup menu for the fragment's item at selectedPosition. Details builds a
 * bottom-anchored dialog showing name, path, MIME type, size and modification time, plus pixel
 * size for images, or pixel size and duration for videos. Rename opens a name dialog whose OK
 * button is handled by RenameClickListener2, and Share calls fragment.shareFiles. Every branch
 * returns false, so the click is not reported as consumed.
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

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;
import com.velvatra.filego.R;

import java.io.File;
import java.text.SimpleDateFormat;

import app.dialogs.DialogUtil;
import storage.FileUtils;

public final class WordMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_WordFragment fragment;

    public WordMenuItemClickListener(Filled_WordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int id = menuItem.getItemId();
        if (id == R.id.menu_details) {
            Dialog dialog = new Dialog(fragment.getActivity(), R.style.WideDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_details);
            dialog.setCanceledOnTouchOutside(true);
            // A transparent background (color 0) and gravity 80, which is Gravity.BOTTOM, place
            // the dialog at the bottom of the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setGravity(80);
            // selectedPosition must be a valid index into fragment.fileItems.
            File file = new File(fragment.fileItems.get(fragment.selectedPosition).path);
            TextView txtTitle = dialog.findViewById(R.id.txt_title);
            TextView txtFormat = dialog.findViewById(R.id.txt_format);
            TextView txtTime = dialog.findViewById(R.id.txt_time);
            TextView txtResolution = dialog.findViewById(R.id.txt_resolution);
            TextView txtFileSize = dialog.findViewById(R.id.txt_file_size);
            TextView txtDuration = dialog.findViewById(R.id.txt_duration);
            TextView txtPath = dialog.findViewById(R.id.txt_path);
            LinearLayout loutDuration = dialog.findViewById(R.id.lout_duration);
            LinearLayout loutResolution = dialog.findViewById(R.id.lout_resolution);
            // Both optional rows start hidden and are shown only once their values have been read.
            loutResolution.setVisibility(View.GONE);
            loutDuration.setVisibility(View.GONE);
            TextView btn = dialog.findViewById(R.id.btn_ok);
            // For a missing file every text view keeps its layout default, yet the dialog is still
            // shown below.
            if (file.exists()) {
                txtTitle.setText(file.getName());
                txtPath.setText(file.getPath());
                String mime = FileUtils.getMimeType(file.getPath());
                txtFormat.setText(mime);
                // formatShortFileSize turns the byte length into a short, locale-aware string with
                // a unit.
                txtFileSize.setText(Formatter.formatShortFileSize(fragment.getActivity(), file.length()));
                txtTime.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm a").format(Long.valueOf(file.lastModified())));
                if (file.isDirectory()) {
                    loutResolution.setVisibility(View.GONE);
                    loutDuration.setVisibility(View.GONE);
                } else if (mime != null && mime.contains("image")) {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // inJustDecodeBounds reads only the width and height into options without
                        // allocating pixels; if decoding fails they are -1, and the text reads "-1
                        // x -1".
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        txtResolution.setText(options.outWidth + " x " + options.outHeight);
                        loutResolution.setVisibility(View.VISIBLE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        loutResolution.setVisibility(View.GONE);
                    }
                } else if (mime != null && mime.contains("video")) {
                    try {
                        MediaMetadataRetriever r = new MediaMetadataRetriever();
                        r.setDataSource(file.getPath());
                        // 19: video height, 18: video width, 9: duration
                        String hStr = r.extractMetadata(19);
                        // getClass() on a null result throws NullPointerException, so a missing
                        // height or width lands in the outer catch instead of being parsed.
                        hStr.getClass();
                        int height = Integer.parseInt(hStr);
                        String wStr = r.extractMetadata(18);
                        wStr.getClass();
                        int width = Integer.parseInt(wStr);
                        try {
                            // If the duration is missing or unparsable, this inner catch leaves
                            // both rows hidden even though width and height were already read.
                            long duration = Long.parseLong(r.extractMetadata(9));
                            // The long duration is narrowed to int before formatting.
                            txtDuration.setText(fragment.formatDuration((int) duration));
                            txtResolution.setText(width + "X" + height);
                            loutResolution.setVisibility(View.VISIBLE);
                            loutDuration.setVisibility(View.VISIBLE);
                        } catch (Exception ignored) {
                        }
                    } catch (Exception ex) {
                        // On failure the OK button gets DialogDismissListenerA and the dialog is
                        // shown here; the code after this branch then replaces that listener and
                        // calls show again.
                        loutResolution.setVisibility(View.GONE);
                        loutDuration.setVisibility(View.GONE);
                        btn.setOnClickListener(new DialogDismissListenerA(dialog));
                        dialog.show();
                    }
                }
            }
            // Every path through the details branch ends here, so this is the listener left on the
            // OK button.
            btn.setOnClickListener(new DialogDismissListenerD(dialog));
            dialog.show();
            return false;
        }
        if (id == R.id.menu_rename) {
            // selectedPosition is read on the next line, after clearSelection has run.
            fragment.clearSelection();
            File file2 = new File(fragment.fileItems.get(fragment.selectedPosition).path);
            Dialog dialog2 = new Dialog(fragment.getActivity(), R.style.WideDialog);
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setCancelable(true);
            dialog2.setContentView(R.layout.dialog_rename);
            dialog2.setCanceledOnTouchOutside(true);
            // The returned view is cast to the name field, so the id must belong to an
            // AppCompatEditText.
            AppCompatEditText editText = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0, dialog2.getWindow(), dialog2, Gravity.CENTER, R.id.edt_file_name);
            // The field starts with the full current name, extension included.
            editText.setText(file2.getName());
            LinearLayout btnCancel = dialog2.findViewById(R.id.btn_cancel);
            LinearLayout btnOk = dialog2.findViewById(R.id.btn_ok);
            btnCancel.setOnClickListener(new DialogDismissListenerF(dialog2));
            // Renaming is left to RenameClickListener2, which receives the file, the field and the
            // dialog.
            btnOk.setOnClickListener(new RenameClickListener2(fragment, file2, editText, dialog2));
            dialog2.show();
            return false;
        }
        if (id == R.id.menu_share) {
            fragment.shareFiles();
            return false;
        }
        return false;
    }
}
