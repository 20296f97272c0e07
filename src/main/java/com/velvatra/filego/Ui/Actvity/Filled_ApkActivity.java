/*
 * Runs the APK screen. onCreate prepares the compress folder, subscribes to sort changes and
 * starts ApkScanTask on a worker thread; refreshFiles then builds the adapter and recounts the
 * selection. A long press puts every row in selection mode, taps toggle rows, and resetSelection
 * keeps the toolbars, the favourite toggle and the More option in step with the checked items.
 * Delete and compress run off the main thread and finish through ApkDeleteRunnable and
 * CompressFinishTask; for a checked SD card file, operationType records which one onActivityResult
 * resumes after the folder grant.
 */
package com.velvatra.filego.Ui.Actvity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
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
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DialogUtil;
import base.BaseActivity;
import callbacks.AdsHelper;
import callbacks.ApkDeleteRunnable;
import callbacks.ApkInstallClickListener;
import callbacks.ApkListUpdateTask;
import callbacks.ApkMenuItemListener;
import callbacks.ApkScanTask;
import callbacks.ApkSortMenuListener;
import callbacks.ApkZipConfirmListener;
import callbacks.CompressFinishTask;
import callbacks.DialogCancelListener;
import callbacks.DialogCloseListener;
import callbacks.ErrorLogCallback;
import callbacks.ScanNoOpListener;

import com.velvatra.filego.R;
import com.velvatra.filego.adapter.ApkAdapter;

import events.FileRenameEvent;
import events.TaskResult;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import model.ApkItem;
import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;
import storage.FileUtils;

/**
 * Lists the APK files of the media store with a selection mode that drives delete, compress, copy,
 * move, share, rename, details and favourites. A tap outside selection mode asks the installer to
 * install the file.
 */
public class Filled_ApkActivity extends BaseActivity implements View.OnClickListener, ApkAdapter.OnItemClickListener, ApkAdapter.OnItemLongClickListener {
    /** Request code of the SD card folder prompt (FileOperationUtil.checkAccess starts it). */
    public static final int REQUEST_PERMISSION = FileOperationUtil.REQUEST_TREE;

    /**
     * Assigned by Filled_ApkActivity_ViewBinding in onCreate, so none can be used before that
     * call. The img, txtText and lout triples form the bottom options that enableOption and
     * disableOption tint.
     */
    public ImageView imgCompress;
    public ImageView imgCopy;
    public ImageView imgDelete;
    public ImageView imgMore;
    public ImageView imgMove;
    public ImageView imgSend;
    public ImageView ivCheckAll;
    public ImageView ivFavFill;
    public ImageView ivFavUnfill;
    public ImageView ivUncheck;
    public AppCompatImageView ivMore;
    public LinearLayout llBottomOption;
    public LinearLayout llEmpty;
    public RelativeLayout llFavourite;
    public FrameLayout native_container;
    public RelativeLayout native_ads;
    public LinearLayout loutCompress;
    public LinearLayout loutCopy;
    public LinearLayout loutDelete;
    public LinearLayout loutMore;
    public LinearLayout loutMove;
    public LinearLayout loutSend;
    public RelativeLayout loutSelected;
    public RelativeLayout loutToolbar;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public AppCompatTextView txtSelect;
    public TextView txtTextCompress;
    public TextView txtTextCopy;
    public TextView txtTextDelete;
    public TextView txtTextMore;
    public TextView txtTextMove;
    public TextView txtTextSend;

    /**
     * Created by refreshFiles, and replaced there whenever apkList is a different list object from
     * the one it shows.
     */
    public ApkAdapter adapter;
    /** Replaced as a whole by ApkScanTask once its worker thread has read the media store. */
    public ArrayList<ApkItem> apkList = new ArrayList<>();
    /**
     * Index of a checked row: refreshFiles and prepareRename leave it at the last checked one, and
     * renameFile updates the row at this index.
     */
    public int selectedPosition;
    /**
     * Set only by resetSelection; check-all and the favourite tap compare against it.
     */
    public int selectedCount;
    /**
     * Folder for finished archives, created in onCreate if missing.
     */
    public String compressDir;
    /**
     * Name without extension for the next archive. startCompression copies it into a local before
     * its worker thread starts, so a later change does not affect a running compression.
     */
    public String zipName;
    /** A selected file on the SD card, which needs the folder grant before it is changed. */
    public String sourcePath;
    /**
     * Recomputed by every refreshFiles: true when at least one checked file is on the SD card.
     */
    public boolean requiresPermission;
    /** The operation waiting for SD card access: 1 delete, 3 compress. */
    public int operationType;
    /** 1 keeps the zipped source (one file zipped directly); 2 deletes the staging folder. */
    public int compressMode;
    /**
     * Not cancelable, so it stays up while a delete or compression runs; performOperation and
     * startCompression set its message before showing it.
     */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apk_layout);
        // Binding must come first, because the lines after it dereference the bound views.
        new Filled_ApkActivity_ViewBinding(this, getWindow().getDecorView());
        this.ivUncheck.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_btn_unseleted));
        this.ivCheckAll.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_btn_selected));
        this.ivFavFill.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_fill));
        this.ivFavUnfill.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_unfill));
        this.imgMore.setImageDrawable(getResources().getDrawable(R.drawable.ic_more_bottom));
        // The archive folder is external storage/app_name/compress_file; mkdirs also creates any
        // missing parent folders.
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        File compress = new File(appDir.getPath() + "/" + getString(R.string.compress_file));
        if (!compress.exists()) {
            compress.mkdirs();
        }
        this.compressDir = compress.getPath();
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        // The subscription is registered under this activity, so onDestroy's unregister(this)
        // drops it.
        EventBus bus = EventBus.getInstance();
        // The sort dialog posts the new code; the list is sorted again in that order.
        bus.addSubscription(this, bus.toObservable(TaskResult.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> new ApkListUpdateTask(this).run(), new ErrorLogCallback()));
        // The spinner stays visible until refreshFiles hides it.
        this.progressBar.setVisibility(View.VISIBLE);
        // Scanning runs on its own thread, so onCreate returns without waiting for the media
        // store.
        new Thread(new ApkScanTask(this)).start();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here ends the TaskResult subscription, so a sort code posted after this
        // screen closes does not reach its views.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /** Name A to Z, sort type 1. */
    public void sortDefault() {
        // Case is ignored, so "apk" and "Apk" compare equal and "alpha" sorts before "Beta".
        Collections.sort(apkList, new Comparator<ApkItem>() {
            @Override
            public int compare(ApkItem first, ApkItem second) {
                return first.name.compareToIgnoreCase(second.name);
            }
        });
    }

    /** Newest first when newestFirst (sort type 5), else oldest first (6). */
    public void sortByDate(final boolean newestFirst) {
        Collections.sort(apkList, new Comparator<ApkItem>() {
            @Override
            public int compare(ApkItem first, ApkItem second) {
                // File.lastModified gives 0 for a file that no longer exists, so such entries
                // count as the oldest.
                int order = Long.compare(new File(first.path).lastModified(), new File(second.path).lastModified());
                // Negating flips ascending to descending. With times 100 and 200, order is
                // negative; newestFirst turns it positive, so the 200 entry comes first.
                return newestFirst ? -order : order;
            }
        });
    }

    /**
     * Shows the list (or the empty view) and recounts the selection: the selection bar while any
     * item is checked, the toolbar otherwise.
     */
    public void refreshFiles() {
        this.progressBar.setVisibility(View.GONE);
        // A new adapter is needed on the first call and after ApkScanTask replaces apkList,
        // because an adapter keeps the list object it was given.
        if (this.adapter == null || this.adapter.items != this.apkList) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.adapter = new ApkAdapter(this, this.apkList);
            this.recyclerView.setAdapter(this.adapter);
            // ApkAdapter's click listeners are static fields, so this activity becomes the
            // receiver for every ApkAdapter.
            ApkAdapter.itemClickListener = this;
            ApkAdapter.itemLongClickListener = this;
        }
        this.recyclerView.setVisibility(this.apkList.isEmpty() ? View.GONE : View.VISIBLE);
        this.llEmpty.setVisibility(this.apkList.isEmpty() ? View.VISIBLE : View.GONE);
        // One pass counts the checked rows, keeps the last checked index in selectedPosition and
        // records the first checked SD card file as sourcePath. requiresPermission starts false so
        // it reflects only the current selection.
        int count = 0;
        this.requiresPermission = false;
        for (int i = 0; i < this.apkList.size(); i++) {
            ApkItem item = this.apkList.get(i);
            if (item.checked) {
                count++;
                this.selectedPosition = i;
                if (!this.requiresPermission && FileOperationUtil.onSdCard(this, new File(item.path))) {
                    this.requiresPermission = true;
                    this.sourcePath = item.path;
                }
            }
        }
        // With nothing checked this leaves selection mode and clears every row's flags; otherwise
        // it keeps the selection bar up with the new count.
        resetSelection(count, count == 0, count != 0);
    }

    /**
     * count feeds the "N selected" label; showToolbar shows the normal toolbar, inSelection the
     * selection bar and the bottom options. Leaving selection clears every item's flags.
     */
    public void resetSelection(int count, boolean showToolbar, boolean inSelection) {
        // Leaving selection resets checked and selectionMode on every row, so the next tap
        // installs rather than toggles.
        if (!inSelection) {
            for (ApkItem item : this.apkList) {
                item.checked = false;
                item.selectionMode = false;
            }
            if (this.adapter != null) {
                this.adapter.notifyDataSetChanged();
            }
        }
        this.selectedCount = count;
        this.loutToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        this.loutSelected.setVisibility(inSelection ? View.VISIBLE : View.GONE);
        this.llBottomOption.setVisibility(inSelection ? View.VISIBLE : View.GONE);
        this.txtSelect.setText(count + " selected");
        // The count != 0 test keeps the check-all mark hidden on an empty list, where 0 would
        // equal the size.
        this.ivCheckAll.setVisibility(count != 0 && count == this.apkList.size() ? View.VISIBLE : View.GONE);
        // Favourite toggle: filled when every selected item is a favourite, unfilled when none is,
        // hidden for a mix.
        int favourites = 0;
        // For example, three checked rows that are all favourites show the filled icon, three with
        // no favourites show the unfilled one, and two favourites among three hide the whole
        // toggle.
        for (ApkItem item : this.apkList) {
            if (item.checked && item.isFavourite) {
                favourites++;
            }
        }
        this.llFavourite.setVisibility(count != 0 && (favourites == 0 || favourites == count) ? View.VISIBLE : View.GONE);
        this.ivFavFill.setVisibility(count != 0 && favourites == count ? View.VISIBLE : View.GONE);
        // Depends only on favourites, so it is also set visible at count 0, when llFavourite
        // itself is hidden.
        this.ivFavUnfill.setVisibility(favourites == 0 ? View.VISIBLE : View.GONE);
        // More is usable only with exactly one checked row; prepareRename and renameFile work on a
        // single selectedPosition.
        if (count == 1) {
            enableOption(this.loutMore, this.imgMore, this.txtTextMore);
        } else {
            disableOption(this.loutMore, this.imgMore, this.txtTextMore);
        }
    }

    public final void disableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
        // SRC_IN replaces the icon's colour with the tint while keeping its shape; disabled
        // options use invisible_color, and enableOption below restores black.
        imageView.setColorFilter(getResources().getColor(R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    public final void enableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(true);
        linearLayout.setEnabled(true);
        imageView.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    public ArrayList<ApkItem> selectedItems() {
        // Returns the checked items in list order in a new list each call, so later removals from
        // apkList do not change it.
        ArrayList<ApkItem> selected = new ArrayList<>();
        for (ApkItem item : this.apkList) {
            if (item.checked) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** In selection mode a tap checks or unchecks the row; otherwise the installer is asked. */
    @Override
    public void onItemClick(int position) {
        // selectionMode is set on all rows by a long press or check-all, so this test decides
        // between toggling and installing.
        ApkItem item = this.apkList.get(position);
        if (item.selectionMode) {
            item.checked = !item.checked;
            this.adapter.notifyItemChanged(position);
            // refreshFiles recounts after the toggle, and unchecking the last row ends selection
            // mode.
            refreshFiles();
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.INSTALL_PACKAGE");
            // The authority must match the FileProvider declared for the package name plus
            // ".provider"; getUriForFile throws for a path outside its configured roots.
            Uri contentUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(item.path));
            intent.setDataAndType(contentUri, FileUtils.getMimeType(item.path));
            // The installer reads the file through the provider, so it needs the grant.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** A long press checks the row and puts every row into selection mode. */
    @Override
    public void onItemLongClick(int position) {
        // Every row enters selection mode, so later taps toggle rows instead of installing.
        for (ApkItem item : this.apkList) {
            item.selectionMode = true;
        }
        this.apkList.get(position).checked = true;
        // A full refresh is needed because every row's check area changes, not just the pressed
        // row.
        this.adapter.notifyDataSetChanged();
        refreshFiles();
    }

    @Override
    public void onBackPressed() {
        // While the selection bar is showing, back leaves selection instead of closing the screen.
        if (this.loutSelected.getVisibility() == View.VISIBLE) {
            resetSelection(0, true, false);
            return;
        }
        AdsHelper.showInterstitialThenFinish(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                return;
            case R.id.iv_close:
                resetSelection(0, true, false);
                return;
            case R.id.iv_more: {
                PopupMenu popupMenu = new PopupMenu(this, this.ivMore);
                popupMenu.getMenuInflater().inflate(R.menu.storage_menu, popupMenu.getMenu());
                // The shared storage menu is reused for sorting, with its hidden-files and
                // new-folder items removed.
                popupMenu.getMenu().findItem(R.id.menu_hidden).setVisible(false);
                popupMenu.getMenu().findItem(R.id.menu_create_folder).setVisible(false);
                popupMenu.setOnMenuItemClickListener(new ApkSortMenuListener(this));
                popupMenu.show();
                return;
            }
            case R.id.ll_check_all: {
                // Checks every row, or clears the selection when all are checked already.
                boolean all = this.selectedCount == this.apkList.size();
                for (ApkItem item : this.apkList) {
                    item.selectionMode = true;
                    item.checked = !all;
                }
                this.adapter.notifyDataSetChanged();
                refreshFiles();
                return;
            }
            case R.id.ll_favourite: {
                // Without a selection the toggle does nothing.
                if (this.selectedCount == 0) {
                    return;
                }
                // The filled icon shows when every selected item is a favourite, so that tap
                // removes them; otherwise the selected items are added.
                boolean remove = this.ivFavFill.getVisibility() == View.VISIBLE;
                // Only items whose state actually flips are sent to FavouriteStore. For example,
                // adding with two checked rows where one is already a favourite sends one path.
                ArrayList<String> changed = new ArrayList<>();
                for (ApkItem item : selectedItems()) {
                    if (item.isFavourite == remove) {
                        changed.add(item.path);
                    }
                    item.isFavourite = !remove;
                }
                // The selection is cleared before the store is updated; selectedItems was already
                // read above.
                resetSelection(0, true, false);
                FavouriteStore.update(this, changed, remove);
                return;
            }
            case R.id.lout_compress: {
                Dialog dialog = new Dialog(this, R.style.WideDialog);
                // The dialog's name field goes to ApkZipConfirmListener, which also gets the
                // dialog.
                AppCompatEditText name = (AppCompatEditText) DialogUtil.dialogView(dialog, R.layout.dialog_compress, R.id.edt_file_name);
                dialog.findViewById(R.id.btn_ok).setOnClickListener(new ApkZipConfirmListener(this, name, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCloseListener(dialog));
                dialog.show();
                return;
            }
            case R.id.lout_copy:
                // AppFlags.isCopy is a static flag set just before startCopyOrMove, which shares
                // one path for copy and move.
                AppFlags.isCopy = true;
                startCopyOrMove();
                return;
            case R.id.lout_move:
                AppFlags.isCopy = false;
                startCopyOrMove();
                return;
            case R.id.lout_delete: {
                Dialog dialog = new Dialog(this, R.style.WideDialog);
                // The delete dialog's OK button runs ApkInstallClickListener.
                DialogUtil.dialogView(dialog, R.layout.dialog_delete, R.id.btn_ok).setOnClickListener(new ApkInstallClickListener(this, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(dialog));
                dialog.show();
                return;
            }
            case R.id.lout_more: {
                PopupMenu popupMenu = new PopupMenu(this, this.loutMore);
                popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new ApkMenuItemListener(this));
                popupMenu.show();
                return;
            }
            case R.id.lout_send:
                shareFile();
                return;
            default:
                return;
        }
    }

    /** Points selectedPosition at the one checked row before its rename dialog opens. */
    public void prepareRename() {
        // Scans the whole list and keeps the last checked index; because More is enabled only for
        // one checked row, that is the row being renamed.
        for (int i = 0; i < this.apkList.size(); i++) {
            if (this.apkList.get(i).checked) {
                this.selectedPosition = i;
            }
        }
    }

    public void shareFile() {
        ArrayList<File> files = new ArrayList<>();
        for (ApkItem item : selectedItems()) {
            files.add(new File(item.path));
        }
        FileUtils.shareFiles(this, files);
    }

    /** Hands the checked files to the storage browser, which pastes them where the user goes. */
    public void startCopyOrMove() {
        ArrayList<File> files = new ArrayList<>();
        for (ApkItem item : selectedItems()) {
            File file = new File(item.path);
            // Files deleted since the scan are left out of the hand-off.
            if (file.exists()) {
                files.add(file);
            }
        }
        // The selection is cleared before the browser opens, so returning shows the normal
        // toolbar.
        resetSelection(0, true, false);
        FileUtils.openCopyMove(this, files);
    }

    /** Deletes the checked files on a worker thread; ApkDeleteRunnable redraws. */
    public void performOperation() {
        // The selection is captured first because the callback runs later and must know which
        // items it asked to delete.
        final ArrayList<ApkItem> selected = selectedItems();
        this.progressDialog.setMessage("Delete file...");
        this.progressDialog.show();
        ArrayList<String> paths = new ArrayList<>();
        for (ApkItem item : selected) {
            paths.add(item.path);
        }
        // deleted holds the paths that were removed; only those items leave apkList, so a file
        // that failed to delete stays listed.
        FileUtils.deleteFiles(this, paths, true, deleted -> {
            for (ApkItem item : selected) {
                if (deleted.contains(item.path)) {
                    apkList.remove(item);
                }
            }
            new ApkDeleteRunnable(Filled_ApkActivity.this).run();
        });
    }

    /**
     * One checked file is zipped directly. Several are first copied into
     * <storage>/<app_name>/.ZIP/<zipName>, and that folder is zipped. Either way the output is
     * compressDir/<zipName>.zip.
     */
    public void startCompression() {
        // Must be read before resetSelection on the next lines clears every checked flag.
        final ArrayList<ApkItem> selected = selectedItems();
        final String name = this.zipName;
        this.compressMode = selected.size() == 1 ? 1 : 2;
        resetSelection(0, true, false);
        this.progressDialog.setMessage("Compress file...");
        this.progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> files = new ArrayList<>();
                for (ApkItem item : selected) {
                    files.add(new File(item.path));
                }
                // Only several files need the staging folder; CompressFinishTask receives it, or
                // null for a single file.
                File stagingRoot = files.size() == 1 ? null : FileUtils.zipStagingRoot(Filled_ApkActivity.this);
                // For example, a zipName of "photos" gives compressDir/photos.zip.
                String zipPath = compressDir + "/" + name + ".zip";
                File source = FileUtils.compressFiles(Filled_ApkActivity.this, files, name, zipPath);
                // A missing archive is reported by passing null instead of zipPath, and the finish
                // task is posted to the main thread from this worker.
                runOnUiThread(new CompressFinishTask(Filled_ApkActivity.this, new File(zipPath).exists() ? zipPath : null, source, stagingRoot));
            }
        }).start();
    }

    /** Renames in the same folder; a name already taken is refused with a dialog. */
    public void renameFile(File file, String newName) {
        File renamed = FileUtils.renameInFolder(this, file, newName);
        // null means the rename was refused, and nothing here changes.
        if (renamed == null) {
            return;
        }
        // Both the old and new paths are scanned so the media store learns of the rename at each.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath(), renamed.getPath()}, null, new ScanNoOpListener());
        // selectedPosition must still point at the renamed row, as prepareRename left it.
        ApkItem item = this.apkList.get(this.selectedPosition);
        item.path = renamed.getPath();
        item.name = renamed.getName();
        this.adapter.notifyItemChanged(this.selectedPosition);
        Toast.makeText(this, "Rename file successfully", Toast.LENGTH_LONG).show();
        // The document tabs subscribe to FileRenameEvent, which carries the old and new File.
        EventBus.getInstance().post(new FileRenameEvent(file, renamed));
    }

    /** Milliseconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public String formatDuration(int millis) {
        return FileUtils.formatDuration(millis);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The waiting operation resumes only when keepTreeGrant returns true. operationType then
        // picks it: 1 re-runs the delete, and 3 re-runs compression with the zipName kept from the
        // dialog.
        if (!FileOperationUtil.keepTreeGrant(this, requestCode, resultCode, data)) {
            return;
        }
        if (this.operationType == 1) {
            performOperation();
        } else if (this.operationType == 3) {
            startCompression();
        }
    }
}
