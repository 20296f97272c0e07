/*
 * Handles the favourites popup menu, acting on the entry at the activity's selectedPosition in
 * fileList. Share is handed to the activity. Details opens a dialog with name, path, MIME type,
 * size and modification time, adding resolution for images and both resolution and duration for
 * videos. Rename opens a dialog pre-filled with the current name, with its buttons wired to
 * RenameCancelListener and FolderRenameListener. Both dialogs use the WideDialog style without a
 * title and close on back or an outside touch, and the handler returns false for every item.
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

import app.dialogs.DialogUtil;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_FavouriteActivity;

import java.io.File;
import java.text.SimpleDateFormat;

import storage.FileUtils;

/* Obsluha menu oblíbeného souboru: sdílení, detaily a přejmenování. */
public final class FavouriteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    public final Filled_FavouriteActivity activity;

    public FavouriteMenuItemClickListener(Filled_FavouriteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
            int itemId = item.getItemId();
            if (itemId == R.id.menu_share) {
                    activity.shareFile();
            } else if (itemId == R.id.menu_details) {
                    Filled_FavouriteActivity activity = this.activity;
                        Dialog mDialog = new Dialog(activity, R.style.WideDialog);
                        // FEATURE_NO_TITLE must be requested before setContentView.
                        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mDialog.setCancelable(true);
                        mDialog.setContentView(R.layout.dialog_details);
                        mDialog.setCanceledOnTouchOutside(true);
                        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        mDialog.getWindow().setGravity(80);
                        // The path comes from fileList at selectedPosition, so selectedPosition
                        // must already point at the tapped row; an out-of-range index throws
                        // before the dialog is shown.
                        File file = new File(activity.fileList.get(activity.selectedPosition).path);
                        TextView mOk;
                        TextView lblTitle = (TextView) mDialog.findViewById(R.id.txt_title);
                        TextView lblFormat = (TextView) mDialog.findViewById(R.id.txt_format);
                        TextView lblTime = (TextView) mDialog.findViewById(R.id.txt_time);
                        TextView lblResolution = (TextView) mDialog.findViewById(R.id.txt_resolution);
                        TextView lblFileSize = (TextView) mDialog.findViewById(R.id.txt_file_size);
                        TextView lblDuration = (TextView) mDialog.findViewById(R.id.txt_duration);
                        TextView lblPath = (TextView) mDialog.findViewById(R.id.txt_path);
                        LinearLayout loutDuration = (LinearLayout) mDialog.findViewById(R.id.lout_duration);
                        LinearLayout loutResolution = (LinearLayout) mDialog.findViewById(R.id.lout_resolution);
                        // Resolution and duration rows start hidden and are revealed only when
                        // metadata is read successfully.
                        loutResolution.setVisibility(View.GONE);
                        loutDuration.setVisibility(View.GONE);
                        mOk = (TextView) mDialog.findViewById(R.id.btn_ok);
                        // When the file is gone, the labels keep their layout text, but the dialog
                        // still opens with a working OK button.
                        if (file.exists()) {
                            lblTitle.setText(file.getName());
                            lblPath.setText(file.getPath());
                            // The MIME type can be null, which is why each media branch below
                            // checks for null before calling contains.
                            String mimeType = FileUtils.getMimeType(file.getPath());
                            lblFormat.setText(mimeType);
                            lblFileSize.setText(Formatter.formatShortFileSize(activity, file.length()));
                            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy HH:mm a");
                            String dateString = sdf.format(file.lastModified());
                            lblTime.setText(dateString);
                            if (file.isDirectory()) {
                                loutDuration.setVisibility(View.GONE);
                                loutResolution.setVisibility(View.GONE);
                            } else {
                                if (mimeType != null && mimeType.contains("image")) {
                                    try {
                                        // With inJustDecodeBounds set, decodeFile fills only
                                        // outWidth and outHeight without loading pixels, so large
                                        // images cost no bitmap memory here.
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        options.inJustDecodeBounds = true;
                                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                        int imageHeight = options.outHeight;
                                        int imageWidth = options.outWidth;
                                        lblResolution.setText(imageWidth + " x " + imageHeight);
                                        loutResolution.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        loutResolution.setVisibility(View.GONE);
                                    }
                                } else if (mimeType != null && mimeType.contains("video")) {
                                    try {
                                        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();
                                        metaRetriever.setDataSource(file.getPath());
                                        // extractMetadata yields null when a key is missing, and
                                        // the parse then throws; the catch hides both rows, so
                                        // partial values are never shown.
                                        int heights = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                        int widths = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                        long timeInMil = Long.parseLong(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                                        // The duration in milliseconds is narrowed to int before
                                        // formatting, which holds up to 2,147,483,647 ms, roughly
                                        // 24.8 days.
                                        String times = activity.formatDuration((int) timeInMil);
                                        lblDuration.setText(times);
                                        lblResolution.setText(widths + "X" + heights);
                                        loutResolution.setVisibility(View.VISIBLE);
                                        loutDuration.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        loutResolution.setVisibility(View.GONE);
                                        loutDuration.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        mOk.setOnClickListener(new DetailsDialogCloseListener(mDialog));
                        mDialog.show();
            } else if (itemId == R.id.menu_rename) {
                    // prepareRename runs before the source file is read from the selected entry.
                    Filled_FavouriteActivity activity2 = this.activity;
                        activity2.prepareRename();
                        File source = new File(activity2.fileList.get(activity2.selectedPosition).path);
                        LinearLayout mCancel;
                        LinearLayout mOk2;
                        Dialog mDialog2 = new Dialog(activity2, R.style.WideDialog);
                        mDialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        mDialog2.setCancelable(true);
                        mDialog2.setContentView(R.layout.dialog_rename);
                        mDialog2.setCanceledOnTouchOutside(true);
                        AppCompatEditText mEdttxt = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0, mDialog2.getWindow(), mDialog2, 17, R.id.edt_file_name);
                        // The field starts with the full current name, extension included, as
                        // File.getName returns it.
                        mEdttxt.setText(source.getName());
                        mCancel = (LinearLayout) mDialog2.findViewById(R.id.btn_cancel);
                        mOk2 = (LinearLayout) mDialog2.findViewById(R.id.btn_ok);
                        mCancel.setOnClickListener(new RenameCancelListener(mDialog2));
                        // The confirm listener gets the source file, the edit field and the
                        // dialog, so it can read the new name and close the dialog itself.
                        mOk2.setOnClickListener(new FolderRenameListener(activity2, source, mEdttxt, mDialog2));
                        mDialog2.show();
            }
        // Returning false for every item, including unmatched ones, reports the click as not
        // consumed.
        return false;
    }
}
