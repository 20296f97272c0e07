/*
 * Lists PowerPoint-type documents in a RecyclerView and runs file actions on a user selection. The
 * shared files list holds all the state: each MediaItem carries selected and selectionMode flags.
 * updateBottomOptions derives selectedCount, lastSelectedIndex and sdCardSelected from that list,
 * and share, copy/move, delete, compress and rename then read those values. onCreateView must run
 * first, since it binds the views, starts PptFileScanTask on a thread, and sets outputDir,
 * sdCardPath and progressDialog; onCreate subscribes handler objects to the EventBus. Delete and
 * compress work on background threads and post their completion back to the UI thread through
 * runnables that receive this fragment.
 */
package com.velvatra.filego.FramgmentPro;

import app.ui2.InputValidator;
import app.ui2.ParcelHelper;
import app.ui2.CursorHelpers;
import androidx.core.content.ContextCompat;
import app.dialogs.DialogUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.text.Spanned;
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

import app.ui2.NameComparator2;
import app.ui2.ReverseNameComparator;
import app.ui2.SizeAscendingComparator;
import app.ui2.SizeDescendingComparator;
import app.ui2.ModifiedDateComparator;
import app.ui2.PptEventHandler;
import app.ui2.PptDeleteCompleteRunnable;
import app.ui2.PptFavouriteHandler;
import app.ui2.CountSupplier;
import app.ui2.PptFavouritesHandler;
import app.ui2.PptSelectionHandler;
import app.ui2.PptScanConsumer;
import app.ui2.PptZipClickListener;
import app.ui2.ConcurrentMapFactory;
import app.ui2.CancelDialogListener;
import app.ui2.PptSelectionConsumer;
import app.ui2.PptCompressDoneRunnable;
import app.ui2.PptPermissionClickListener;
import app.ui2.PptSelectionResetHandler;
import app.ui2.DismissDialogClickListener3;
import app.ui2.AltConfigSupplier;
import app.ui2.ScanCompletedNoOpListener;
import app.ui2.PptFileScanTask;
import app.ui2.PptMenuClickListener;
import app.ui2.DialogDismissListener5;
import app.ui2.PptFileUpdateHandler;
import app.ui2.RxSchedulers;
import app.ui2.IgnoreErrorConsumer3;
import io.reactivex.schedulers.Schedulers;

import com.velvatra.filego.R;
import com.velvatra.filego.FramgmentPro.Adapter.PptAdapter;
import com.velvatra.filego.Storage.Filled_StorageActivity;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import callbacks.AdsHelper;


import events.TypeSelected;
import events.SelectAllEvent;
import events.FileRenameEvent;
import events.FileEvent;
import events.TaskResult;
import events.CategoryPaths;
import events.CategoryToggle;
import events.FavouriteChangeEvent;

import listeners.FragmentHost;

import model.MediaItem;


import storage.EventBus;
import storage.FileOperationUtil;
import storage.AppFlags;
import storage.FavouriteStore;
import storage.FileUtils;


public class Filled_PptFragment extends Fragment {
    /**
     * Activity that receives selection counts; updateBottomOptions and clearSelection cast it to
     * Filled_DocumentActivity, so it must be of that type.
     */
    public FragmentHost host;

    /**
     * Created in onCreateView; delete and compress only change its message and show it when it
     * exists and is not already showing.
     */
    public ProgressDialog progressDialog;


    /**
     * Storage root of the SD card; any item path containing it is treated as SD-card content,
     * which routes renames through FileOperationUtil and sets sdCardSelected.
     */
    public String sdCardPath;
    /**
     * True when the last updateBottomOptions pass found at least one selected item under
     * sdCardPath; copied into AppFlags.isSdCard before a copy or move.
     */
    public boolean sdCardSelected = false;

    /**
     * Base name used by compressSelected for the staging folder and for the .zip output.
     */
    public String zipName;

    public ImageView imgCompress;

    public ImageView imgCopy;

    public ImageView imgDelete;

    public ImageView imgMore;

    public ImageView imgMove;

    public ImageView imgSend;

    public LinearLayout llBottomOption;

    public LinearLayout llEmpty;

    public LinearLayout loutCompress;

    public LinearLayout loutCopy;

    public LinearLayout loutDelete;

    public LinearLayout loutMore;

    public LinearLayout loutMove;

    public LinearLayout loutSend;

    public ProgressBar progressBar;

    public RelativeLayout native_ads;

    public RecyclerView recyclerView;

    public TextView txtTextCompress;

    public TextView txtTextCopy;

    public TextView txtTextDelete;

    public TextView txtTextMore;

    public TextView txtTextMove;

    public TextView txtTextSend;

    /**
     * Items shown by the adapter; the same list object is passed to PptAdapter, so removals and
     * sorts here change what it displays after a notify call.
     */
    public ArrayList<MediaItem> files = new ArrayList<>();

    /**
     * Folder the finished .zip archives are written to, set in onCreateView.
     */
    public String outputDir;

    public PptAdapter adapter;

    /**
     * Highest selected index seen by the last updateBottomOptions pass; rename and single-item
     * compress act on this item, so it only identifies the target when exactly one item is
     * selected.
     */
    public int lastSelectedIndex = 0;

    /**
     * Number of selected items from the last updateBottomOptions pass; compress picks its single
     * or multiple path from it, and the more menu shows rename and details only when it is 1.
     */
    public int selectedCount = 0;

    /**
     * Operation to resume in onActivityResult: 1 reruns deleteSelected and 3 reruns
     * compressSelected; other values resume nothing.
     */
    public int pendingAction = 0;


    public String[] extensions = {".ppt", ".pptx", ".ppsx", ".pptm"};

    /**
     * Used when the activity creates the tab itself and can hand over the host directly.
     */
    public Filled_PptFragment(Filled_DocumentActivity f) {
        this.host = f;
    }

    /**
     * Needed by the framework to recreate the fragment; onCreate then recovers host from the
     * attached activity.
     */
    public Filled_PptFragment() {
    }

    /**
     * Formats a millisecond length as mm:ss, or with an hour part once hour is non-zero; each part
     * is zero-padded to two digits. For 125000 ms, minute is 2 and second is 125 - 120 = 5, giving
     * "02:05".
     */
    public final String formatDuration(int duration) {
        long hour = TimeUnit.MILLISECONDS.toHours((long) duration);
        long minute = TimeUnit.MILLISECONDS.toMinutes((long) duration);
        long second = TimeUnit.MILLISECONDS.toSeconds((long) duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes((long) duration));
        String ttt = minute < 10 ? ("0" + minute) : String.valueOf(minute);
        String sss = second < 10 ? ("0" + second) : String.valueOf(second);
        String hhh = hour < 10 ? ("0" + hour) : String.valueOf(hour);
        if (hour == 0) {
            return ttt + ":" + sss;

        }
        return hhh + ":" + ttt + ":" + sss;
    }


    /**
     * Renames root inside its own folder: for root /x/a.ppt and newName b.ppt the target is
     * /x/b.ppt. It assumes root is the item at lastSelectedIndex, because that entry is the one
     * updated afterwards.
     */
    public final void renameFile(File root, String newName) {
        File file2 = new File(root.getParent() + "/" + newName);
        Log.e("1", "file name: " + root.getPath());
        Log.e("2", "file2 name: " + file2.getPath());

        // An existing target is never overwritten; a notice dialog is shown and nothing changes.
        if (file2.exists()) {

            Log.e("rename", "File already exists!");
            final Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_rename_same_name_validation);
            dialog.setCanceledOnTouchOutside(true);
            View view = DialogUtil.setupWindowAndFindView(0, dialog.getWindow(), dialog, 17, R.id.btn_ok);
            ((LinearLayout) view).setOnClickListener(new DialogDismissListener5(dialog));
            dialog.show();
            return;
        }

        boolean flag;
        // Paths on the SD card go through FileOperationUtil; others use File.renameTo, which
        // returns false on failure, leaving the list untouched and only logging.
        if (this.sdCardPath != null && !sdCardPath.equalsIgnoreCase("") && root.getPath().contains(sdCardPath)) {
            flag = FileOperationUtil.renameFile(getActivity(), root, newName);
        } else {
            flag = root.renameTo(file2);
        }
        if (flag) {
            Log.e("LOG", "File renamed...");
            // Rescanning the new path lets the media store pick up the renamed file.
            MediaScannerConnection.scanFile(getActivity(), new String[]{file2.getPath()}, null, new ScanListener());
            files.get(lastSelectedIndex).path = file2.getPath();
            files.get(lastSelectedIndex).name = file2.getName();
            adapter.notifyItemChanged(lastSelectedIndex);
            Toast.makeText(getActivity(), "Rename file successfully", Toast.LENGTH_SHORT).show();

            // Other screens learn of the rename through the event, and re-sorting by the stored
            // sort type moves the new name into its place.
            EventBus.getInstance().post(new FileRenameEvent(root, file2));
            int sort = FavouriteStore.getSortType(getActivity());
            sortFiles(sort);
        } else {
            Log.e("LOG", "File not renamed...");
        }
    }

    /**
     * Collects a content URI for each selected item and offers them all in one share chooser; with
     * nothing selected the chooser still opens with an empty list.
     */
    public final void shareFiles() {
        ArrayList<Uri> uris = new ArrayList<>();
        Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).selected) {
                // FileProvider URIs use the authority packageName + ".provider", which must match
                // the provider declared for the app.
                uris.add(FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(files.get(i).path)));
            }
        }
        intent.setType("*/*");
        intent.putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
        intent.putParcelableArrayListExtra("android.intent.extra.STREAM", uris);
        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, letting the receiving app read the shared
        // URIs.
        intent.addFlags(1);
        getActivity().startActivity(Intent.createChooser(intent, "Share with..."));
    }

    /**
     * Shows either the empty view or the list, building a fresh PptAdapter over files on each call
     * and installing the click handlers.
     */
    public final void refreshList() {
        // 8 is View.GONE and 0 is View.VISIBLE; the progress bar is hidden in both outcomes.
        progressBar.setVisibility(8);
        if (files == null || files.size() == 0) {
            recyclerView.setVisibility(8);
            llEmpty.setVisibility(0);
            return;
        }
        recyclerView.setVisibility(0);
        llEmpty.setVisibility(8);
        getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PptAdapter adapter2 = new PptAdapter(getActivity(), files);
        adapter = adapter2;
        recyclerView.setAdapter(adapter2);
        // Both listeners are static fields of PptAdapter, so they serve every adapter of that
        // class until the next assignment.
        PptAdapter.onItemClickListener = new PptAdapter.OnItemClickListener() {
            public void onItemClick(int position) {
                // In selection mode a tap toggles the item and recomputes the bottom bar; outside
                // it the tap opens the file.
                if (files.get(position).selectionMode) {
                    if (files.get(position).selected) {
                        files.get(position).selected = false;
                    } else {
                        files.get(position).selected = true;
                    }
                    adapter.notifyDataSetChanged();
                    updateBottomOptions();
                    return;
                }

                File newFile = new File(files.get(position).path);
                // The file is opened through a content URI with its MIME type from FileUtils,
                // under an "Open with" chooser.
                Uri contentUri = FileProvider.getUriForFile(getContext().getApplicationContext(), getContext().getPackageName() + ".provider", newFile);
                Intent mediaIntent = new Intent();
                mediaIntent.setAction("android.intent.action.VIEW");
                mediaIntent.setDataAndType(contentUri, FileUtils.getMimeType(newFile.getPath()));
                startActivity(Intent.createChooser(mediaIntent, "Open with"));
            }
        };
        PptAdapter.onItemLongClickListener = new PptAdapter.OnItemLongClickListener() {
            public void onItemLongClick(int position) {
                // A long press selects the item and, if selection mode is off, turns it on for
                // every item, so later taps toggle instead of open.
                files.get(position).selected = true;
                if (!files.get(position).selectionMode) {
                    for (int i = 0; i < files.size(); i++) {
                        files.get(i).selectionMode = true;
                    }
                }
                adapter.notifyDataSetChanged();
                updateBottomOptions();
            }
        };
    }

    /**
     * Copies the selection into AppFlags for Filled_StorageActivity; AppFlags.isCopy must already
     * be set by the caller.
     */
    public final void startCopyOrMove() {
        AppFlags.isSdCard = sdCardSelected;
        AppFlags.selectedFiles = new ArrayList<>();
        if (files != null && files.size() != 0) {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).selected) {
                    File f = new File(this.files.get(i).path);
                    // Items whose file no longer exists are left out.
                    if (f.exists()) {
                        AppFlags.selectedFiles.add(f);
                    }
                }
            }
        }
        // With no surviving file, only a toast is shown and the selection stays as it is.
        if (AppFlags.selectedFiles == null || AppFlags.selectedFiles.size() == 0) {
            Toast.makeText(getActivity(), "Please select file", Toast.LENGTH_SHORT).show();
            return;
        }
        // The selection is cleared before the storage screen opens; the chosen files already sit
        // in AppFlags.selectedFiles.
        clearSelection();
        Intent intent = new Intent(getActivity(), Filled_StorageActivity.class);
        intent.putExtra("type", "CopyMove");
        try {
            // Exceptions from opening the screen are only printed, and by then the selection has
            // already been cleared.
            AdsHelper.showInterstitialThenOpen(getActivity(), intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes every selected file on a worker thread, then removes the selected items from the
     * list on the UI thread and hands the deleted paths to PptDeleteCompleteRunnable.
     */
    public final void deleteSelected() {
        if (!(this.progressDialog == null || this.progressDialog.isShowing())) {
            this.progressDialog.setMessage("Delete file...");
            this.progressDialog.show();
        }
        // A rotation may rebuild the screen meanwhile; the worker keeps the activity it began with.
        final FragmentActivity hostActivity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList list = new ArrayList<>();
                if (files != null) {
                    for (int i = 0; i < files.size(); i++) {
                        if (files.get(i).selected) {
                            File file = new File(files.get(i).path);
                            if (FileOperationUtil.deleteFile(hostActivity, file)) {
                                // Only paths that FileOperationUtil reports as deleted are
                                // collected and rescanned.
                                list.add(file.getPath());
                                MediaScannerConnection.scanFile(hostActivity, new String[]{file.getPath()}, null, new ScanCompletedNoOpListener());
                            }
                        }
                    }
                }
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                // A tab that has left its screen has no views to update.
                if (getActivity() == null) {
                    return;
                }
                // Items are removed by their selected flag, not by the deleted paths, and
                // selection mode is switched off on each item visited.
                if (files != null) {
                    for (int i2 = 0; i2 < files.size(); i2++) {
                        files.get(i2).selectionMode = false;
                        if (files.get(i2).selected) {
                            // Example: with A and B selected at the front, A is removed at index
                            // 0, the counter stays 0 and then steps to 1, passing over B, which
                            // the check below removes.
                            files.remove(i2);
                            if (i2 != 0) {
                                i2--;
                            }
                        }
                    }
                    // The loop above can skip items that shift into index 0, so the first two are checked again
                    try {
                        if (!(files.size() == 1 || 1 >= files.size() || !files.get(1).selected)) {
                            files.remove(1);
                        }
                        if (!(files.size() == 0 || !files.get(0).selected)) {
                            files.remove(0);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs on the UI thread with only the paths that were actually deleted.
                new PptDeleteCompleteRunnable(Filled_PptFragment.this, list).run();
                    }
                });
            }
        }).start();
    }

    /**
     * Greys out one bottom-bar option and makes it ignore clicks.
     */
    public final void disableOption(LinearLayout layout, ImageView image, TextView textView) {
        layout.setClickable(false);
        layout.setEnabled(false);
        image.setColorFilter(ContextCompat.getColor(getContext(), R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    /**
     * Recounts the selection and refreshes the bottom bar and host from it; it must run after
     * every selection change, since the shared counters are only updated here.
     */
    public final void updateBottomOptions() {
        int count = 0;
        boolean atLeastOneItemOnSdCard = false;
        ArrayList selectedFolders = new ArrayList();
        ArrayList selectedFiles = new ArrayList();
        if (!(files == null || files.size() == 0)) {
            for (int i = 0; i < files.size(); i++) {
                if (files.get(i).selected) {
                    count++;
                    if (files.get(i).directory) {
                        selectedFolders.add(1);
                    } else {
                        selectedFiles.add(0);
                    }
                    // Overwritten on each hit, so it ends at the highest selected index.
                    lastSelectedIndex = i;
                    // Only paths containing a non-empty sdCardPath count as SD-card items.
                    if (!(atLeastOneItemOnSdCard || sdCardPath == null || sdCardPath.equalsIgnoreCase("") || !files.get(i).path.contains(sdCardPath))) {
                        atLeastOneItemOnSdCard = true;
                    }
                }
            }
        }
        {
            sdCardSelected = atLeastOneItemOnSdCard;
            selectedCount = count;
            llBottomOption.setVisibility(0);
            // An empty selection hides the bar, tells the host, resets the selection and disables
            // every option; any other shows the count and enables them.
            {
                if (count == 0) {
                    llBottomOption.setVisibility(8);
                    ((Filled_DocumentActivity) host).updateSelection(count, true, false);
                    clearSelection();
                } else {
                    llBottomOption.setVisibility(0);
                    ((Filled_DocumentActivity) host).showSelectedCount(count);
                }
                if (count == 0) {
                    disableOption(loutSend, imgSend, txtTextSend);
                    disableOption(loutMove, imgMove, txtTextMove);
                    disableOption(loutDelete, imgDelete, txtTextDelete);
                    disableOption(loutCopy, imgCopy, txtTextCopy);
                    disableOption(loutMore, imgMore, txtTextMore);
                    disableOption(loutCompress, imgCompress, txtTextCompress);
                    return;
                }
                enableOption(loutSend, imgSend, txtTextSend);
                enableOption(loutMove, imgMove, txtTextMove);
                enableOption(loutDelete, imgDelete, txtTextDelete);
                enableOption(loutCopy, imgCopy, txtTextCopy);
                enableOption(loutMore, imgMore, txtTextMore);
                enableOption(loutCompress, imgCompress, txtTextCompress);
                return;
            }
        }
    }

    /**
     * Switches every item out of selection and tells the host the count is 0; the host is told
     * even when the list is empty.
     */
    public final void clearSelection() {
        if (files != null && files.size() != 0) {
            for (int i = 0; i < files.size(); i++) {
                files.get(i).selected = false;
                files.get(i).selectionMode = false;
            }
            // Requires adapter, so refreshList must have run whenever files is non-empty.
            adapter.notifyDataSetChanged();
            llBottomOption.setVisibility(8);
            selectedCount = 0;
        }

        ((Filled_DocumentActivity) host).updateSelection(0, true, false);
    }

    /**
     * Reorders files in place by the given sort code and redraws: 1 NameComparator2, 2
     * ReverseNameComparator, 3 SizeDescendingComparator, 4 SizeAscendingComparator, 5 and 6
     * ModifiedDateComparator with true and false. Other codes and an empty list change nothing.
     */
    public final void sortFiles(int sort) {
        switch (sort) {
            case 1:
                if (files != null && files.size() != 0) {
                    Collections.sort(files, new NameComparator2());
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 2:
                if (files != null && files.size() != 0) {
                    Collections.sort(files, new ReverseNameComparator());
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 3:
                if (files != null && files.size() != 0) {
                    Collections.sort(files, new SizeDescendingComparator());
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 4:
                if (files != null && files.size() != 0) {
                    Collections.sort(files, new SizeAscendingComparator());
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 5:
                if (files != null && files.size() != 0) {
                    Collections.sort(files, new ModifiedDateComparator(true));
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 6:
                if (files != null && files.size() != 0) {
                    Collections.sort(files, new ModifiedDateComparator(false));
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Handles only request 300: a returned tree URI is stored in FavouriteStore, and the action
     * recorded in pendingAction is run again.
     */
    @Override
    @SuppressLint("WrongConstant")
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Uri uri = null;
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 300) {
            return;
        }

        String oldSafUriString = FavouriteStore.getTreeUri(getActivity());
        Uri oldSafUri = oldSafUriString != null ? Uri.parse(oldSafUriString) : null;
        if (resultCode == Activity.RESULT_OK) {
            uri = data.getData();
            if (uri != null) {
                FavouriteStore.setTreeUri(getActivity(), uri.toString());
                if (pendingAction == 1) {
                    deleteSelected();
                } else if (pendingAction == 3) {
                    compressSelected();
                }
            }
        }

        if (resultCode == Activity.RESULT_OK) {
            try {
                int takeFlags = data.getFlags();
                // Keeps only the read and write grant bits from the result, so the persisted
                // permission covers exactly those.
                int takeFlags2 = takeFlags & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getActivity().getContentResolver().takePersistableUriPermission(uri, takeFlags2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (uri != null) {
            FavouriteStore.setTreeUri(getActivity(), oldSafUri.toString());
            if (pendingAction == 1) {
                deleteSelected();
            } else if (pendingAction == 3) {
                compressSelected();
            }
        }
    }

    /**
     * Restores an option to clickable with a black icon and black text, undoing disableOption.
     */
    public final void enableOption(LinearLayout layout, ImageView image, TextView textView) {
        layout.setClickable(true);
        layout.setEnabled(true);
        image.setColorFilter(ContextCompat.getColor(getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Zips the selection on a worker thread. One item is zipped in place to outputDir/zipName.zip.
     * Several are first copied into a staging folder named zipName, and that folder is zipped to
     * outputDir/zipName.zip. Example: zipName "slides" with three items copies them into
     * .../slides and writes outputDir/slides.zip.
     */
    public final void compressSelected() {
        if (!(this.progressDialog == null || this.progressDialog.isShowing())) {
            this.progressDialog.setMessage("Compress file...");
            this.progressDialog.show();
        }
        final FragmentActivity hostActivity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                File copyFolder;
                File zipDir;
                // Relies on selectedCount and lastSelectedIndex from the last updateBottomOptions
                // pass.
                if (selectedCount == 1) {
                    copyFolder = new File(files.get(lastSelectedIndex).path);
                    if (!copyFolder.exists()) {
                        copyFolder.mkdir();
                    }
                    // zipDir stays null here, which tells PptCompressDoneRunnable there is no
                    // staging parent.
                    zipDir = null;
                } else {
                    File saveDirectory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + hostActivity.getString(R.string.app_name));
                    if (!saveDirectory.exists()) {
                        saveDirectory.mkdirs();
                    }
                    // Staging parent under the app folder, built by InputValidator.appendPath from
                    // saveDirectory and "/.ZIP".
                    zipDir = new File(InputValidator.appendPath(saveDirectory, new StringBuilder(), "/.ZIP"));
                    if (!zipDir.exists()) {
                        zipDir.mkdirs();
                    }
                    copyFolder = new File(zipDir.getPath() + "/" + zipName);
                    if (!copyFolder.exists()) {
                        copyFolder.mkdir();
                    }
                    for (int i = 0; i < files.size(); i++) {
                        if (!(files.get(i) == null || !files.get(i).selected)) {
                            File oldPath = new File(files.get(i).path);
                            // Selected files are copied, not moved, so the originals stay in
                            // place.
                            FileOperationUtil.copyFile(oldPath, new File(copyFolder.getPath() + "/" + oldPath.getName()), hostActivity);
                        }
                    }
                }
                String zipOutputPath;
                if (selectedCount == 1) {
                    zipOutputPath = outputDir + "/" + zipName + ".zip";
                } else {
                    zipOutputPath = outputDir + "/" + copyFolder.getName() + ".zip";
                }
                ParcelHelper.compressPath(copyFolder.getPath(), zipOutputPath);
                // Completion work on the UI thread gets the archive path plus both folders.
                hostActivity.runOnUiThread(new PptCompressDoneRunnable(Filled_PptFragment.this, zipOutputPath, copyFolder, zipDir));
            }
        }).start();
    }

    /**
     * For each given path, removes the first item whose path matches it ignoring case, then
     * refreshes the adapter and the empty view; a null or empty list does nothing.
     */
    public final void removeFiles(ArrayList<String> itemList) {
        if (itemList != null && itemList.size() != 0) {
            if (files != null) {
                for (int i = 0; i < itemList.size(); i++) {
                    for (int j = 0; j < files.size(); j++) {
                        if (itemList.get(i).equalsIgnoreCase(files.get(j).path)) {
                            files.remove(j);
                            break;
                        }
                    }
                }
            }
            // adapter can still be null here if refreshList has not run.
            RecyclerView.Adapter recyclerAdapter = adapter;
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyDataSetChanged();
            }
            if (files == null || files.size() == 0) {
                recyclerView.setVisibility(8);
                llEmpty.setVisibility(0);
                return;
            }
            recyclerView.setVisibility(0);
            llEmpty.setVisibility(8);
        }
    }

    /**
     * Routes bottom-bar taps; each option acts on the current selection.
     */
    @OnClick
    public void onClick(View view) {
        final Dialog dialog2;
        switch (view.getId()) {
            case R.id.lout_send:
                shareFiles();
                return;
            // Asks for an archive name; PptZipClickListener handles OK with the typed name.
            case R.id.lout_compress:
                dialog2 = new Dialog(getActivity(), R.style.WideDialog);
                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog2.setCancelable(true);
                dialog2.setContentView(R.layout.dialog_compress);
                dialog2.setCanceledOnTouchOutside(true);
                final AppCompatEditText edt_file_name = (AppCompatEditText) DialogUtil.setupWindowAndFindView(0, dialog2.getWindow(), dialog2, 17, R.id.edt_file_name);
                ((LinearLayout) dialog2.findViewById(R.id.btn_ok)).setOnClickListener(new PptZipClickListener(this, edt_file_name, dialog2));
                ((LinearLayout) dialog2.findViewById(R.id.btn_cancel)).setOnClickListener(new CancelDialogListener(dialog2));
                dialog2.show();
                return;
            case R.id.lout_move:
                // isCopy is set before startCopyOrMove so the storage screen knows whether to copy
                // or move.
                AppFlags.isCopy = false;
                startCopyOrMove();
                return;
            case R.id.lout_copy:
                AppFlags.isCopy = true;
                startCopyOrMove();
                return;
            case R.id.lout_more:
                PopupMenu menu = new PopupMenu(getActivity(), loutMore);
                menu.getMenuInflater().inflate(R.menu.storage_more_menu, menu.getMenu());
                // Rename and details need a single target, the item at lastSelectedIndex.
                if (selectedCount == 1) {
                    CursorHelpers.setItemsVisible(menu, R.id.menu_rename, true, R.id.menu_details, true);
                } else {
                    CursorHelpers.setItemsVisible(menu, R.id.menu_rename, false, R.id.menu_details, false);
                }
                menu.setOnMenuItemClickListener(new PptMenuClickListener(this));
                menu.show();
                return;
            // Confirms deletion; PptPermissionClickListener handles OK.
            case R.id.lout_delete:
                FragmentActivity activity = getActivity();
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(activity, 0);
                LayoutInflater simple = (LayoutInflater) contextThemeWrapper.getSystemService("layout_inflater");

                final Spanned yes = Html.fromHtml("<font color='#ffba00'>Yes</font>");
                final Spanned no = Html.fromHtml("<font color='#ffba00'>No</font>");
                try {
                    dialog2 = new Dialog(getActivity(), R.style.WideDialog);
                    // Gravity 17 is Gravity.CENTER;
                    // ColorDrawable(0) is a transparent background.
                    dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog2.setCancelable(true);
                    dialog2.setContentView(R.layout.dialog_delete);
                    dialog2.setCanceledOnTouchOutside(true);
                    dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    dialog2.getWindow().setGravity(17);
                    ((LinearLayout) dialog2.findViewById(R.id.btn_ok)).setOnClickListener(new PptPermissionClickListener(this, dialog2));

                    ((LinearLayout) dialog2.findViewById(R.id.btn_cancel)).setOnClickListener(new DismissDialogClickListener3(dialog2));
                    dialog2.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // ButterKnife.bind must run before any view field is touched, since the bound views are
        // null until then.
        View v = inflater.inflate(R.layout.fragment_document, group, false);
        ButterKnife.bind(this, v);
        native_ads.setVisibility(View.GONE);
        // The progress bar stays up until refreshList hides it.
        progressBar.setVisibility(View.VISIBLE);
        imgMore.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_more_bottom));
        // The file scan runs on its own thread, off the UI thread.
        new Thread(new PptFileScanTask(this)).start();

        // Builds <external storage>/<app_name>/<compress_file> as the archive output folder,
        // creating any missing level.
        File fff = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        if (!fff.exists()) {
            fff.mkdirs();
        }
        fff = new File(fff.getPath() + "/" + getString(R.string.compress_file));
        if (!fff.exists()) {
            fff.mkdirs();
        }
        outputDir = fff.getPath();

        sdCardPath = FileUtils.getSdCardPath(getActivity());


        // One non-cancelable dialog is reused by delete and compress, each of which sets its own
        // message.
        this.progressDialog = new ProgressDialog(getActivity());
        this.progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Delete file...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        return v;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Recovers host after the no-argument constructor.
        if (host == null && getActivity() instanceof Filled_DocumentActivity) {
            host = (Filled_DocumentActivity) getActivity();
        }
        // Eight subscriptions, one per event type, are registered under this fragment; each
        // subscribes on the io scheduler, passes through RxSchedulers.compose, and takes one
        // consumer for events and a second for errors.
        EventBus.getInstance().addSubscription(this, RxSchedulers.compose(EventBus.getInstance().toObservable(TypeSelected.class).subscribeOn(Schedulers.io())).subscribe(new PptSelectionResetHandler(this), new AltConfigSupplier()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.compose(EventBus.getInstance().toObservable(SelectAllEvent.class).subscribeOn(Schedulers.io())).subscribe(new PptSelectionConsumer(this), new IgnoreErrorConsumer3()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.compose(EventBus.getInstance().toObservable(FileRenameEvent.class).subscribeOn(Schedulers.io())).subscribe(new PptFileUpdateHandler(this), new IgnoreErrorConsumer3()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.compose(EventBus.getInstance().toObservable(FileEvent.class).subscribeOn(Schedulers.io())).subscribe(new PptScanConsumer(this), new ConcurrentMapFactory()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.compose(EventBus.getInstance().toObservable(TaskResult.class).subscribeOn(Schedulers.io())).subscribe(new PptEventHandler(this), new IgnoreErrorConsumer3()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.compose(EventBus.getInstance().toObservable(CategoryPaths.class).subscribeOn(Schedulers.io())).subscribe(new PptFavouritesHandler(this), new IgnoreErrorConsumer3()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.compose(EventBus.getInstance().toObservable(CategoryToggle.class).subscribeOn(Schedulers.io())).subscribe(new PptFavouriteHandler(this), new CountSupplier()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.compose(EventBus.getInstance().toObservable(FavouriteChangeEvent.class).subscribeOn(Schedulers.io())).subscribe(new PptSelectionHandler(this), new IgnoreErrorConsumer3()));
    }

}
