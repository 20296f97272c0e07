/*
 * Responds to the item chosen from a file's popup menu in the all-documents list, acting on the
 * entry at the fragment's selectedPosition. The details item builds a dialog filled from the file
 * on disk, adding pixel size for images and pixel size plus duration for videos. The rename item
 * opens a name dialog whose OK button is handled by AllDocumentRenameListener. The share item
 * delegates to the fragment. Each branch reads the fragment's shared fileItems and
 * selectedPosition, which must be set before the menu fires.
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

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;
import com.velvatra.filego.R;

import storage.FileUtils;

import java.io.File;
import java.text.SimpleDateFormat;

/** Handles the popup menu actions (details, rename, share) for a file in the all documents list */
public final class AllDocumentMenuListener implements PopupMenu.OnMenuItemClickListener {
  /**
   * Source of the file list, the selected index and the activity used for dialogs and formatting.
   */
  public final Filled_AllDocumentFragment fragment;

  public AllDocumentMenuListener(Filled_AllDocumentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onMenuItemClick(MenuItem item) {
    Filled_AllDocumentFragment frag = this.fragment;
    int itemId = item.getItemId();
    if (itemId == R.id.menu_details) {
      Dialog dialog = new Dialog(frag.getActivity(), R.style.WideDialog);
      dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialog.setCancelable(true);
      dialog.setContentView(R.layout.dialog_details);
      dialog.setCanceledOnTouchOutside(true);
      dialog.getWindow()
          .setBackgroundDrawable(new ColorDrawable(0));
      dialog.getWindow().setGravity(80);
      // selectedPosition must be a valid index into frag.fileItems.
      File file = new File(frag.fileItems.get(frag.selectedPosition).path);
      TextView textView = (TextView) dialog.findViewById(R.id.txt_title);
      TextView textView2 = (TextView) dialog.findViewById(R.id.txt_format);
      TextView textView3 = (TextView) dialog.findViewById(R.id.txt_time);
      TextView textView4 = (TextView) dialog.findViewById(R.id.txt_resolution);
      TextView textView5 = (TextView) dialog.findViewById(R.id.txt_file_size);
      TextView textView6 = (TextView) dialog.findViewById(R.id.txt_duration);
      TextView textView7 = (TextView) dialog.findViewById(R.id.txt_path);
      LinearLayout linearLayout = (LinearLayout) dialog.findViewById(R.id.lout_duration);
      LinearLayout linearLayout2 = (LinearLayout) dialog.findViewById(R.id.lout_resolution);
      // Both optional rows get the same state before any check, so a missing file or a directory
      // leaves them this way.
      linearLayout2.setVisibility(8);
      linearLayout.setVisibility(8);
      TextView textView8 = (TextView) dialog.findViewById(R.id.btn_ok);
      // A failed video metadata read shows the dialog early and then leaves this block
      details:
      {
        // For a path that no longer exists, the text fields stay as the layout has them, and the
        // dialog is still shown with its OK button.
        if (file.exists()) {
          textView.setText(file.getName());
          textView7.setText(file.getPath());
          // The MIME type picks the branch below and may be null, which is why each branch tests e
          // before calling contains.
          String e = FileUtils.getMimeType(file.getPath());
          textView2.setText(e);
          textView5.setText(Formatter.formatShortFileSize(frag.getActivity(), file.length()));
          // The pattern gives the month abbreviation, day, year, a 24-hour time from HH and an
          // AM/PM marker, all from the last-modified millis.
          textView3.setText(
              new SimpleDateFormat("MMM dd, yyyy HH:mm a").format(Long.valueOf(file.lastModified())));
          if (file.isDirectory()) {
            linearLayout2.setVisibility(8);
            linearLayout.setVisibility(8);
          } else if (e != null && e.contains("image")) {
            try {
              BitmapFactory.Options options = new BitmapFactory.Options();
              // Only the bounds are decoded, so no pixel data is loaded, and the width and height
              // come back in the options object.
              options.inJustDecodeBounds = true;
              BitmapFactory.decodeFile(file.getAbsolutePath(), options);
              textView4.setText(options.outWidth + " x " + options.outHeight);
              linearLayout2.setVisibility(0);
            } catch (Exception e2) {
              e2.printStackTrace();
              linearLayout2.setVisibility(8);
            }
          } else if (e != null && e.contains("video")) {
            MediaMetadataRetriever mediaMetadataRetriever;
            int parseInt;
            int parseInt2;
            // extractMetadata may return null, and parseInt then throws, which lands in the catch
            // below.
            try {
              mediaMetadataRetriever = new MediaMetadataRetriever();
              mediaMetadataRetriever.setDataSource(file.getPath());
              parseInt =
                  Integer.parseInt(
                      mediaMetadataRetriever.extractMetadata(
                          MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
              parseInt2 =
                  Integer.parseInt(
                      mediaMetadataRetriever.extractMetadata(
                          MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            } catch (Exception unused2) {
              // This path sets its own dismiss listener and shows the dialog, then the labelled
              // break skips the shared listener and the second show after the block.
              linearLayout2.setVisibility(8);
              linearLayout.setVisibility(8);
              textView8.setOnClickListener(new DialogDismissListenerB(dialog));
              dialog.show();
              break details;
            }
            try {
              // The duration is read as a long and narrowed to int for formatDuration. Any failure
              // here leaves both rows as they were, and the dialog is still shown below.
              textView6.setText(
                  frag.formatDuration(
                      (int)
                          Long.parseLong(
                              mediaMetadataRetriever.extractMetadata(
                                  MediaMetadataRetriever.METADATA_KEY_DURATION))));
              // Width comes first, so a video 1280 wide and 720 high shows "1280X720". Images use
              // " x " as the separator instead.
              textView4.setText(parseInt2 + "X" + parseInt);
              linearLayout2.setVisibility(0);
              linearLayout.setVisibility(0);
            } catch (Exception unused) {
            }
          }
        }
      }
      textView8.setOnClickListener(new DialogDismissListener4(dialog));
      dialog.show();
    } else {
      if (itemId == R.id.menu_rename) {
        // The selection is cleared before selectedPosition is read, so the file used is at
        // whatever index clearSelection leaves in place.
        frag.clearSelection();
        File file2 = new File(frag.fileItems.get(frag.selectedPosition).path);
        Dialog dialog2 = new Dialog(frag.getActivity(), R.style.WideDialog);
        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog2.setCancelable(true);
        dialog2.setContentView(R.layout.dialog_rename);
        dialog2.setCanceledOnTouchOutside(true);
        AppCompatEditText nameInput =
            (AppCompatEditText) DialogUtil.setupWindowAndFindView(0,
                dialog2.getWindow(),
                dialog2, 17, R.id.edt_file_name);
        // The field starts with the full current name, extension included.
        nameInput.setText(file2.getName());
        ((LinearLayout) dialog2.findViewById(R.id.btn_cancel))
            .setOnClickListener(new CloseDialogListener2(dialog2));
        ((LinearLayout) dialog2.findViewById(R.id.btn_ok))
            .setOnClickListener(
                new AllDocumentRenameListener(frag, file2, nameInput, dialog2));
        dialog2.show();
        return false;
      }
      // Any other menu id is left unhandled.
      if (itemId != R.id.menu_share) {
        return false;
      }
      frag.shareFiles();
    }
    return false;
  }
}
