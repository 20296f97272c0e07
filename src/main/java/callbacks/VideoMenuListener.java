/*
 * Handles the video screen's popup menu for the item at the activity's currentIndex. Details
 * builds a bottom-anchored dialog showing name, path, MIME type, size and modification time, plus
 * resolution and duration when they can be read for images or videos. Rename clears the selection
 * and opens a rename dialog prefilled with the current name, with its buttons wired to
 * HideDialogClickListener and RenameFileListener. Share passes straight to the activity.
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

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_VideoActivity;

import app.dialogs.DialogUtil;
import storage.FileUtils;
import model.FileEntry;

import java.io.File;
import java.text.SimpleDateFormat;

public final class VideoMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_VideoActivity activity;

    public VideoMenuListener(Filled_VideoActivity videoPlayerActivity) {
        this.activity = videoPlayerActivity;
    }

    /**
     * Every branch returns false, whether or not an item was handled.
     */
    public boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId == R.id.menu_details) {
            final Filled_VideoActivity videoPlayerActivity = this.activity;
            // Only a FileEntry gets a details dialog; any other item type shows nothing.
            if (videoPlayerActivity.items.get(videoPlayerActivity.currentIndex) instanceof FileEntry) {
                final Dialog dialog = new Dialog(videoPlayerActivity, R.style.WideDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_details);
                dialog.setCanceledOnTouchOutside(true);
                // Transparent window background; gravity 80 is Gravity.BOTTOM, so the dialog sits
                // at the bottom of the screen.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setGravity(80);
                File file = new File(((FileEntry) videoPlayerActivity.items.get(videoPlayerActivity.currentIndex)).path);
                TextView textView = (TextView) dialog.findViewById(R.id.txt_title);
                TextView textView2 = (TextView) dialog.findViewById(R.id.txt_format);
                TextView textView3 = (TextView) dialog.findViewById(R.id.txt_time);
                TextView textView4 = (TextView) dialog.findViewById(R.id.txt_resolution);
                TextView textView5 = (TextView) dialog.findViewById(R.id.txt_file_size);
                TextView textView6 = (TextView) dialog.findViewById(R.id.txt_duration);
                TextView textView7 = (TextView) dialog.findViewById(R.id.txt_path);
                LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.lout_duration);
                LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.lout_resolution);
                // Both optional rows start hidden (8 is GONE) and become visible (0) only once
                // their values are read.
                linearLayout2.setVisibility(8);
                linearLayout.setVisibility(8);
                TextView textView8 = (TextView) dialog.findViewById(R.id.btn_ok);
                // For a missing file, the layout's default texts stay in place and both rows stay
                // hidden.
                if (file.exists()) {
                    textView.setText(file.getName());
                    textView7.setText(file.getPath());
                    String mimeType = FileUtils.getMimeType(file.getPath());
                    textView2.setText(mimeType);
                    textView5.setText(Formatter.formatShortFileSize(videoPlayerActivity, file.length()));
                    // Pattern gives month abbreviation, day, year, then 24-hour time followed by
                    // an AM/PM marker.
                    textView3.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm a").format(Long.valueOf(file.lastModified())));
                    // Directories never show resolution or duration.
                    if (file.isDirectory()) {
                        linearLayout2.setVisibility(8);
                        linearLayout.setVisibility(8);
                    } else if (mimeType != null && mimeType.contains("image")) {
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Bounds-only decoding fills outWidth and outHeight without loading
                            // the pixels.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                            textView4.setText(options.outWidth + " x " + options.outHeight);
                            linearLayout2.setVisibility(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            linearLayout2.setVisibility(8);
                        }
                    } else if (mimeType != null && mimeType.contains("video")) {
                        try {
                            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                            mediaMetadataRetriever.setDataSource(file.getPath());
                            // Keys 19 and 18 are video height and width, so a 1920-wide, 1080-tall
                            // video shows 1920X1080. A null value makes parsing throw, and the
                            // catch hides both rows.
                            int parseInt = Integer.parseInt(mediaMetadataRetriever.extractMetadata(19));
                            int parseInt2 = Integer.parseInt(mediaMetadataRetriever.extractMetadata(18));
                            // Key 9 is the duration in milliseconds, narrowed to int before
                            // formatDuration formats it.
                            textView6.setText(videoPlayerActivity.formatDuration((int) Long.parseLong(mediaMetadataRetriever.extractMetadata(9))));
                            textView4.setText(parseInt2 + "X" + parseInt);
                            linearLayout2.setVisibility(0);
                            linearLayout.setVisibility(0);
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            linearLayout2.setVisibility(8);
                            linearLayout.setVisibility(8);
                        }
                    }
                }
                // The OK button only closes this dialog.
                textView8.setOnClickListener(new DetailsDismissClickListener2(dialog));
                dialog.show();
            }
            return false;
        } else if (itemId == R.id.menu_rename) {
            final Filled_VideoActivity videoPlayerActivity2 = this.activity;
            // The selection is cleared even when the current item is not a FileEntry and no dialog
            // opens.
            videoPlayerActivity2.clearSelection();
            if (videoPlayerActivity2.items.get(videoPlayerActivity2.currentIndex) instanceof FileEntry) {
                File file = new File(((FileEntry) videoPlayerActivity2.items.get(videoPlayerActivity2.currentIndex)).path);
                Dialog dialog = new Dialog(videoPlayerActivity2, R.style.WideDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_rename);
                dialog.setCanceledOnTouchOutside(true);
                AppCompatEditText text = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0, dialog.getWindow(), dialog, 17,
                        R.id.edt_file_name);
                text.setText(file.getName());
                ((LinearLayout) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new HideDialogClickListener(dialog));
                ((LinearLayout) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new RenameFileListener(videoPlayerActivity2, file, text, dialog));
                dialog.show();
            }
            return false;
        } else if (itemId != R.id.menu_share) {
            return false;
        } else {
            // Share works on the activity's selected items, not on currentIndex.
            this.activity.shareSelected();
            return false;
        }
    }
}
