/*
 * Lists videos in a four-column grid grouped under date headers and lets the user select entries
 * to delete, compress, copy, move, share, favourite or rename. Two structures hold the state:
 * groupedItems maps a date key to its entries, and rebuildItemList flattens it into items, the
 * mixed header-and-entry list the adapter renders. The selected and highlighted flags on each
 * FileEntry drive updateSelectionUi, which switches between the normal toolbar and the selection
 * bar. Deletion and compression run on worker threads and hand their results back to the UI
 * thread. Event-bus subscriptions are added in onCreate and dropped in onDestroy.
 */
package com.velvatra.filego.Ui.Actvity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui2.InputValidator;
import app.ui2.ParcelHelper;
import app.ui2.CursorHelpers;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import callbacks.AdsHelper;
import callbacks.AscendingSizeComparator;
import callbacks.CompressCompleteTask;
import callbacks.DateComparator;
import callbacks.DeleteVideoTask;
import callbacks.DescendingSizeComparator;
import callbacks.DialogCancelListener;
import callbacks.DialogCloseListener;
import callbacks.DismissDialogListener;
import callbacks.EmptyScanListener;
import callbacks.ErrorLogCallback;
import callbacks.FileNameComparator;
import callbacks.LoadVideosTask;
import callbacks.ReverseNameComparator;
import callbacks.VideoConfirmListener;
import callbacks.VideoListCallback;
import callbacks.VideoMenuListener;
import callbacks.VideoPathsCallback;
import callbacks.VideoSortMenuItemClickListener;
import callbacks.VideoZipClickListener;

import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;
import com.velvatra.filego.adapter.VideoAdapter;

import app.dialogs.DialogUtil;

import events.DeleteResult;
import events.FileEvent;
import events.FileRenameEvent;
import events.TaskResult;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import listeners.SortListener;

import model.DateHeaderItem;
import model.FileEntry;

import io.reactivex.android.schedulers.AndroidSchedulers;

import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;
import storage.FileUtils;

public class Filled_VideoActivity extends BaseActivity implements SortListener, View.OnClickListener {
    /**
     * Created in onCreate as a non-cancellable dialog and reused by deleteSelected and
     * compressSelected, which each set their own message before showing it.
     */
    public ProgressDialog progressDialog;
    /**
     * Absolute path of the compress_file folder under the app folder, assigned in onCreate;
     * compressSelected writes every zip it produces into this folder.
     */
    public String compressDir;
    /** 1 when one file was zipped in place (it is kept); otherwise the staging copy is deleted. */
    public int compressMode;
    /**
     * SD-card root from FileUtils.getSdCardPath. renameFile sends a path containing this prefix
     * through FileOperationUtil instead of File.renameTo; a null or empty value disables that
     * check everywhere.
     */
    public String rootPath;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.txt_select)
    public AppCompatTextView txtSelect;
    @BindView(R.id.lout_compress)
    public LinearLayout loutCompress;
    @BindView(R.id.txt_text_compress)
    public TextView txtTextCompress;
    @BindView(R.id.img_compress)
    public ImageView imgCompress;
    @BindView(R.id.lout_delete)
    public LinearLayout loutDelete;
    @BindView(R.id.txt_text_delete)
    public TextView txtTextDelete;
    @BindView(R.id.img_delete)
    public ImageView imgDelete;
    @BindView(R.id.lout_move)
    public LinearLayout loutMove;
    @BindView(R.id.txt_text_move)
    public TextView txtTextMove;
    @BindView(R.id.img_move)
    public ImageView imgMove;
    @BindView(R.id.lout_copy)
    public LinearLayout loutCopy;
    @BindView(R.id.txt_text_copy)
    public TextView txtTextCopy;
    @BindView(R.id.img_copy)
    public ImageView imgCopy;
    @BindView(R.id.lout_send)
    public LinearLayout loutSend;
    @BindView(R.id.txt_text_send)
    public TextView txtTextSend;
    @BindView(R.id.img_send)
    public ImageView imgSend;
    @BindView(R.id.lout_more)
    public LinearLayout loutMore;
    @BindView(R.id.txt_text_more)
    public TextView txtTextMore;
    @BindView(R.id.img_more)
    public ImageView imgMore;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.ll_bottom_option)
    public LinearLayout llBottomOption;
    @BindView(R.id.lout_selected)
    public RelativeLayout loutSelected;
    @BindView(R.id.iv_more)
    public AppCompatImageView ivMore;
    @BindView(R.id.ll_favourite)
    public RelativeLayout llFavourite;
    @BindView(R.id.lout_toolbar)
    public RelativeLayout loutToolbar;
    @BindView(R.id.iv_fav_fill)
    public ImageView ivFavFill;
    @BindView(R.id.iv_fav_unfill)
    public ImageView ivFavUnfill;
    @BindView(R.id.iv_uncheck)
    public ImageView ivUncheck;
    @BindView(R.id.iv_check_all)
    public ImageView ivCheckAll;
    @BindView(R.id.native_container)
    public FrameLayout native_container;
    @BindView(R.id.native_ads)
    public RelativeLayout native_ads;
    /**
     * Date key to entries of that date; LinkedHashMap keeps insertion order, which becomes the
     * header order after rebuildItemList. deleteSelected looks groups up by an "MMM dd, yyyy" date
     * string, so keys must use that format for the direct lookup to find them.
     */
    public LinkedHashMap<String, ArrayList<FileEntry>> groupedItems = new LinkedHashMap<>();
    /**
     * Tracks whether the check-all control is on; onClick toggles it and clearSelection and the
     * favourite actions reset it to false.
     */
    public boolean allChecked = false;
    /**
     * Index in items of the last selected entry seen by updateSelectionUi. Rename and single-file
     * compression read it, so it points at the right entry only while exactly one entry is
     * selected.
     */
    public int currentIndex = 0;
    /**
     * Non-zero means selection mode, in which a tap toggles an entry instead of playing it;
     * updateSelectionUi recomputes it and clearSelection resets it.
     */
    public int selectedCount = 0;
    /**
     * Holds DateHeaderItem and FileEntry objects in display order. The adapter receives this same
     * list object, so it is mutated in place and every change must be followed by a notify call.
     */
    public ArrayList items = new ArrayList();
    /**
     * Not assigned in this class; compressSelected uses it as the staging folder name and as the
     * base name of the zip it writes.
     */
    public String folderName;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;
    /**
     * Stays null until setupRecyclerView finds a non-empty list, which is why several methods
     * null-check it before notifying.
     */
    public VideoAdapter adapter;

    /**
     * Sorts the given group in place with DateComparator; rebuildItemList passes true for sort
     * code 5 and false for code 6.
     */
    public final void sortByDate(boolean z, ArrayList list) {
        Collections.sort(list, new DateComparator(z));
    }

    /**
     * Deletes every selected file on a worker thread. It collects the deleted paths together with
     * their date keys, then on the UI thread removes selected rows and any header left without
     * entries from items, updates groupedItems and runs DeleteVideoTask.
     */
    public final void deleteSelected() {
        ProgressDialog progressDialog2 = this.progressDialog;
        // The dialog is shown only if it is not already visible; it is shared with compression, so
        // the message is set again each time.
        if (progressDialog2 != null && !progressDialog2.isShowing()) {
            this.progressDialog.setMessage("Delete file...");
            this.progressDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public final void run() {
                Filled_VideoActivity filled_VideoActivity = Filled_VideoActivity.this;
                if (filled_VideoActivity.items != null) {
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    for (int i = 0; i < filled_VideoActivity.items.size(); i++) {
                        // Null slots and DateHeaderItem rows are skipped; only FileEntry rows
                        // carry a selection.
                        if (!(filled_VideoActivity.items.get(i) == null || !(filled_VideoActivity.items.get(i) instanceof FileEntry))) {
                            FileEntry fileEntry = (FileEntry) filled_VideoActivity.items.get(i);
                            if (fileEntry.selected) {
                                File file = new File(fileEntry.path);
                                // The date key is taken before the delete, because a File that no
                                // longer exists reports a lastModified of 0 and would yield a
                                // different date string.
                                String format = new SimpleDateFormat("MMM dd, yyyy").format(Long.valueOf(file.lastModified()));
                                // Only successful deletions are recorded, and each success appends
                                // to both lists together, so index k of the path list and index k
                                // of the date list always describe the same file.
                                if (FileOperationUtil.deleteFile(filled_VideoActivity, file)) {
                                    arrayList.add(fileEntry.path);
                                    arrayList2.add(format);
                                    // Rescans the removed path so the platform media store drops
                                    // its record.
                                    MediaScannerConnection.scanFile(filled_VideoActivity, new String[]{file.getPath()}, null, new EmptyScanListener());
                                }
                            } else {
                                // Unselected entries lose their highlight so the grid leaves its
                                // selection look once the batch finishes.
                                fileEntry.highlighted = false;
                            }
                        }
                    }
                    // Rows are removed on the UI thread because the adapter reads the same items
                    // list there.
                    filled_VideoActivity.runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                    for (int i2 = 0; i2 < filled_VideoActivity.items.size(); i2++) {
                        if (!(filled_VideoActivity.items.get(i2) == null || !(filled_VideoActivity.items.get(i2) instanceof FileEntry) || !((FileEntry) filled_VideoActivity.items.get(i2)).selected)) {
                            boolean z = false;
                            int i3 = 0;
                            int i4 = 0;
                            // i3 marks that the row just above is a date header, meaning this
                            // entry is the first of its group.
                            if (i2 != 0 && (filled_VideoActivity.items.get(i2 - 1) instanceof DateHeaderItem)) {
                                i3 = 1;
                            }
                            // i4 marks that the next row is a header, meaning this entry closes
                            // its group. The test i2 < size - 2 excludes the last two positions;
                            // for example, with 5 rows an entry at index 3 never sets i4.
                            if (i2 < filled_VideoActivity.items.size() - 2 && (filled_VideoActivity.items.get(i2 + 1) instanceof DateHeaderItem)) {
                                i4 = 1;
                            }
                            // An entry with a header on both sides is alone in its group, so the
                            // entry and its header are removed. For example, [H1, A, H2, B] with A
                            // selected gives i3 = 1 and i4 = 1, leaving [H2, B]. The last row is
                            // removed with its header only when a header sits directly above it;
                            // every other row is removed alone.
                            if (i3 == 0 || i4 == 0) {
                                if (i2 != filled_VideoActivity.items.size() - 1) {
                                    filled_VideoActivity.items.remove(i2);
                                } else if (i3 != 0) {
                                    filled_VideoActivity.items.remove(i2);
                                    filled_VideoActivity.items.remove(i2 - 1);
                                } else {
                                    filled_VideoActivity.items.remove(i2);
                                }
                            } else {
                                filled_VideoActivity.items.remove(i2);
                                filled_VideoActivity.items.remove(i2 - 1);
                            }
                            // Above index 0 the index is stepped back, so after the loop increment
                            // the scan resumes where later rows shifted down after the removal.
                            if (i2 != 0) {
                                z = true;
                            }
                            if (z) {
                                i2--;
                            }
                        }
                    }
                    // The paired path and date lists let removeItemsFromGroups go straight to each
                    // file's group. DeleteVideoTask is then run synchronously on the UI thread.
                    filled_VideoActivity.removeItemsFromGroups(arrayList, arrayList2);
                    new DeleteVideoTask(filled_VideoActivity).run();
                    }
                    });
                }
            }
        }).start();
    }

    /**
     * Clears both clickable and enabled so the action ignores taps, and tints the icon (SRC_IN)
     * and the label with invisible_color so it looks inactive.
     */
    public final void disableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    /**
     * Counts the selected entries, records the last one in currentIndex and sorts them into
     * favourites and non-favourites. From those counts it enables or disables the bottom actions
     * and the favourite toggle. The toggle appears only when the selection is all favourites
     * (filled icon) or all non-favourites (empty icon); a mixed selection hides it.
     */
    public final void updateSelectionUi() {
        int i;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        boolean z = false;
        boolean z2 = true;
        int i2 = 0;
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            if (!(this.items.get(i3) == null || !(this.items.get(i3) instanceof FileEntry))) {
                FileEntry fileEntry = (FileEntry) this.items.get(i3);
                if (fileEntry.selected) {
                    i2++;
                    this.currentIndex = i3;
                    if (fileEntry.favourite) {
                        arrayList.add(Integer.valueOf(1));
                    } else {
                        arrayList2.add(Integer.valueOf(0));
                    }
                    if (!z) {
                        String str = this.rootPath;
                        if (str != null && !str.equalsIgnoreCase("") && fileEntry.path.contains(this.rootPath)) {
                            z = true;
                        }
                    }
                }
            }
        }
        // Case choice, where the first list counts favourites and the second non-favourites. No
        // non-favourites with at least one favourite gives i = 1 and a visible toggle. An empty or
        // mixed selection sets z2 false and hides it. Only non-favourites gives i = 0 with a
        // visible toggle. Example: 2 favourites and 1 non-favourite is mixed, so llFavourite is
        // hidden.
        if (arrayList2.size() == 0 && arrayList.size() != 0) {
            i = 1;
        } else if (arrayList2.size() == 0 || arrayList.size() != 0) {
            z2 = false;
            i = 0;
        } else {
            i = 0;
        }
        // With nothing selected, all six bottom actions are greyed out and the favourite toggle is
        // hidden.
        if (i2 == 0) {
            disableOption(this.loutSend, this.imgSend, this.txtTextSend);
            disableOption(this.loutMove, this.imgMove, this.txtTextMove);
            disableOption(this.loutDelete, this.imgDelete, this.txtTextDelete);
            disableOption(this.loutCopy, this.imgCopy, this.txtTextCopy);
            disableOption(this.loutMore, this.imgMore, this.txtTextMore);
            disableOption(this.loutCompress, this.imgCompress, this.txtTextCompress);
            if (arrayList2.size() != 0 || arrayList.size() == 0) {
                arrayList2.size();
            }
            this.llFavourite.setVisibility(8);
        } else {
            enableOption(this.loutSend, this.imgSend, this.txtTextSend);
            enableOption(this.loutMove, this.imgMove, this.txtTextMove);
            enableOption(this.loutDelete, this.imgDelete, this.txtTextDelete);
            enableOption(this.loutCopy, this.imgCopy, this.txtTextCopy);
            enableOption(this.loutCompress, this.imgCompress, this.txtTextCompress);
            enableOption(this.loutMore, this.imgMore, this.txtTextMore);
            if (z2) {
                this.llFavourite.setVisibility(0);
                if (i != 0) {
                    this.ivFavFill.setVisibility(0);
                    this.ivFavUnfill.setVisibility(8);
                } else {
                    this.ivFavFill.setVisibility(8);
                    this.ivFavUnfill.setVisibility(0);
                }
            } else {
                this.llFavourite.setVisibility(8);
            }
        }
        // An empty selection goes back to the normal toolbar and clearSelection wipes every flag.
        // Otherwise the selection bar shows the count, for example "2 selected".
        if (i2 == 0) {
            updateToolbarVisibility(i2, true, false);
            clearSelection();
        } else {
            updateToolbarVisibility(i2, false, true);
        }
        // Assigned last so it holds the fresh count even after clearSelection has set it to 0 on
        // the empty path.
        this.selectedCount = i2;
    }

    /**
     * Resets the selected and highlighted flags on every entry, refreshes the grid and returns to
     * the normal toolbar, so the grid leaves selection mode completely.
     */
    public final void clearSelection() {
        for (int i = 0; i < this.items.size(); i++) {
            if (!(this.items.get(i) == null || !(this.items.get(i) instanceof FileEntry))) {
                FileEntry fileEntry = (FileEntry) this.items.get(i);
                fileEntry.highlighted = false;
                fileEntry.selected = false;
            }
        }
        VideoAdapter videoAdapter = this.adapter;
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
        this.selectedCount = 0;
        this.allChecked = false;
        updateToolbarVisibility(0, true, false);
    }

    /**
     * Rebuilds items from groupedItems: for each non-empty group in key order it sorts the group
     * by the stored sort code and appends a header followed by the entries. Codes 1 to 6 pick
     * FileNameComparator, ReverseNameComparator, DescendingSizeComparator,
     * AscendingSizeComparator, or DateComparator with true or false. Any other code selects an
     * empty list, so that group adds no rows.
     */
    public final void rebuildItemList() {
        ArrayList arrayList;
        int sortType = FavouriteStore.getSortType(this);
        // The keys are copied into a list so they can be read by index while the loop runs.
        Set keySet = this.groupedItems.keySet();
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(keySet);
        // Clears the list in place so the adapter, which holds this same object, sees the rebuilt
        // rows.
        this.items.clear();
        for (int i = 0; i < arrayList2.size(); i++) {
            ArrayList arrayList3 = this.groupedItems.get(arrayList2.get(i));
            if (arrayList3 != null && arrayList3.size() != 0) {
                DateHeaderItem dateHeaderItem = new DateHeaderItem();
                dateHeaderItem.title = (String) arrayList2.get(i);
                ArrayList arrayList4 = new ArrayList();
                switch (sortType) {
                    case 1:
                        arrayList = arrayList3;
                        // Collections.sort reorders the group list stored in groupedItems itself,
                        // so the map keeps this order afterwards.
                        Collections.sort(arrayList, new FileNameComparator());
                        break;
                    case 2:
                        arrayList = arrayList3;
                        Collections.sort(arrayList, new ReverseNameComparator());
                        break;
                    case 3:
                        arrayList = arrayList3;
                        Collections.sort(arrayList, new DescendingSizeComparator());
                        break;
                    case 4:
                        arrayList = arrayList3;
                        Collections.sort(arrayList, new AscendingSizeComparator());
                        break;
                    case 5:
                        arrayList = arrayList3;
                        sortByDate(true, arrayList);
                        break;
                    case 6:
                        arrayList = arrayList3;
                        sortByDate(false, arrayList);
                        break;
                    default:
                        arrayList = arrayList4;
                        break;
                }
                // A header is added only together with at least one entry, so items never holds an
                // empty date group.
                if (arrayList.size() != 0) {
                    this.items.add(dateHeaderItem);
                    this.items.addAll(arrayList);
                }
            }
        }
        VideoAdapter videoAdapter = this.adapter;
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
            // The progress bar is hidden only when an adapter exists; before setupRecyclerView has
            // run, hiding is left to it.
            this.progressBar.setVisibility(8);
        }
    }

    /**
     * Reverses disableOption: makes the action tappable again and tints the icon and label black.
     */
    public final void enableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(true);
        linearLayout.setEnabled(true);
        imageView.setColorFilter(ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Zips the selection on a worker thread. One selected file is zipped directly; several are
     * first copied into a staging folder named folderName under the app folder's .ZIP directory,
     * and that folder is zipped. The result goes to CompressCompleteTask on the UI thread.
     */
    public final void compressSelected() {
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null && !progressDialog2.isShowing()) {
            this.progressDialog.setMessage("Compress file...");
            this.progressDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public final void run() {
                File file;
                File zipDir = null;
                String str;
                Filled_VideoActivity filled_VideoActivity = Filled_VideoActivity.this;
                String str2 = "";
                String str3 = filled_VideoActivity.folderName;
                // compressMode is set before any work starts, so CompressCompleteTask can read it
                // when the job finishes.
                filled_VideoActivity.compressMode = filled_VideoActivity.selectedCount == 1 ? 1 : 0;
                if (filled_VideoActivity.selectedCount != 1) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
                    sb.append("/");
                    sb.append(filled_VideoActivity.getString(R.string.app_name));
                    // Builds the app folder on external storage, creating it if needed, as the
                    // parent of the staging area.
                    File file2 = new File(sb.toString());
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    file = new File(InputValidator.appendPath(file2, new StringBuilder(), "/.ZIP"));
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    // Staging folder for a multi-file zip, for example .../.ZIP/clips when
                    // folderName is "clips".
                    File file3 = new File(file.getPath() + "/" + str3);
                    if (!file3.exists()) {
                        file3.mkdir();
                    }
                    // Several files: copy them into a temporary folder that gets zipped
                    for (int i = 0; i < filled_VideoActivity.items.size(); i++) {
                        if (!(filled_VideoActivity.items.get(i) == null || !(filled_VideoActivity.items.get(i) instanceof FileEntry))) {
                            FileEntry fileEntry = (FileEntry) filled_VideoActivity.items.get(i);
                            if (fileEntry.selected) {
                                File file4 = new File(fileEntry.path);
                                // Each selected file is copied by its bare name into the flat
                                // staging folder.
                                File file5 = new File(file3.getPath() + "/" + file4.getName());
                                FileOperationUtil.copyFile(file4, file5, filled_VideoActivity);
                            }
                        }
                    }
                    // zipDir keeps the .ZIP root for CompressCompleteTask, while file is
                    // redirected to the staging folder that actually gets zipped.
                    zipDir = file;
                    file = file3;
                } else {
                    file = null;
                    // Single mode relies on currentIndex from updateSelectionUi; if that slot is
                    // not a FileEntry, file stays null and nothing is zipped.
                    if ((filled_VideoActivity.items.get(filled_VideoActivity.currentIndex) instanceof FileEntry)) {
                        file = new File(((FileEntry) filled_VideoActivity.items.get(filled_VideoActivity.currentIndex)).path);
                        if (!file.exists()) {
                            file.mkdir();
                        }
                    }
                }
                // A null source skips compression, leaving the zip path empty for
                // CompressCompleteTask.
                if (file != null) {
                    // Both branches write into compressDir. For folderName "clips", one file
                    // becomes compressDir/clips.zip, and several files also become
                    // compressDir/clips.zip because the staging folder is named "clips".
                    if (filled_VideoActivity.selectedCount == 1) {
                        StringBuilder sb3 = new StringBuilder();
                        sb3.append(filled_VideoActivity.compressDir);
                        sb3.append("/");
                        sb3.append(str3);
                        sb3.append(".zip");
                        str = sb3.toString();
                    } else {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append(filled_VideoActivity.compressDir);
                        sb4.append("/");
                        sb4.append(file.getName());
                        sb4.append(".zip");
                        str = sb4.toString();
                    }
                    // Runs on this worker thread with the source path and the target zip path, so
                    // the UI stays responsive while it blocks.
                    ParcelHelper.compressPath(file.getPath(), str);
                    str2 = str;
                }
                filled_VideoActivity.runOnUiThread(new CompressCompleteTask(filled_VideoActivity, file, str2, zipDir));
            }
        }).start();
    }

    public final void shareSelected() {
        ArrayList arrayList = new ArrayList();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        for (int i = 0; i < this.items.size(); i++) {
            if (!(this.items.get(i) == null || !(this.items.get(i) instanceof FileEntry))) {
                FileEntry fileEntry = (FileEntry) this.items.get(i);
                if (fileEntry.selected) {
                    arrayList.add(FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(fileEntry.path)));
                }
            }
        }
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Removes the rows whose paths match the given list (ignoring case) from items, dropping a
     * header whenever its last entry goes, using the same header rules as deleteSelected. It then
     * toggles the empty view and also removes the paths from groupedItems.
     */
    public final void removeItemsFromList(ArrayList<String> arrayList) {
        ArrayList arrayList4 = this.items;
        if (arrayList4 != null && arrayList4.size() != 0) {
            for (int i2 = 0; i2 < arrayList.size(); i2++) {
                for (int i3 = 0; i3 < this.items.size(); i3++) {
                    if ((this.items.get(i3) instanceof FileEntry) && ((FileEntry) this.items.get(i3)).path.equalsIgnoreCase(arrayList.get(i2))) {
                        // z2 means a header sits right above this row; z means a header follows,
                        // but only below the last two positions, as in deleteSelected.
                        boolean z2 = i3 != 0 && (this.items.get(i3 - 1) instanceof DateHeaderItem);
                        boolean z = i3 < this.items.size() - 2 && (this.items.get(i3 + 1) instanceof DateHeaderItem);
                        if (!z2 || !z) {
                            if (i3 != this.items.size() - 1) {
                                this.items.remove(i3);
                            } else if (z2) {
                                this.items.remove(i3);
                                this.items.remove(i3 - 1);
                            } else {
                                this.items.remove(i3);
                            }
                        } else {
                            this.items.remove(i3);
                            this.items.remove(i3 - 1);
                        }
                        // Steps back so the inner scan continues where later rows shifted down
                        // after the removal.
                        if (i3 != 0) {
                            i3--;
                        }
                        // For the last path, the inner scan stops at its first match; earlier
                        // paths keep scanning the rest of the list.
                        if (i2 == arrayList.size() - 1) {
                            break;
                        }
                    }
                }
            }
            VideoAdapter videoAdapter = this.adapter;
            if (videoAdapter != null) {
                videoAdapter.notifyDataSetChanged();
            }
            ArrayList arrayList3 = this.items;
            if (arrayList3 == null || arrayList3.size() == 0) {
                // An empty list hides the grid and shows the empty-state layout instead.
                this.recyclerView.setVisibility(8);
                this.llEmpty.setVisibility(0);
            } else {
                this.recyclerView.setVisibility(0);
                this.llEmpty.setVisibility(8);
            }
            // An empty date list makes removeItemsFromGroups search every group for each path.
            removeItemsFromGroups(arrayList, new ArrayList());
        }
    }

    /**
     * Removes paths from groupedItems and deletes any group that becomes empty, so rebuildItemList
     * gives it no header. Given parallel date keys, each path is looked up only in its own group;
     * without keys, every group is searched for every path. In both modes only the first matching
     * entry of a group is removed.
     */
    public final void removeItemsFromGroups(ArrayList<String> arrayList, ArrayList<String> arrayList2) {
        if (arrayList == null || arrayList.size() == 0 || arrayList2.size() == 0) {
            // Without date keys, search every group for each path
            Set keySet = this.groupedItems.keySet();
            ArrayList arrayList3 = new ArrayList();
            arrayList3.addAll(keySet);
            int i2 = 0;
            // Full scan: for each path, every group is visited and its first entry with that path
            // (ignoring case) is removed.
            while (i2 < arrayList.size()) {
                for (int i3 = 0; i3 < arrayList3.size(); i3++) {
                    ArrayList arrayList4 = this.groupedItems.get(arrayList3.get(i3));
                    String str = (String) arrayList3.get(i3);
                    if (arrayList4 != null && arrayList4.size() != 0) {
                        int i4 = 0;
                        while (i4 < arrayList4.size()) {
                            try {
                                if (!((FileEntry) arrayList4.get(i4)).path.equalsIgnoreCase((String) arrayList.get(i2))) {
                                    i4++;
                                } else {
                                    arrayList4.remove(i4);
                                    break;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // An emptied group is removed from the map; a non-empty one is stored
                        // again under the same key.
                        if (arrayList4.size() == 0) {
                            this.groupedItems.remove(str);
                        } else {
                            this.groupedItems.put(str, arrayList4);
                        }
                    }
                }
                i2++;
            }
        } else {
            // Keyed mode pairs date i with path i, so the two lists must be aligned as
            // deleteSelected builds them.
            for (int i5 = 0; i5 < arrayList2.size(); i5++) {
                String str2 = (String) arrayList2.get(i5);
                // Null, empty or unknown keys are skipped, so a path whose date key has no group
                // stays in groupedItems.
                if (!(str2 == null || str2.equalsIgnoreCase("") || !this.groupedItems.containsKey(str2))) {
                    ArrayList arrayList5 = this.groupedItems.get(str2);
                    if (arrayList5 == null) {
                        arrayList5 = new ArrayList();
                    }
                    int i6 = 0;
                    while (i6 < arrayList5.size()) {
                        try {
                            if (!((FileEntry) arrayList5.get(i6)).path.equalsIgnoreCase((String) arrayList.get(i5))) {
                                i6++;
                            } else {
                                arrayList5.remove(i6);
                                break;
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    if (arrayList5.size() == 0) {
                        this.groupedItems.remove(str2);
                    } else {
                        this.groupedItems.put(str2, arrayList5);
                    }
                }
            }
        }
    }

    /**
     * Stores the new sort code before rebuilding, because rebuildItemList reads the code from
     * FavouriteStore rather than from this argument. The spinner is posted through runOnUiThread,
     * which runs it at once when already on the UI thread, and rebuildItemList hides it again.
     */
    @Override
    public final void onSortChanged(int i) {
        FavouriteStore.setSortType(this, i);
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                Filled_VideoActivity.this.progressBar.setVisibility(0);
            }
        });
        rebuildItemList();
    }

    /**
     * For request code 300, a result of RESULT_OK (-1) stores the returned tree URI through
     * FavouriteStore and takes a persistable grant. The mask 3 keeps only the read and write
     * URI-grant flags from the result intent. The previously stored URI is read before it can be
     * overwritten.
     */
    @Override
    @SuppressLint("WrongConstant")
    public final void onActivityResult(int i, int i2, Intent intent) {
        Uri parse;
        super.onActivityResult(i, i2, intent);
        if (i == 300) {
            String b = FavouriteStore.getTreeUri(this);
            Uri uri = null;
            if (b != null) {
                parse = Uri.parse(b);
            } else {
                parse = null;
            }
            if (i2 == -1) {
                uri = intent.getData();
                if (uri != null) {
                    FavouriteStore.setTreeUri(this, uri.toString());
                }
            }
            if (i2 == -1) {
                try {
                    // Failures from takePersistableUriPermission, including a null URI, are caught
                    // and logged so the activity keeps running.
                    getContentResolver().takePersistableUriPermission(uri, intent.getFlags() & 3);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (uri != null) {
                FavouriteStore.setTreeUri(this, parse.toString());
            }
        }
    }

    /**
     * While the selection bar is visible, Back only leaves selection mode; otherwise it goes
     * through AdsHelper.showInterstitialThenFinish, with any exception logged.
     */
    @Override
    public final void onBackPressed() {
        if (this.loutSelected.getVisibility() == View.VISIBLE) {
            clearSelection();
            return;
        }
        try {
            AdsHelper.showInterstitialThenFinish(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ButterKnife routes taps on these view ids here; each case returns right after handling its
     * view.
     */
    @OnClick({R.id.lout_compress, R.id.iv_back, R.id.lout_move, R.id.lout_copy, R.id.lout_delete, R.id.lout_send, R.id.lout_more, R.id.iv_close, R.id.iv_more, R.id.ll_check_all, R.id.ll_favourite})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more:
                // Reuses storage_menu for sorting and hides its hidden-files and create-folder
                // items; the choice goes to VideoSortMenuItemClickListener.
                PopupMenu storageSortPopupMenuItemClick = new PopupMenu(this, this.ivMore);
                storageSortPopupMenuItemClick.getMenuInflater().inflate(R.menu.storage_menu, storageSortPopupMenuItemClick.getMenu());
                storageSortPopupMenuItemClick.getMenu().findItem(R.id.menu_hidden).setVisible(false);
                storageSortPopupMenuItemClick.getMenu().findItem(R.id.menu_create_folder).setVisible(false);
                storageSortPopupMenuItemClick.setOnMenuItemClickListener(new VideoSortMenuItemClickListener(this));
                storageSortPopupMenuItemClick.show();
                return;
            case R.id.iv_back:
                onBackPressed();
                return;
            case R.id.iv_close:
                clearSelection();
                return;
            case R.id.ll_check_all:
                // Turning check-all off clears every flag and restores the toolbar by hand,
                // because setAllChecked(false) hides only the bottom options.
                if (this.allChecked) {
                    this.allChecked = false;
                    setAllChecked(false);
                    this.ivCheckAll.setVisibility(8);
                    this.loutSelected.setVisibility(8);
                    this.loutToolbar.setVisibility(0);
                    return;
                }
                // Turning it on runs setAllChecked(true), which calls updateSelectionUi to show
                // the selection bar with the full count.
                this.allChecked = true;
                setAllChecked(true);
                this.ivCheckAll.setVisibility(0);
                return;
            case R.id.ll_favourite: {
                if (this.selectedCount == 0) {
                    return;
                }
                // The filled icon is visible only when updateSelectionUi found every selected
                // entry to be a favourite, so this branch removes favourites and the other branch
                // adds them.
                if (this.ivFavFill.getVisibility() == 0) {
                    // All selected files are favourites: remove them
                    this.allChecked = false;
                    this.ivCheckAll.setVisibility(8);
                    ArrayList<String> favourites = FavouriteStore.getFavourites(this);
                    if (favourites == null) {
                        favourites = new ArrayList<>();
                    }
                    int count = 0;
                    for (int i = 0; i < this.items.size(); i++) {
                        if (this.items.get(i) != null && (this.items.get(i) instanceof FileEntry)) {
                            FileEntry fileEntry = (FileEntry) this.items.get(i);
                            // Only entries that were favourites are counted and removed from the
                            // stored list; every entry is then deselected regardless.
                            if (fileEntry.selected && fileEntry.favourite) {
                                fileEntry.favourite = false;
                                count++;
                                if (favourites.contains(fileEntry.path)) {
                                    favourites.remove(fileEntry.path);
                                }
                            }
                            fileEntry.highlighted = false;
                            fileEntry.selected = false;
                        }
                    }
                    VideoAdapter videoAdapter = this.adapter;
                    if (videoAdapter != null) {
                        videoAdapter.notifyDataSetChanged();
                    }
                    this.selectedCount = 0;
                    this.allChecked = false;
                    this.ivCheckAll.setVisibility(8);
                    updateToolbarVisibility(0, true, false);
                    // Picks the singular or plural wording from count, for example "1 item removed
                    // from Favourites." The updated list is saved right after.
                    Toast.makeText(this, count + (count == 1 ? " item removed from Favourites." : " items removed from Favourites."), Toast.LENGTH_LONG).show();
                    FavouriteStore.saveFavourites(this, favourites);
                    return;
                }
                this.allChecked = false;
                this.ivCheckAll.setVisibility(8);
                ArrayList<String> favourites = FavouriteStore.getFavourites(this);
                if (favourites == null) {
                    favourites = new ArrayList<>();
                }
                int count = 0;
                for (int i = 0; i < this.items.size(); i++) {
                    if (this.items.get(i) != null && (this.items.get(i) instanceof FileEntry)) {
                        FileEntry fileEntry = (FileEntry) this.items.get(i);
                        if (fileEntry.selected) {
                            if (!fileEntry.favourite) {
                                // Each new favourite is inserted at index 0, putting the latest
                                // additions first; entries already marked favourite are not added
                                // again.
                                favourites.add(0, fileEntry.path);
                                count++;
                            }
                            fileEntry.favourite = true;
                        }
                        fileEntry.highlighted = false;
                        fileEntry.selected = false;
                    }
                }
                VideoAdapter videoAdapter = this.adapter;
                if (videoAdapter != null) {
                    videoAdapter.notifyDataSetChanged();
                }
                this.selectedCount = 0;
                this.allChecked = false;
                this.ivCheckAll.setVisibility(8);
                updateToolbarVisibility(0, true, false);
                Toast.makeText(this, count + (count == 1 ? " item added to Favourites." : " items added to Favourites."), Toast.LENGTH_LONG).show();
                FavouriteStore.saveFavourites(this, favourites);
                return;
            }
            case R.id.lout_compress:
                // Builds the dialog that asks for the archive name; VideoZipClickListener receives
                // the text field and the dialog to act on OK.
                Dialog dialog = new Dialog(this, R.style.WideDialog);
                // Window features must be requested before
                // setContentView.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_compress);
                dialog.setCanceledOnTouchOutside(true);
                AppCompatEditText appCompatEditText = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0, dialog.getWindow(), dialog, 17, R.id.edt_file_name);
                ((LinearLayout) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new VideoZipClickListener(this, appCompatEditText, dialog));
                ((LinearLayout) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new DialogCloseListener(dialog));
                dialog.show();
                return;
            case R.id.lout_copy:
                // AppFlags.isCopy is a shared static that tells the storage screen whether to copy
                // (true) or move (false) the collected files.
                AppFlags.isCopy = true;
                startCopyOrMove();
                return;
            case R.id.lout_delete:
                // Deletion first asks for confirmation; VideoConfirmListener handles OK and
                // DialogCancelListener closes the dialog.
                Dialog dialog2 = new Dialog(this, R.style.WideDialog);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setCancelable(true);
                dialog2.setContentView(R.layout.dialog_delete);
                dialog2.setCanceledOnTouchOutside(true);
                ((LinearLayout) DialogUtil.setupWindowAndFindView(0, dialog2.getWindow(), dialog2, 17, R.id.btn_ok)).setOnClickListener(new VideoConfirmListener(this, dialog2));
                ((LinearLayout) dialog2.findViewById(R.id.btn_cancel)).setOnClickListener(new DialogCancelListener(dialog2));
                dialog2.show();
                return;
            case R.id.lout_more:
                PopupMenu storageDetailPopupMenuItemClick = new PopupMenu(this, this.loutMore);
                storageDetailPopupMenuItemClick.getMenuInflater().inflate(R.menu.storage_more_menu, storageDetailPopupMenuItemClick.getMenu());
                // Rename and details apply to a single file through currentIndex, so
                // CursorHelpers.setItemsVisible shows them only when exactly one entry is
                // selected.
                if (this.selectedCount == 1) {
                    CursorHelpers.setItemsVisible(storageDetailPopupMenuItemClick, R.id.menu_rename, true, R.id.menu_details, true);
                } else {
                    CursorHelpers.setItemsVisible(storageDetailPopupMenuItemClick, R.id.menu_rename, false, R.id.menu_details, false);
                }
                storageDetailPopupMenuItemClick.setOnMenuItemClickListener(new VideoMenuListener(this));
                storageDetailPopupMenuItemClick.show();
                return;
            case R.id.lout_move:
                AppFlags.isCopy = false;
                startCopyOrMove();
                return;
            case R.id.lout_send:
                shareSelected();
                return;
            default:
                return;
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Portrait orientation (1) is requested on every API level except 26.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(1);
        }
        setContentView(R.layout.activity_video_layout);
        // Views must be bound before the progress bar or any other bound view is touched below.
        ButterKnife.bind(this);
        this.progressBar.setVisibility(0);
        // The loader thread runs concurrently with the rest of onCreate, so compressDir, rootPath,
        // progressDialog and the bus subscriptions are assigned only after it has started.
        new Thread(new LoadVideosTask(this)).start();
        this.ivUncheck.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_btn_unseleted));
        this.ivCheckAll.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_btn_selected));
        this.ivFavFill.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_fill));
        this.ivFavUnfill.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_unfill));
        this.imgMore.setImageDrawable(getResources().getDrawable(R.drawable.ic_more_bottom));
        // Creates the app folder on external storage, then its compress and extract subfolders,
        // with mkdirs building any missing parents.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        file.getPath();
        File file1 = new File(file.getPath() + "/" + getString(R.string.compress_file));
        if (!file1.exists()) {
            file1.mkdirs();
        }
        File file2 = new File(file.getPath() + "/" + getString(R.string.extract_file));
        if (!file2.exists()) {
            file2.mkdirs();
        }
        this.compressDir = file1.getPath();
        file2.getPath();
        this.rootPath = FileUtils.getSdCardPath(this);
        // Non-cancellable and not dismissed by outside touches, so only code can close it once a
        // delete or compress has shown it.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Delete file...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        EventBus eventBus = EventBus.getInstance();
        // FileEvent and DeleteResult updates are registered on the bus against this activity and
        // delivered on the main thread.
        eventBus.addSubscription(this, eventBus.toObservable(FileEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoListCallback(this), new ErrorLogCallback()));
        eventBus.addSubscription(this, eventBus.toObservable(DeleteResult.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoPathsCallback(this), new ErrorLogCallback()));
        // The sort dialog posts the chosen code as a TaskResult.
        eventBus.addSubscription(this, eventBus.toObservable(TaskResult.class).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onSortChanged(result.sortMode), new ErrorLogCallback()));
    }

    /**
     * Unregisters from the event bus before super.onDestroy so no event arrives at a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Arguments are the count, whether to show the normal toolbar, and whether to show the
     * selection bar with the bottom options. For example, (3, false, true) hides the toolbar,
     * shows both bars and sets the label to "3 selected".
     */
    public final void updateToolbarVisibility(int i, boolean z, boolean z2) {
        if (z) {
            this.loutToolbar.setVisibility(0);
        } else {
            this.loutToolbar.setVisibility(8);
        }
        if (z2) {
            this.loutSelected.setVisibility(0);
            this.llBottomOption.setVisibility(0);
        } else {
            this.loutSelected.setVisibility(8);
            this.llBottomOption.setVisibility(8);
        }
        AppCompatTextView appCompatTextView = this.txtSelect;
        StringBuilder sb = new StringBuilder();
        sb.append(i);
        sb.append(" selected");
        appCompatTextView.setText(sb.toString());
    }

    /**
     * Formats milliseconds as mm:ss, or as hh:mm:ss from one hour up, with each part padded to two
     * digits. Minutes subtract the whole hours and seconds subtract the whole minutes. Example:
     * 3725000 ms gives 1 h, 62 - 60 = 2 min, 3725 - 3720 = 5 s, so "01:02:05"; 59000 ms gives
     * "00:59".
     */
    public final String formatDuration(int i) {
        String str;
        int i2 = i;
        long j = (long) i2;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long hours = TimeUnit.MILLISECONDS.toHours(j);
        long minutes = timeUnit.toMinutes(j) - TimeUnit.HOURS.toMinutes(hours);
        long seconds = timeUnit.toSeconds(j) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(j));
        if (minutes < 10) {
            StringBuilder sb = new StringBuilder();
            sb.append("0");
            sb.append(minutes);
            str = sb.toString();
        } else {
            str = String.valueOf(minutes);
        }
        String str2 = seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        String str3 = hours < 10 ? "0" + hours : String.valueOf(hours);
        if (hours == 0) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(str);
            sb2.append(":");
            sb2.append(str2);
            return sb2.toString();
        }
        StringBuilder sb3 = new StringBuilder();
        sb3.append(str3);
        sb3.append(":");
        sb3.append(str);
        sb3.append(":");
        sb3.append(str2);
        return sb3.toString();
    }

    /**
     * Renames the given file within its own folder. If the target name already exists, it shows a
     * validation dialog and stops. Otherwise it renames through FileOperationUtil for SD-card
     * paths or File.renameTo for others. On success it rescans, updates the entry at currentIndex,
     * refreshes that row and posts a FileRenameEvent with the old and new files.
     */
    public final void renameFile(File file, String str) {
        File file2 = new File(file.getParent() + "/" + str);
        StringBuilder sb = new StringBuilder();
        sb.append("file name: ");
        sb.append(file.getPath());
        Log.e("1", sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("file2 name: ");
        sb2.append(file2.getPath());
        Log.e("2", sb2.toString());
        if (file2.exists()) {
            Log.e("rename", "File already exists!");
            Dialog dialog = new Dialog(this, R.style.WideDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_rename_same_name_validation);
            dialog.setCanceledOnTouchOutside(true);
            ((LinearLayout) DialogUtil.setupWindowAndFindView(0, dialog.getWindow(), dialog, 17, R.id.btn_ok)).setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
            return;
        }
        boolean z = false;
        String str2 = this.rootPath;
        // A path containing rootPath is treated as an SD-card file and goes through
        // FileOperationUtil.renameFile instead of File.renameTo.
        if (str2 != null && !str2.equalsIgnoreCase("") && file.getPath().contains(this.rootPath)) {
            z = true;
        }
        if (z ? FileOperationUtil.renameFile(this, file, str) : file.renameTo(file2)) {
            Log.e("LOG", "File renamed...");
            MediaScannerConnection.scanFile(this, new String[]{file2.getPath()}, null, new ScanCompletedListener());
            // currentIndex comes from updateSelectionUi, so the row updated here is the last one
            // that was selected.
            if (this.items.get(this.currentIndex) instanceof FileEntry) {
                ((FileEntry) this.items.get(this.currentIndex)).path = file2.getPath();
                ((FileEntry) this.items.get(this.currentIndex)).name = file2.getName();
            }
            this.adapter.notifyItemChanged(this.currentIndex);
            Toast.makeText(this, "Rename file successfully", Toast.LENGTH_LONG).show();
            EventBus instance = EventBus.getInstance();
            FileRenameEvent fileRenameEvent = new FileRenameEvent(file, file2);
            instance.post(fileRenameEvent);
            return;
        }
        // A failed rename is only logged; the list and the user see no change.
        Log.e("LOG", "File not renamed...");
    }

    /**
     * With true, every entry is selected and updateSelectionUi enables the actions and shows the
     * count. With false, all flags are cleared, the bottom options hidden and selectedCount reset,
     * but the toolbar is left for the caller to restore.
     */
    public final void setAllChecked(boolean z) {
        int i = 0;
        if (z) {
            while (i < this.items.size()) {
                if (!(this.items.get(i) == null || !(this.items.get(i) instanceof FileEntry))) {
                    ((FileEntry) this.items.get(i)).selected = true;
                }
                i++;
            }
            this.adapter.notifyDataSetChanged();
            updateSelectionUi();
            return;
        }
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            if (!(this.items.get(i2) == null || !(this.items.get(i2) instanceof FileEntry))) {
                FileEntry fileEntry = (FileEntry) this.items.get(i2);
                fileEntry.selected = false;
                fileEntry.highlighted = false;
            }
        }
        this.adapter.notifyDataSetChanged();
        this.llBottomOption.setVisibility(8);
        this.selectedCount = 0;
    }

    /**
     * Hides the spinner and, for an empty list, shows the empty view without creating an adapter.
     * Otherwise it sets up a four-column grid over items and installs the tap and long-press
     * handlers.
     */
    public final void setupRecyclerView() {
        this.progressBar.setVisibility(8);
        if (this.items == null || this.items.size() == 0) {
            this.recyclerView.setVisibility(8);
            this.llEmpty.setVisibility(0);
            return;
        }
        this.recyclerView.setVisibility(0);
        this.llEmpty.setVisibility(8);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.adapter = new VideoAdapter(this, this.items);
        this.recyclerView.setAdapter(this.adapter);
        // Header rows (view types 1 and 3) take the full row width
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int i) {
                if (Filled_VideoActivity.this.adapter.getItemViewType(i) == 1 || Filled_VideoActivity.this.adapter.getItemViewType(i) == 3) {
                    return 4;
                }
                return 1;
            }
        });
        VideoAdapter.OnItemClickListener clickListener = new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The cast assumes the tapped position holds a FileEntry; only the span lookup
                // treats header rows differently.
                FileEntry fileEntry = (FileEntry) Filled_VideoActivity.this.items.get(position);
                // In selection mode a tap toggles the entry; otherwise it plays the video, with
                // every listed video as the playlist.
                if (Filled_VideoActivity.this.selectedCount != 0) {
                    fileEntry.selected = !fileEntry.selected;
                    Filled_VideoActivity.this.adapter.notifyItemChanged(position);
                    updateSelectionUi();
                    return;
                }
                // The playlist holds every entry path in display order with headers skipped,
                // alongside the tapped path.
                ArrayList<String> list = new ArrayList<>();
                for (Object item : Filled_VideoActivity.this.items) {
                    if (item instanceof FileEntry) {
                        list.add(((FileEntry) item).path);
                    }
                }
                Intent intent = new Intent(Filled_VideoActivity.this, Filled_VideoPlayerActivity.class);
                intent.putExtra("path", fileEntry.path);
                intent.putExtra("list", list);
                startActivity(intent);
            }
        };
        // The handlers are stored in static fields of VideoAdapter, so every adapter instance
        // shares whichever handlers were set last.
        VideoAdapter.onItemClickListener = clickListener;
        VideoAdapter.OnItemLongClickListener longClickListener = new VideoAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {
                // A long press selects the entry and puts every entry into selection mode.
                ((FileEntry) Filled_VideoActivity.this.items.get(position)).selected = true;
                for (Object item : Filled_VideoActivity.this.items) {
                    if (item instanceof FileEntry) {
                        ((FileEntry) item).highlighted = true;
                    }
                }
                Filled_VideoActivity.this.adapter.notifyDataSetChanged();
                // updateSelectionUi then makes selectedCount at least 1, so later taps toggle
                // entries instead of playing them.
                updateSelectionUi();
            }
        };
        VideoAdapter.onItemLongClickListener = longClickListener;
    }

    /**
     * Puts the selected files that still exist into the shared static AppFlags.selectedFiles and
     * clears isSdCard. It then clears the selection and opens the storage screen with type
     * "CopyMove" through AdsHelper, with any exception logged.
     */
    public final void startCopyOrMove() {
        if (this.items != null) {
            AppFlags.isSdCard = false;
            AppFlags.selectedFiles = new ArrayList<>();
            boolean z = false;
            for (int i = 0; i < this.items.size(); i++) {
                if (this.items.get(i) != null && (this.items.get(i) instanceof FileEntry)) {
                    FileEntry fileEntry = (FileEntry) this.items.get(i);
                    if (fileEntry.selected) {
                        File file = new File(fileEntry.path);
                        // Selected paths that no longer exist on disk are left out of the list
                        // handed to the storage screen.
                        if (file.exists()) {
                            AppFlags.selectedFiles.add(file);
                            if (!z) {
                                String str = this.rootPath;
                                if (str != null && !str.equalsIgnoreCase("") && file.getPath().contains(this.rootPath)) {
                                    z = true;
                                }
                            }
                        }
                    }
                }
            }
            // Selection is cleared before navigating, so the grid shows the normal toolbar on
            // return.
            clearSelection();
            Intent intent = new Intent(this, Filled_StorageActivity.class);
            intent.putExtra("type", "CopyMove");
            try {
                AdsHelper.showInterstitialThenOpen(this, intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
