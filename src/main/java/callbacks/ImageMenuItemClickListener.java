/*
 * Handles the popup menu for the image at imageList[currentPosition] in a
 * Filled_DisplayImageActivity. Copy and move both call copyOrMoveImage and differ only in the
 * AppFlags.isCopy flag set first, and delete goes to deleteImage. Details opens a bottom dialog
 * with name, path, MIME type, size, modified time and pixel size. Set-as-wallpaper decodes the
 * file and hands the bitmap to WallpaperManager. The single return gives false, so every click is
 * reported as not consumed.
 */
package callbacks;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.text.format.Formatter;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_DisplayImageActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;

import storage.AppFlags;
import storage.FileUtils;

public final class ImageMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_DisplayImageActivity activity;

    public ImageMenuItemClickListener(Filled_DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_copy:
                // isCopy is a shared static flag that has to be set before copyOrMoveImage runs;
                // move sets it to false the same way.
                AppFlags.isCopy = true;
                this.activity.copyOrMoveImage();
                break;
            case R.id.menu_delete:
                this.activity.deleteImage();
                break;
            case R.id.menu_details: {
                Filled_DisplayImageActivity activity = this.activity;
                activity.getClass();
                Dialog dialog = new Dialog(activity, R.style.WideDialog);
                // The transparent background and gravity 80
                // (Gravity.BOTTOM) place the dialog at the bottom edge.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_details);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setGravity(80);
                // currentPosition has to be a valid index into imageList, or this line throws
                // before any dialog is shown.
                File file = new File(activity.imageList.get(activity.currentPosition).path);
                TextView titleView = (TextView) dialog.findViewById(R.id.txt_title);
                TextView formatView = (TextView) dialog.findViewById(R.id.txt_format);
                TextView timeView = (TextView) dialog.findViewById(R.id.txt_time);
                TextView resolutionView = (TextView) dialog.findViewById(R.id.txt_resolution);
                TextView fileSizeView = (TextView) dialog.findViewById(R.id.txt_file_size);
                TextView durationView = (TextView) dialog.findViewById(R.id.txt_duration);
                TextView pathView = (TextView) dialog.findViewById(R.id.txt_path);
                View resolutionLayout = (LinearLayout) dialog.findViewById(R.id.lout_resolution);
                ((LinearLayout) dialog.findViewById(R.id.lout_duration)).setVisibility(8);
                View okButton = (TextView) dialog.findViewById(R.id.btn_ok);
                // For a missing file the dialog still opens, but none of these fields are filled
                // in.
                if (file.exists()) {
                    titleView.setText(file.getName());
                    pathView.setText(file.getPath());
                    formatView.setText(FileUtils.getMimeType(file.getPath()));
                    fileSizeView.setText(Formatter.formatShortFileSize(activity, file.length()));
                    timeView.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm a")
                            .format(Long.valueOf(file.lastModified())));
                    try {
                        // Read only the image bounds to show the resolution
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        int outHeight = options.outHeight;
                        // With inJustDecodeBounds no pixels are loaded, only the sizes; an
                        // undecodable file gets -1 for both, shown as "-1 x -1", because
                        // decodeFile returns null there instead of throwing.
                        resolutionView.setText(options.outWidth + " x " + outHeight);
                        resolutionLayout.setVisibility(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        resolutionLayout.setVisibility(8);
                    }
                }
                // The OK button closes the dialog through DetailsDialogCloseListener; a back press
                // or an outside touch closes it as well.
                okButton.setOnClickListener(new DetailsDialogCloseListener(dialog));
                dialog.show();
                break;
            }
            case R.id.menu_move:
                AppFlags.isCopy = false;
                this.activity.copyOrMoveImage();
                break;
            case R.id.menu_set_as_wallpaper: {
                WallpaperManager instance = WallpaperManager.getInstance(this.activity);
                try {
                    // The whole image is decoded at full size, with no sampling, before it goes to
                    // setBitmap.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    Filled_DisplayImageActivity activity = this.activity;
                    Bitmap bitmap = BitmapFactory.decodeFile(activity.imageList.get(activity.currentPosition).path, options);
                    // decodeFile returns null for unreadable or non-image files; that case shows
                    // the error toast and never reaches setBitmap.
                    if (bitmap == null) {
                        Toast.makeText(this.activity, "Error!", Toast.LENGTH_SHORT).show();
                        break;
                    }
                    instance.setBitmap(bitmap);
                    Toast.makeText(this.activity, "Set Wallpaper Successfully", Toast.LENGTH_SHORT).show();
                    break;
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this.activity, "Error!", Toast.LENGTH_SHORT).show();
                    break;
                }
            }
            default:
                break;
        }
        return false;
    }
}
