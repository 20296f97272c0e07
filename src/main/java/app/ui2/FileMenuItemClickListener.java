/*
 * Handles the Excel fragment's file popup menu: share delegates to shareFiles, rename opens a
 * dialog prefilled with the file name whose OK button hands the edit field to RenameFileListener,
 * and details opens a bottom dialog describing the file at selectedPosition. The details dialog
 * fills name, path, MIME type, size and modified time, and adds resolution for images, or
 * resolution and duration for videos, when that metadata can be read. Each branch returns false,
 * so the menu click is reported as not consumed.
 */
package app.ui2;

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

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;
import com.velvatra.filego.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Objects;

import app.dialogs.DialogUtil;

import storage.FileUtils;

// Popup Menu Click Listener
public final class FileMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Filled_ExcelFragment fragment;

    public FileMenuItemClickListener(Filled_ExcelFragment filled_ExcelFragment) {
        this.fragment = filled_ExcelFragment;
    }

    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // The nested tests dispatch by id: details is the innermost match, rename is the else of
        // the middle test and share the else of the outer one; any other id does nothing.
        if (itemId != R.id.menu_share) {
            if (itemId != R.id.menu_rename) {
                if (itemId == R.id.menu_details) {
                    Filled_ExcelFragment filled_ExcelFragment = this.fragment;
                    // getClass forces a NullPointerException here if the fragment field is null.
                    filled_ExcelFragment.getClass();
                    Dialog dialog = new Dialog(filled_ExcelFragment.getActivity(), R.style.WideDialog);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_details);
                    dialog.setCanceledOnTouchOutside(true);
                    // A transparent background lets the layout's own shape show, and gravity 80 is
                    // Gravity.BOTTOM, docking the dialog at the bottom edge.
                    dialog.getWindow()
                            .setBackgroundDrawable(new ColorDrawable(0));
                    dialog.getWindow().setGravity(80);
                    // selectedPosition must index into fileItems; an out-of-range value throws
                    // before any dialog is shown.
                    File file = new File(filled_ExcelFragment.fileItems.get(filled_ExcelFragment.selectedPosition).path);
                    TextView textView = dialog.findViewById(R.id.txt_title);
                    TextView textView2 = dialog.findViewById(R.id.txt_format);
                    TextView textView3 = dialog.findViewById(R.id.txt_time);
                    TextView textView4 = dialog.findViewById(R.id.txt_resolution);
                    TextView textView5 = dialog.findViewById(R.id.txt_file_size);
                    TextView textView6 = dialog.findViewById(R.id.txt_duration);
                    TextView textView7 = dialog.findViewById(R.id.txt_path);
                    LinearLayout linearLayout = dialog.findViewById(R.id.lout_duration);
                    LinearLayout linearLayout2 = dialog.findViewById(R.id.lout_resolution);
                    // Both metadata rows start hidden and are made visible only once their values
                    // are read.
                    linearLayout2.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    TextView textView8 = dialog.findViewById(R.id.btn_ok);
                    // If the file no longer exists, the dialog still opens with the layout's
                    // default texts.
                    if (file.exists()) {
                        textView.setText(file.getName());
                        textView7.setText(file.getPath());
                        String e = FileUtils.getMimeType(file.getPath());
                        textView2.setText(e);
                        textView5.setText(Formatter.formatShortFileSize(filled_ExcelFragment.getActivity(), file.length()));
                        // The pattern combines 24-hour HH with an am/pm marker, so an afternoon
                        // time shows as e.g. 14:30 PM.
                        textView3.setText(new SimpleDateFormat("MMM dd, yyyy HH:mm a").format(Long.valueOf(file.lastModified())));
                        if (!file.isDirectory()) {
                            if (e != null && e.contains("image")) {
                                try {
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // inJustDecodeBounds reads only the image header, filling
                                    // outWidth and outHeight without allocating pixels; an
                                    // undecodable file leaves them at -1.
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                    int i = options.outHeight;
                                    // Shown as width x height, e.g. 1920 x 1080.
                                    String str = options.outWidth + " x " + i;
                                    textView4.setText(str);
                                    linearLayout2.setVisibility(View.VISIBLE);
                                } catch (Exception e2) {
                                    e2.printStackTrace();
                                    linearLayout2.setVisibility(View.GONE);
                                }
                            } else if (e != null && e.contains("video")) {
                                try {
                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    mediaMetadataRetriever.setDataSource(file.getPath());
                                    // Keys 19, 18 and 9 are MediaMetadataRetriever's video height,
                                    // video width and duration in milliseconds; requireNonNull
                                    // turns a missing value into an exception caught below.
                                    String extractMetadata = mediaMetadataRetriever.extractMetadata(19);
                                    Objects.requireNonNull(extractMetadata);
                                    int parseInt = Integer.parseInt(extractMetadata);
                                    String extractMetadata2 = mediaMetadataRetriever.extractMetadata(18);
                                    Objects.requireNonNull(extractMetadata2);
                                    int parseInt2 = Integer.parseInt(extractMetadata2);
                                    try {
                                        // Duration is parsed as a long and narrowed to int
                                        // milliseconds before formatting; a failure in this inner
                                        // block leaves both rows hidden and falls through to the
                                        // common show below.
                                        int parseLong = (int) Long.parseLong(mediaMetadataRetriever.extractMetadata(9));
                                        String a = filled_ExcelFragment.formatDuration(parseLong);
                                        // Shown as width X height, e.g. 1920X1080 when key 18
                                        // gives 1920 and key 19 gives 1080.
                                        String valueOf = parseInt2 + "X" + parseInt;
                                        textView6.setText(a);
                                        textView4.setText(valueOf);
                                        linearLayout2.setVisibility(View.VISIBLE);
                                        linearLayout.setVisibility(View.VISIBLE);
                                    } catch (Exception unused) {
                                    }
                                } catch (Exception unused2) {
                                    // When width or height cannot be read, both rows stay hidden
                                    // and the dialog gets a dismiss listener and is shown from
                                    // this handler.
                                    linearLayout2.setVisibility(View.GONE);
                                    linearLayout.setVisibility(View.GONE);
                                    textView8.setOnClickListener(new DialogDismissListener(dialog));
                                    dialog.show();
                                }
                            }
                        }
                    }

                    // Common exit of the details branch: OK dismisses the dialog, which is then
                    // shown.
                    textView8.setOnClickListener(new DialogDismissListenerC(dialog));
                    dialog.show();
                }
            } else {
                Filled_ExcelFragment filled_ExcelFragment2 = this.fragment;
                filled_ExcelFragment2.clearSelection();
                File file2 = new File(filled_ExcelFragment2.fileItems.get(filled_ExcelFragment2.selectedPosition).path);
                Dialog dialog2 = new Dialog(filled_ExcelFragment2.getActivity(), R.style.WideDialog);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setCancelable(true);
                dialog2.setContentView(R.layout.dialog_rename);
                dialog2.setCanceledOnTouchOutside(true);
                // The helper gets the dialog, its window, 0 and 17 and returns the view with id
                // edt_file_name, cast here to the edit field that RenameFileListener later reads.
                AppCompatEditText appCompatEditText = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0,
                        dialog2.getWindow(), dialog2, 17,
                        R.id.edt_file_name);
                // The full current name, extension included, is prefilled for editing.
                appCompatEditText.setText(file2.getName());
                ((LinearLayout) dialog2.findViewById(R.id.btn_cancel)).setOnClickListener(new CloseDialogListener(dialog2));
                ((LinearLayout) dialog2.findViewById(R.id.btn_ok)).setOnClickListener(new RenameFileListener(filled_ExcelFragment2, file2, appCompatEditText, dialog2));
                dialog2.show();
            }
        } else {
            this.fragment.shareFiles();
        }
        return false;
    }
}
