/*
 * Handles the popup menu on the image screen. Details opens a bottom sheet describing the selected
 * file, rename opens a dialog prefilled with the current name, and share is passed to the
 * activity. Details and rename act only when the item at selectedPosition is a FileEntry. Every
 * branch returns false.
 */
package callbacks;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_ImageActivity;

import java.io.File;
import java.text.SimpleDateFormat;

import app.dialogs.DialogUtil;
import model.FileEntry;
import storage.FileUtils;

public final  class ImageMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_ImageActivity activity;

    public ImageMenuClickListener(Filled_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_details) {
            Filled_ImageActivity imageActivity = this.activity;
            // Any other item type opens nothing, and the method still returns false.
            if (imageActivity.items.get(imageActivity.selectedPosition) instanceof FileEntry) {
                final Dialog view = new Dialog(this.activity, R.style.WideDialog);
                // Gravity 80 is Gravity.BOTTOM, and
                // ColorDrawable(0) is transparent.
                view.requestWindowFeature(Window.FEATURE_NO_TITLE);
                view.setCancelable(true);
                view.setContentView(R.layout.dialog_details);
                view.setCanceledOnTouchOutside(true);
                view.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                view.getWindow().setGravity(80);
                // The File only wraps the stored path; whether it exists is checked before any
                // field is filled.
                File ins = new File(((FileEntry) this.activity.items.get(this.activity.selectedPosition)).path);
                TextView tv_title = (TextView) view.findViewById(R.id.txt_title);
                TextView tv_format = (TextView) view.findViewById(R.id.txt_format);
                TextView tv_time = (TextView) view.findViewById(R.id.txt_time);
                TextView tv_res = (TextView) view.findViewById(R.id.txt_resolution);
                TextView tv_filesize = (TextView) view.findViewById(R.id.txt_file_size);
                TextView tv_duration = (TextView) view.findViewById(R.id.txt_duration);
                TextView tv_path = (TextView) view.findViewById(R.id.txt_path);
                LinearLayout ll_duration = (LinearLayout) view.findViewById(R.id.lout_duration);
                LinearLayout lout_resolution = (LinearLayout) view.findViewById(R.id.lout_resolution);
                // 8 is View.GONE and 0 is View.VISIBLE. Both media rows start hidden, and only a
                // readable video or image turns them on.
                lout_resolution.setVisibility(8);
                ll_duration.setVisibility(8);

                TextView textView = (TextView) view.findViewById(R.id.btn_ok);


                // For a missing file, every text keeps its layout default, but the dialog is still
                // shown.
                if (ins.exists()) {
                    tv_title.setText(ins.getName());
                    tv_path.setText(ins.getPath());
                    // The type is guessed from the path. A null result skips both the image and
                    // the video branch.
                    String mimeType = FileUtils.getMimeType(ins.getPath());
                    tv_format.setText(mimeType);
                    tv_filesize.setText(Formatter.formatShortFileSize(this.activity, ins.length()));
                    // HH is the 24-hour field, so an afternoon time such as 14:05 prints as 14:05
                    // PM.
                    tv_time.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm a").format(ins.lastModified()));
                    if (ins.isDirectory()) {
                        lout_resolution.setVisibility(8);
                        ll_duration.setVisibility(8);
                    } else if (mimeType == null || !mimeType.contains("image")) {
                        // Types that are neither image nor video, such as audio, keep both rows
                        // hidden.
                        if (mimeType != null && mimeType.contains("video")) {
                            try {
                                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                retriever.setDataSource(ins.getPath());
                                // If a metadata key is missing, parseInt gets null and throws; the
                                // catch below then hides both rows.
                                int height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                int width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                long duration = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                                // The duration from MediaMetadataRetriever is in milliseconds and
                                // is narrowed to int before formatting.
                                tv_duration.setText(this.activity.formatDuration((int) duration));
                                // Example: a video 1920 wide and 1080 high shows 1920X1080, while
                                // images below use " x " with spaces.
                                tv_res.setText(width + "X" + height);
                                lout_resolution.setVisibility(0);
                                ll_duration.setVisibility(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                                lout_resolution.setVisibility(8);
                                ll_duration.setVisibility(8);
                            }
                        }
                    } else {
                        try {
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // Only the header is read, filling outWidth and outHeight without
                            // loading pixels; if decoding fails, both are -1.
                            options.inJustDecodeBounds = true;
                            BitmapFactory.decodeFile(ins.getAbsolutePath(), options);
                            int imageHeight = options.outHeight;
                            int imageWidth = options.outWidth;
                            tv_res.setText(imageWidth + " x " + imageHeight);
                            lout_resolution.setVisibility(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                            lout_resolution.setVisibility(8);
                        }
                    }
                }


                ((TextView) textView).setOnClickListener(new DetailsDismissClickListener2(view));
                view.show();
            }
            // Returning false reports the menu click as not consumed here.
            return false;
        } else if (id == R.id.menu_rename) {
            // The selection is cleared before the item is read, and the item is still located
            // through selectedPosition.
            this.activity.clearSelection();
            if (this.activity.items.get(this.activity.selectedPosition) instanceof FileEntry) {
                final Filled_ImageActivity imageActivity2 = this.activity;
                final File file = new File(((FileEntry) imageActivity2.items.get(imageActivity2.selectedPosition)).path);
                final Dialog dialog = new Dialog(this.activity, R.style.WideDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_rename);
                dialog.setCanceledOnTouchOutside(true);
                View findViewById = DialogUtil.setupWindowAndFindView(0, dialog.getWindow(), dialog, 17, R.id.edt_file_name);
                AppCompatEditText appCompatEditText = (AppCompatEditText) findViewById;
                // The field starts with the full current name, extension included.
                appCompatEditText.setText(file.getName());
                ((LinearLayout) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new HideDialogClickListener(dialog));
                ((LinearLayout) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new ImageRenameClickListener(imageActivity2, file, appCompatEditText, dialog));
                dialog.show();
            }
            return false;
        } else if (id == R.id.menu_share) {
            // Share is entirely up to the activity, and this branch needs no FileEntry check.
            this.activity.shareSelected();
            return false;
        } else {
            return false;
        }
    }
}
