/*
 * Lists text documents in a fragment and lets the user share, copy, move, delete, compress, rename
 * and sort the rows they select. onCreateView binds the views, starts a MediaStoreFileLoader on
 * its own thread and prepares the output folder and progress dialog. setupRecycler shows items
 * through a TextAdapter whose click and long-click handlers flip per-row flags.
 * updateBottomOptions turns those flags into selectedCount, selectedPosition, selectAll and the
 * state of the bottom bar, and the actions read that shared state. Delete and compress run on
 * worker threads and post back to the UI thread, copy and move hand files to a storage screen
 * through AppFlags, and onActivityResult resumes a delete or compress after a storage grant.
 */
package com.velvatra.filego.FramgmentPro;

import app.ui2.ParcelHelper;
import app.ui2.CursorHelpers;
import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.ui2.TextFavouriteConsumer;
import app.ui2.DismissDialogClickListener2;
import app.ui2.IgnoreErrorConsumer;
import app.ui2.EmptyScanListener;
import app.ui2.MediaStoreFileLoader;
import app.ui2.RxSchedulers;
import io.reactivex.schedulers.Schedulers;
import app.ui2.FileMenuItemListener;
import app.ui2.DialogDismissListener2;
import app.ui2.TextFileRenameHandler;
import app.ui2.TotalCountSupplier;
import app.ui2.TextResultHandler;
import app.ui2.IntSettingSupplier;
import app.ui2.FileNameComparator2;
import app.ui2.FileNameReverseComparator;
import app.ui2.FileSizeComparator2;
import app.ui2.SizeDescComparator;
import app.ui2.TimeComparator;
import app.ui2.TextDeleteCompleteTask;
import app.ui2.TextFavoriteToggleListener;
import app.ui2.ErrorConsumer;
import app.ui2.TextPathsConsumer;
import app.ui2.SelectionUpdateConsumer;
import app.ui2.ConfigDetailsLoader;
import app.ui2.LoaderCloseHandler;
import app.ui2.TextFileScanConsumer;
import app.ui2.ZipNameClickListener3;
import app.ui2.ServiceInfoLoader;
import app.ui2.DismissDialogAction;
import app.ui2.TextSelectionHandler;
import app.ui2.CompressCompleteRunnable2;
import app.ui2.IntFlagSupplier;
import app.ui2.TextProceedClickListener;

import com.velvatra.filego.FramgmentPro.Adapter.TextAdapter;
import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import callbacks.AdsHelper;

import events.FileRenameEvent;
import events.SelectAllEvent;
import events.TaskResult;
import events.FileEvent;
import events.CategoryPaths;
import events.CategoryToggle;
import events.FavouriteChangeEvent;
import events.TypeSelected;

import listeners.DocumentListener;

import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;
import storage.FileUtils;
import storage.AppFlags;

import model.MediaItem;

/**
 * Lists text documents and runs bulk file actions on them. Selection mode lives in each MediaItem:
 * the first long press turns on selectionMode for every row, selected marks the chosen rows, and
 * the bottom option bar follows the selected count.
 */
public class Filled_TextFragment extends Fragment {

    /**
     * Created once in onCreateView and reused by deleteSelected and compressSelected, which set
     * their own message and show it only when it is not already showing.
     */
    public ProgressDialog progressDialog;
    /**
     * Base name for the archive: compressSelected uses it for the zip file name and, with several
     * rows selected, for the staging folder the copies go into.
     */
    public String zipName;
    /**
     * Folder that receives every archive, set in onCreateView to the compress folder inside the
     * app folder on external storage.
     */
    public String outputPath;
    /**
     * SD card root from FileUtils.getSdCardPath. Paths containing it are renamed and flagged
     * through FileOperationUtil and selectAll instead of plain java.io calls.
     */
    public String basePath;
    /**
     * Action to resume once onActivityResult gets the storage grant: 1 runs deleteSelected and 3
     * runs compressSelected; other values resume nothing.
     */
    public int pendingAction = 0;
    /**
     * Despite its name, set by updateBottomOptions to true when at least one selected row's path
     * contains basePath; copyOrMove passes it on as AppFlags.isSdCard.
     */
    public boolean selectAll = false;
    public ImageView imgMore;
    public ImageView imgCompress;
    public LinearLayout loutMove;
    public LinearLayout loutCopy;
    public ImageView imgCopy;
    public ImageView imgMove;
    public ImageView imgSend;
    public TextView txtTextMove;
    public TextView txtTextCopy;
    public TextView txtTextSend;
    public TextView txtTextCompress;
    public LinearLayout loutDelete;
    public LinearLayout loutSend;
    public LinearLayout loutMore;
    public LinearLayout loutCompress;
    public RelativeLayout native_ads;
    public ImageView imgDelete;
    public ProgressBar progressBar;

    public RecyclerView recyclerView;
    public TextAdapter adapter;
    /**
     * Rows shown by the adapter, which holds this same list. The UI thread edits it, and the
     * delete and compress workers read it from their own threads.
     */
    public ArrayList<MediaItem> items = new ArrayList<>();
    public TextView txtTextDelete;
    public TextView txtTextMore;
    public LinearLayout llBottomOption;
    public LinearLayout llEmpty;
    /**
     * Number of selected rows as last counted by updateBottomOptions; compressSelected and the
     * More menu branch on whether it is exactly 1.
     */
    public int selectedCount = 0;

    /** The last selected row, as counted by updateBottomOptions: the row rename and a single compress act on. */
    public int selectedPosition = 0;
    /**
     * File endings for the text category; nothing in this class reads the array.
     */
    public String[] extensions = {".text/x-asm", ".txt", ".tex", ".text"};
    /**
     * Host screen, set by the constructor or by onCreate; updateBottomOptions casts it to
     * Filled_DocumentActivity, so it must be that type by then.
     */
    public DocumentListener activity;
    /**
     * Formats a millisecond count as mm:ss, or hh:mm:ss once it reaches an hour, padding each part
     * below 10 with a leading zero.
     */
    public final String getDurationBreakdown(int duration) {
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        // Seconds left over after whole minutes: for 125000 ms, toSeconds gives 125 and two
        // minutes give 120, so seconds is 5 and the result is "02:05".
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration));
        String minute = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String second= seconds < 10 ? "0" + seconds : String.valueOf(seconds);
        String hour = hours < 10 ? "0" + hours : String.valueOf(hours);
        if( hours == 0){
            return minute+":"+second;
        }else {
            return hour+":"+minute+":"+second;
        }
    }
    /**
     * The system uses this form when it re-creates the tab; activity then stays null until
     * onCreate fills it from the host.
     */
    public Filled_TextFragment() {
        // Required empty public constructor
    }

    /**
     * This constructor sets activity (onCreate does for a re-created tab). clearSelection and
     * updateBottomOptions cast it to Filled_DocumentActivity to report selection changes.
     */
    public Filled_TextFragment(Filled_DocumentActivity context) {
        this.activity = context;

    }

    /**
     * Renames the file in its own folder and, on success, updates the row at selectedPosition, so
     * selectedPosition must already point at that file's row. A name clash shows a validation
     * dialog and changes nothing.
     */
    public final void rename(File file, String newName) {
        // The target is the old parent joined to newName, so newName is a bare name and the file
        // never leaves its folder.
        File file2 = new File(file.getParent() + "/" + newName);
        Log.e("1", "file name: " + file.getPath());
        Log.e("2", "file2 name: " + file2.getPath());
        if (file2.exists()) {
            Log.e("rename", "File already exists!");
            final Dialog dialog = new Dialog(this.getActivity(), R.style.WideDialog);
            // Gravity 17 is Gravity.CENTER, and
            // ColorDrawable(0) makes the window background transparent.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_rename_same_name_validation);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setGravity(17);
            ((LinearLayout) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new DialogDismissListener2(dialog));
            dialog.show();
            return;
        }
        String str = this.basePath;
        // No basePath, an empty one, or a file outside it uses File.renameTo on the joined target.
        // A file whose path contains basePath goes through FileOperationUtil.renameFile with the
        // host activity and the bare new name.
        boolean renamed = (str == null || str.equalsIgnoreCase("") || !file.getPath().contains(this.basePath)) ? file.renameTo(file2) : FileOperationUtil.renameFile(this.getActivity(), file, newName);
        if (renamed) {
            Log.e("LOG", "File renamed...");
            // Rescans the new path so the media store picks up the renamed file.
            MediaScannerConnection.scanFile(this.getActivity(), new String[]{file2.getPath()}, null, new MediaScanListener());
            // Updates the row in place before notifying the adapter, so the list shows the new
            // name without a reload.
            this.items.get(selectedPosition).path = file2.getPath();
            this.items.get(selectedPosition).name = file2.getName();
            this.adapter.notifyItemChanged(selectedPosition);
            Toast.makeText(this.getActivity(), "Rename file successfully", Toast.LENGTH_SHORT).show();
            // Tells other subscribers about the old and new file, then re-sorts because the new
            // name can move the row under a name sort.
            EventBus.getInstance().post(new FileRenameEvent(file, file2));
            sortItems(FavouriteStore.getSortType(this.getActivity()));
            return;
        }
        Log.e("LOG", "File not renamed...");
    }

    /**
     * Shares every selected row in one SEND_MULTIPLE chooser, turning each path into a content URI
     * through the app's FileProvider.
     */
    public final void share() {
        ArrayList arrayList = new ArrayList();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            if (this.items.get(i2).selected) {
                FragmentActivity fragmentActivity = this.getActivity();
                // The FileProvider authority is the package name plus ".provider", and it must
                // match the provider the app declares for getUriForFile to succeed.
                String str = this.getActivity().getPackageName() + ".provider";
                File file = new File(this.items.get(i2).path);
                arrayList.add(FileProvider.getUriForFile(fragmentActivity, str, file));
            }
        }
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", arrayList);
        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
        // shared content URIs.
        intent.addFlags(1);
        this.getActivity().startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Hides the loading spinner and shows either the empty view or the list. It builds a fresh
     * adapter over items on every call that finds rows.
     */
    public final void setupRecycler() {
        this.progressBar.setVisibility(8);
        ArrayList<MediaItem> arrayList = this.items;
        // With no rows the method returns before creating an adapter, so adapter stays as it was,
        // null if this is the first call.
        if (arrayList == null || arrayList.size() == 0) {
            this.recyclerView.setVisibility(8);
            this.llEmpty.setVisibility(0);
            return;
        }
        this.recyclerView.setVisibility(0);
        this.llEmpty.setVisibility(8);
        RecyclerView recyclerView = this.recyclerView;
        this.getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FragmentActivity fragmentActivity = this.getActivity();
        ArrayList<MediaItem> arrayList2 = this.items;
        this.adapter = new TextAdapter(fragmentActivity, arrayList2);
        this.recyclerView.setAdapter(this.adapter);
        TextAdapter textAdapter = this.adapter;

        // In selection mode a tap toggles the row; otherwise it opens the file in a viewer chosen
        // by the user.
        TextAdapter.OnItemClickListener clickListener =  new TextAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i2) {
                if (items.get(i2).selectionMode) {
                    if (items.get(i2).selected) {
                        items.get(i2).selected = false;
                    } else {
                        items.get(i2).selected = true;
                    }
                    // The whole list is redrawn, then updateBottomOptions recounts; if this tap
                    // cleared the last selection, that recount ends selection mode.
                    adapter.notifyDataSetChanged();
                    updateBottomOptions();
                    return;
                }
                File file = new File(items.get(i2).path);
                // Builds a content URI through the app's FileProvider and sets its MIME type from
                // the file path, granting the viewer read access.
                Uri fileUri = FileProvider.getUriForFile(getContext().getApplicationContext(), getContext().getPackageName() + ".provider", file);
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setDataAndType(fileUri, FileUtils.getMimeType(file.getPath()));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Open with"));
            }
        };
        textAdapter.itemClickListener = clickListener;
        TextAdapter textAdapter2 = this.adapter;

        // A long press selects its row and, if the list was not yet in selection mode, turns
        // selectionMode on for every row so later taps toggle rather than open.
        TextAdapter.OnItemLongClickListener longClickListener =  new TextAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int i2) {
                items.get(i2).selected = true;
                if (!items.get(i2).selectionMode) {
                    for (int i3 = 0; i3 < items.size(); i3++) {
                        items.get(i3).selectionMode = true;
                    }
                }
                adapter.notifyDataSetChanged();
                updateBottomOptions();
            }
        };
        textAdapter2.itemLongClickListener = longClickListener;
    }

    /**
     * Collects the selected files and opens the storage screen to pick a destination.
     * AppFlags.isCopy must be set first; onClick sets it to true for copy and false for move.
     */
    public final void copyOrMove() {
        AppFlags.isSdCard = selectAll;
        // Starts from a new list so files from an earlier copy or move do not carry over.
        AppFlags.selectedFiles = new ArrayList<>();
        if (this.items != null && this.items.size() != 0) {
            for (int i2 = 0; i2 < this.items.size(); i2++) {
                if (this.items.get(i2).selected) {
                    File file = new File(this.items.get(i2).path);
                    // A selected row whose file no longer exists on disk is dropped here.
                    if (file.exists()) {
                        AppFlags.selectedFiles.add(file);
                    }
                }
            }
        }
        // If no selected file still exists, the user gets a toast and the storage screen does not
        // open.
        if (AppFlags.selectedFiles == null || AppFlags.selectedFiles.size() == 0) {
            Toast.makeText(this.getActivity(), "Please select file", Toast.LENGTH_SHORT).show();
            return;
        }
        // Clears selection before leaving, so the list is back in normal mode when the user
        // returns.
        clearSelection();
        Intent intent = new Intent(this.getActivity(), Filled_StorageActivity.class);
        intent.putExtra("type", "CopyMove");
        try {
            // The storage screen opens through AdsHelper.showInterstitialThenOpen; an exception
            // there is printed and the screen is not opened.
            AdsHelper.showInterstitialThenOpen(getActivity(), intent);
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Deletes the selected files on a worker thread, then, on the UI thread, removes those rows
     * and hands the deleted paths to TextDeleteCompleteTask.
     */
    public final void deleteSelected() {
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.setMessage("Delete file...");
            this.progressDialog.show();
        }
        // A rotation may rebuild the screen meanwhile; the worker keeps the activity it began with.
        final FragmentActivity hostActivity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList arrayList = new ArrayList();
                if (items != null) {
                    for (int i2 = 0; i2 < items.size(); i2++) {
                        if (items.get(i2).selected) {
                            File file = new File(items.get(i2).path);
                            // Only files that FileOperationUtil.deleteFile reports as deleted are
                            // rescanned and added to the path list given to the completion task.
                            if (FileOperationUtil.deleteFile(hostActivity, file)) {
                                arrayList.add(file.getPath());
                                MediaScannerConnection.scanFile(hostActivity, new String[]{file.getPath()}, null, new EmptyScanListener());
                            }
                        }
                    }
                }
                // Drop the selected entries from the list and leave selection mode
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                // A tab that has left its screen has no views to update.
                if (getActivity() == null) {
                    return;
                }
                // Every row leaves selection mode, and each selected row is removed whether or not
                // its file was actually deleted.
                if (items != null) {
                    for (int i3 = 0; i3 < items.size(); i3++) {
                        items.get(i3).selectionMode = false;
                        if (items.get(i3).selected) {
                            items.remove(i3);
                            // After a removal the index steps back, so the row that shifted into
                            // this slot is checked next; at index 0 it cannot step back.
                            if (i3 != 0) {
                                i3--;
                            }
                        }
                    }
                    try {
                        // After the loop, a row still selected at index 1 is removed first, then
                        // one at index 0, so removing index 1 does not shift the row at 0.
                        if (items.size() != 1 && 1 < items.size() && items.get(1).selected) {
                            items.remove(1);
                        }
                        if (items.size() != 0 && items.get(0).selected) {
                            items.remove(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                    }
                });
                // Posted after the list update from the same thread, so the UI thread runs it
                // after the rows have been removed.
                hostActivity.runOnUiThread(new TextDeleteCompleteTask(Filled_TextFragment.this, arrayList));
            }
        }).start();
    }

    /**
     * Greys out a bottom-bar option and stops it from taking clicks; enableOption reverses both.
     */
    public final void disableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    /**
     * Recounts the selected rows and updates the bottom bar, the host activity's count and the
     * shared fields that the actions read.
     */
    public final void updateBottomOptions() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        boolean z = false;
        int i = 0;
        for (int i2 = 0; items != null && i2 < items.size(); i2++) {
            if (items.get(i2).selected) {
                i++;
                // Overwritten for each selected row, so it ends at the last selected index; with
                // exactly one selection that is the row rename and single compress use.
                selectedPosition = i2;
                // More is toggled during the loop, but with any selection the enableOption calls
                // below enable it again.
                if (i == 1) {
                    enableOption(loutMore, imgMore, txtTextMore);
                } else {
                    disableOption(loutMore, imgMore, txtTextMore);
                }
                if (items.get(i2).favourite) {
                    arrayList.add(1);
                } else {
                    arrayList2.add(0);
                }
                // The check runs only until the first selected path under basePath is found; an
                // empty or null basePath never sets it.
                if (!z && basePath != null && !basePath.equalsIgnoreCase("") && items.get(i2).path.contains(basePath)) {
                    z = true;
                }
            }
        }
        {
            {
                // Stores the results for copyOrMove, compressSelected and onClick to read.
                selectAll = z;
                selectedCount = i;
                this.llBottomOption.setVisibility(View.VISIBLE);
                // With nothing selected, the bar is hidden, the activity is told the count is
                // zero, selection mode ends and every option is greyed out; otherwise the count
                // is shown and the options are enabled.
                {
                    if (i == 0) {
                        this.llBottomOption.setVisibility(View.GONE);
                        ((Filled_DocumentActivity) this.activity).updateSelection(i, true, false);
                        clearSelection();
                    } else {
                        this.llBottomOption.setVisibility(View.VISIBLE);
                        ((Filled_DocumentActivity) this.activity).showSelectedCount(i);
                    }
                    // Zero selected rows disables all six options and returns; one or more enables
                    // all six.
                    if (i == 0) {
                        disableOption(this.loutSend, this.imgSend, this.txtTextSend);
                        disableOption(this.loutMove, this.imgMove, this.txtTextMove);
                        disableOption(this.loutDelete, this.imgDelete, this.txtTextDelete);
                        disableOption(this.loutCopy, this.imgCopy, this.txtTextCopy);
                        disableOption(this.loutMore, this.imgMore, this.txtTextMore);
                        disableOption(this.loutCompress, this.imgCompress, this.txtTextCompress);
                        return;
                    }
                    enableOption(this.loutSend, this.imgSend, this.txtTextSend);
                    enableOption(this.loutMove, this.imgMove, this.txtTextMove);
                    enableOption(this.loutDelete, this.imgDelete, this.txtTextDelete);
                    enableOption(this.loutCopy, this.imgCopy, this.txtTextCopy);
                    enableOption(this.loutMore, this.imgMore, this.txtTextMore);
                    enableOption(this.loutCompress, this.imgCompress, this.txtTextCompress);
                    return;
                }
            }
        }
    }

    /**
     * Clears both flags on every row, redraws the list, hides the bottom bar and tells the host
     * activity the count is 0. The host call runs even when the list is empty.
     */
    public final void clearSelection() {
        ArrayList<MediaItem> arrayList = this.items;
        if (arrayList != null && arrayList.size() != 0) {
            for (int i2 = 0; i2 < this.items.size(); i2++) {
                this.items.get(i2).selected = false;
                this.items.get(i2).selectionMode = false;
            }
            // With a non-empty list this needs adapter to exist, so it relies on setupRecycler
            // having already run with rows.
            this.adapter.notifyDataSetChanged();
            this.llBottomOption.setVisibility(View.GONE);
            this.selectedCount = 0;
        }
        ((Filled_DocumentActivity) getActivity()).updateSelection(0, true, false);
    }

    /**
     * Re-sorts items in place with the comparator chosen by the code, such as the stored sort type
     * that rename passes in. Codes 1 to 6 each pick one comparator; any other code, or an empty
     * list, leaves the order unchanged.
     */
    public final void sortItems(int i2) {
        switch (i2) {
            case 1:
                if (items != null && items.size() != 0) {
                    Collections.sort(items, new FileNameComparator2());
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                if (items != null && items.size() != 0) {
                    Collections.sort(items, new FileNameReverseComparator());
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                if (items != null && items.size() != 0) {
                    Collections.sort(items, new SizeDescComparator());
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 4:
                if (items != null && items.size() != 0) {
                    Collections.sort(items, new FileSizeComparator2());
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 5:
                if (items != null && items.size() != 0) {
                    Collections.sort(items, new TimeComparator(true));
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 6:
                if (items != null && items.size() != 0) {
                    Collections.sort(items, new TimeComparator(false));
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Makes a bottom-bar option clickable and tints its icon and label black.
     */
    public final void enableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(true);
        linearLayout.setEnabled(true);
        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Zips the selection on a worker thread into outputPath and hands the archive path and source
     * folders to CompressCompleteRunnable2 on the UI thread. zipName and selectedCount must be
     * current before it starts.
     */
    public final void compressSelected() {
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.setMessage("Compress file...");
            this.progressDialog.show();
        }
        final FragmentActivity hostActivity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String str;
                String str2 = zipName;
                File file = null;
                File zipDir = null;
                // With one selection the selected path itself is zipped; if nothing exists at that
                // path, an empty directory is created there first.
                if (selectedCount == 1) {
                    File file2 = new File(items.get(selectedPosition).path);
                    if (!file2.exists()) {
                        file2.mkdir();
                    }
                    file = file2;
                } else {
                    // With several selections the files are copied into a staging folder named
                    // zipName inside the app folder's .ZIP directory on external storage.
                    File file3 = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + hostActivity.getString(R.string.app_name));
                    if (!file3.exists()) {
                        file3.mkdirs();
                    }
                    File file4 = new File(file3 + "/.ZIP");
                    if (!file4.exists()) {
                        file4.mkdirs();
                    }
                    File file5 = new File(file4.getPath() + "/" + str2);
                    if (!file5.exists()) {
                        file5.mkdir();
                    }
                    // Only selected rows are copied; each copy keeps its file name, so two
                    // selected files with the same name land on the same path in the staging
                    // folder.
                    for (int i = 0; i < items.size(); i++) {
                        if (items.get(i) != null && items.get(i).selected) {
                            File file6 = new File(items.get(i).path);
                            FileOperationUtil.copyFile(file6, new File(file5.getPath() + "/" + file6.getName()), hostActivity);
                        }
                    }
                    file = file5;
                    zipDir = file4;
                }
                // Both branches name the archive after zipName, since the staging folder is named
                // zipName. For example, zipName "notes" gives outputPath/notes.zip.
                if (selectedCount == 1) {
                    str = outputPath + "/" + str2 + ".zip";
                } else {
                    str = outputPath + "/" + file.getName() + ".zip";
                }
                ParcelHelper.compressPath(file.getPath(), str);
                // zipDir is null for a single selection; for several it is the .ZIP directory,
                // passed with the staging folder to the completion task.
                hostActivity.runOnUiThread(new CompressCompleteRunnable2(Filled_TextFragment.this, str, file, zipDir));
            }
        }).start();
    }

    /**
     * Removes the row for each given path, matching paths without regard to case and removing only
     * the first match for each path, then shows the list or the empty view.
     */
    public final void removeItems(ArrayList<String> arrayList) {
        // A null or empty path list leaves the rows and the views untouched.
        if (arrayList != null && arrayList.size() != 0) {
            if (this.items != null) {
                for (int i2 = 0; i2 < arrayList.size(); i2++) {
                    int i3 = 0;
                    while (true) {
                        if (i3 >= this.items.size()) {
                            break;
                        }
                        if (arrayList.get(i2).equalsIgnoreCase(this.items.get(i3).path)) {
                            this.items.remove(i3);
                            break;
                        }
                        i3++;
                    }
                }
            }
            TextAdapter textAdapter = this.adapter;
            if (textAdapter != null) {
                textAdapter.notifyDataSetChanged();
            }
            if (this.items == null || this.items.size() == 0) {
                this.recyclerView.setVisibility(8);
                this.llEmpty.setVisibility(0);
                return;
            }
            this.recyclerView.setVisibility(0);
            this.llEmpty.setVisibility(8);
        }
    }

    /**
     * Dispatches the bottom-bar buttons by view id; a disabled option does not take clicks, so
     * these run only while something is selected.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lout_compress:
                // Asks for the archive name in a dialog; its OK button hands the text field and
                // the dialog to ZipNameClickListener3.
                final Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_compress);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.getWindow().setGravity(17);
                final AppCompatEditText appCompatEditText = (AppCompatEditText) dialog.findViewById(R.id.edt_file_name);
                ((LinearLayout) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new ZipNameClickListener3(this,appCompatEditText,dialog));
                ((LinearLayout) dialog.findViewById(R.id.btn_cancel)).setOnClickListener(new DismissDialogAction(dialog));
                dialog.show();
                return;
            case R.id.lout_copy:
                // Copy and move share copyOrMove and differ only in the AppFlags.isCopy value the
                // storage screen reads.
                AppFlags.isCopy = true;
                copyOrMove();
                return;
            case R.id.lout_delete:
                FragmentActivity fragmentActivity = getActivity();
                int theme = 0;
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(fragmentActivity, 0);
                LayoutInflater layoutInflater = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");
                Html.fromHtml("<font color='#ffba00'>Yes</font>");
                Html.fromHtml("<font color='#ffba00'>No</font>");
                try {

                    // Deletion waits for confirmation; the OK button goes to
                    // TextProceedClickListener and Cancel only closes the dialog.
                    final Dialog dialog_delete = new Dialog(getActivity(), R.style.WideDialog);
                    dialog_delete.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_delete.setCancelable(true);
                    dialog_delete.setContentView(R.layout.dialog_delete);
                    dialog_delete.setCanceledOnTouchOutside(true);
                    dialog_delete.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog_delete.getWindow().setGravity(17);
                    ((LinearLayout) dialog_delete.findViewById(R.id.btn_ok)).setOnClickListener(new TextProceedClickListener(this,dialog_delete));
                    ((LinearLayout) dialog_delete.findViewById(R.id.btn_cancel)).setOnClickListener(new DismissDialogClickListener2(dialog_delete));
                    dialog_delete.show();
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case R.id.lout_more:
                PopupMenu popupMenu = new PopupMenu(getActivity(), this.loutMore);
                popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
                // Rename and details are shown only with exactly one selection, as both act on the
                // single row at selectedPosition.
                if (selectedCount == 1) {
                    CursorHelpers.setItemsVisible(popupMenu, R.id.menu_rename, true, R.id.menu_details, true);
                } else {
                    CursorHelpers.setItemsVisible(popupMenu, R.id.menu_rename, false, R.id.menu_details, false);
                }
                // Menu choices are handled by FileMenuItemListener with this fragment.
                popupMenu.setOnMenuItemClickListener(new FileMenuItemListener(this));
                popupMenu.show();
                return;
            case R.id.lout_move:
                AppFlags.isCopy = false;
                copyOrMove();
                return;
            // Send shares all selected rows at once.
            case R.id.lout_send:
                share();
                return;
            default:
                return;
        }
    }

    /**
     * Handles request 300; any other request code does nothing here beyond the superclass call.
     */
    @SuppressLint({"WrongConstant"})
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result of the storage access request: store the granted tree URI and resume the pending action
        if (requestCode == 300) {
            String str = FavouriteStore.getTreeUri(getActivity());
            Uri savedUri = str != null ? Uri.parse(str) : null;
            Uri data = null;
            // -1 is Activity.RESULT_OK. On success with a returned URI, the URI is saved and the
            // pending delete or compress starts again.
            if (resultCode == -1) {
                data = intent.getData();
                if (data != null) {
                    FavouriteStore.setTreeUri(getActivity(), data.toString());
                    int i2 = this.pendingAction;
                    if (i2 == 1) {
                        deleteSelected();
                    } else if (i2 == 3) {
                        compressSelected();
                    }
                }
            }
            if (resultCode == -1) {
                try {
                    // Masking with 3 keeps only the read (1) and write (2) grant flags from the
                    // result, the only ones takePersistableUriPermission accepts; a failure is
                    // printed and the method returns.
                    int flags = intent.getFlags() & 3;
                    this.getActivity().getContentResolver().takePersistableUriPermission(data, flags);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            }
            if (data != null) {
                FavouriteStore.setTreeUri(getActivity(), savedUri.toString());
                int i5 = this.pendingAction;
                if (i5 == 1) {
                    deleteSelected();
                    return;
                } else {
                    if (i5 == 3) {
                        compressSelected();
                        return;
                    }
                    return;
                }
            }
            return;
        }
    }

    /**
     * Fills activity for a re-created tab and subscribes this fragment to eight event types on the
     * app's event bus.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A tab the system re-creates (rotation) gets its screen here, as the constructor gives it.
        if (activity == null && getActivity() instanceof Filled_DocumentActivity) {
            activity = (Filled_DocumentActivity) getActivity();
        }
        // Each subscription observes on the main thread, so the handlers can touch views and
        // items; the second consumer of each pair handles stream errors.
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(TypeSelected.class).subscribeOn(Schedulers.io())).subscribe(new TextFavouriteConsumer(this), new IgnoreErrorConsumer()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(SelectAllEvent.class).subscribeOn(Schedulers.io())).subscribe(new TextSelectionHandler(this), new IntFlagSupplier()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(FileRenameEvent.class).subscribeOn(Schedulers.io())).subscribe(new TextFileRenameHandler(this), new TotalCountSupplier()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(TaskResult.class).subscribeOn(Schedulers.io())).subscribe(new TextResultHandler(this), new IntSettingSupplier()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(FileEvent.class).subscribeOn(Schedulers.io())).subscribe(new TextFileScanConsumer(this), new ServiceInfoLoader()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(CategoryPaths.class).subscribeOn(Schedulers.io())).subscribe(new TextPathsConsumer(this), new ConfigDetailsLoader()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(CategoryToggle.class).subscribeOn(Schedulers.io())).subscribe(new TextFavoriteToggleListener(this), new ErrorConsumer()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(FavouriteChangeEvent.class).subscribeOn(Schedulers.io())).subscribe(new SelectionUpdateConsumer(this), new LoaderCloseHandler()));
    }

    /**
     * Inflates the shared document layout, starts loading the list and sets up the output folder,
     * basePath and the progress dialog before returning the view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        // ButterKnife fills the view fields and binds onClick, so the view fields used below must
        // not be touched before this call.
        ButterKnife.bind(this, view);
        this.native_ads.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.VISIBLE);
        this.imgMore.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_more_bottom));
        // The loader runs on its own thread while the spinner is shown; setupRecycler is the
        // method here that hides it again.
        new Thread(new MediaStoreFileLoader(this)).start();
        // Creates the app folder and its compress subfolder if missing; the subfolder becomes
        // outputPath for compressSelected.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        if (!file.exists()) {
            file.mkdirs();
        }
        File file2 = new File(file.getPath() + "/" + getString(R.string.compress_file));
        if (!file2.exists()) {
            file2.mkdirs();
        }
        this.outputPath = file2.getPath();
        // Read once per view creation; rename, updateBottomOptions and copyOrMove all compare
        // paths against this value.
        this.basePath = FileUtils.getSdCardPath(this.getActivity());
        // Not cancelable by back or by an outside touch, so the user cannot dismiss it while a
        // delete or compress is running.
        this.progressDialog = new ProgressDialog(this.getActivity());
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Delete file...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        return view;
    }
}
