/*
 * Builds a list of zip archives from the media store on a worker thread, sorts it by the saved
 * sort type and shows it through ZipAdapter. Selection state lives on each FileItem2
 * (selectionMode, selected). recountSelection derives the count, the selected index and the SD
 * card need from those flags. updateSelection turns them into toolbars, the favourite icon and
 * enabled options. Dialogs collect a name or a confirmation, then delete, compress or extract runs
 * in the background behind the progress dialog. When an SD card file needs a folder grant,
 * operationType chooses which job onActivityResult resumes.
 */
package com.velvatra.filego.Ui.Actvity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.dialogs.DialogUtil;
import base.BaseActivity;
import callbacks.AdsHelper;
import callbacks.CompressTask;
import callbacks.DialogCancelListener;
import callbacks.DialogCloseListener;
import callbacks.ErrorLogCallback;
import callbacks.ExtractCompleteTask;
import callbacks.FileMenuClickListener;
import callbacks.FileSizeDescComparator;
import callbacks.NameComparator2;
import callbacks.ScanNoOpListener;
import callbacks.SizeComparator2;
import callbacks.SortMenuItemListener;
import callbacks.ZipAdapterListener;
import callbacks.ZipArchiveNameListener;
import callbacks.ZipConfirmListener;
import callbacks.ZipDeleteRefreshTask;
import callbacks.ZipFinishCallback;
import callbacks.ZipListCallback;
import callbacks.ZipRefreshTask;
import callbacks.ZipRenameClickListener;

import com.velvatra.filego.R;
import com.velvatra.filego.adapter.ZipAdapter;

import events.FileEvent;
import events.FileRenameEvent;
import events.TaskResult;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;

import model.FileItem2;
import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;
import storage.FileUtils;

/**
 * Lists the zip archives of the media store with a selection mode that drives delete, compress,
 * extract, copy, move, share, rename, details and favourites. A tap outside selection mode opens
 * the archive in the zip viewer.
 */
public class Filled_ZipActivity extends BaseActivity implements View.OnClickListener {
    /**
     * All view fields are assigned by the Filled_ZipActivity_ViewBinding built in onCreate and are
     * null before that.
     */
    public ImageView imgCompress;
    public ImageView imgCopy;
    public ImageView imgDelete;
    public ImageView imgExtract;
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
    public LinearLayout loutExtract;
    public LinearLayout loutMore;
    public LinearLayout loutMove;
    public LinearLayout loutSend;
    public RelativeLayout loutSelected;
    public RelativeLayout loutToolbar;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public TextView txtHeaderTitle;
    public AppCompatTextView txtSelect;
    public TextView txtTextCompress;
    public TextView txtTextCopy;
    public TextView txtTextDelete;
    public TextView txtTextExtract;
    public TextView txtTextMore;
    public TextView txtTextMove;
    public TextView txtTextSend;

    /**
     * Null until the first setupRecyclerView. loadZipFiles sets it back to null so that a fresh
     * adapter is built around the newly loaded list.
     */
    public ZipAdapter adapter;
    /**
     * Replaced as a whole by each load, which is why the adapter, built around one list object, is
     * rebuilt each time.
     */
    public ArrayList<FileItem2> items = new ArrayList<>();
    /**
     * Set by recountSelection to the highest selected index, which is the selected row itself when
     * only one is selected. Extraction and rename read it.
     */
    public int selectedPosition;
    /**
     * Mirrors the count last passed to updateSelection; check-all and favourite read it instead of
     * recounting.
     */
    public int selectedCount;
    public String compressDir;
    /**
     * Read by startCompression as the archive name without the ".zip" suffix.
     */
    public String zipName;
    /** A selected file on the SD card, which needs the folder grant before it is changed. */
    public String sourcePath;
    /** The folder an extraction goes into, and the name of the new folder made there. */
    public String outputPath;
    public String outputName;
    /**
     * Recomputed by every recountSelection: true when any selected file is on the SD card.
     */
    public boolean requiresPermission;
    /** The operation waiting for SD card access: 1 delete, 3 compress, 4 extract. */
    public int operationType;
    /** 1 keeps the zipped source (one file zipped directly); 2 deletes the staging folder. */
    public int operationMode;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zip_layout);
        new Filled_ZipActivity_ViewBinding(this, getWindow().getDecorView());
        this.ivUncheck.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_btn_unseleted));
        this.ivCheckAll.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_btn_selected));
        this.ivFavFill.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_fill));
        this.ivFavUnfill.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_unfill));
        this.imgMore.setImageDrawable(getResources().getDrawable(R.drawable.ic_more_bottom));
        // compressDir is external storage, then the app_name folder, then the compress_file
        // folder; it is created if missing, and the mkdirs result is not checked.
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        File compress = new File(appDir.getPath() + "/" + getString(R.string.compress_file));
        if (!compress.exists()) {
            compress.mkdirs();
        }
        this.compressDir = compress.getPath();
        // The progress dialog can't be cancelled by back or an outside touch, so it stays until a
        // job's completion task takes over.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        EventBus bus = EventBus.getInstance();
        // FileEvent posts go to ZipListCallback on the main thread; errors are only logged.
        bus.addSubscription(this, bus.toObservable(FileEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ZipListCallback(this), new ErrorLogCallback()));
        // The sort dialog posts the new code; the archives are listed again in that order.
        bus.addSubscription(this, bus.toObservable(TaskResult.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> new Thread(new ZipRefreshTask(this)).start(), new ErrorLogCallback()));
        AdsHelper.showNativeFeedIfEnabled(this, this.native_container, this.native_ads);
        this.progressBar.setVisibility(View.VISIBLE);
        // The first load runs on a new thread while the progress bar shows; setupRecyclerView
        // hides the bar when the list is ready.
        new Thread(new ZipRefreshTask(this)).start();
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Reads every external file of the media store on the calling (worker) thread and keeps the
     * non-empty ones whose MIME type is application/zip; the list is then sorted and shown on the
     * UI thread.
     */
    public void loadZipFiles() {
        // Collects into a local list so items is never touched off the UI thread; the list is
        // handed over inside runOnUiThread.
        final ArrayList<FileItem2> zipList = new ArrayList<>();
        ArrayList<String> favourites = FavouriteStore.getFavourites(this);
        // Formatting and parsing the timestamp again drops the milliseconds. Example: 12:00:05.789
        // becomes 12:00:05. On a ParseException the date stays unset.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy HH:mm:ss");
        // Only the _data column is asked for, with no filter; zip files are picked out in Java
        // below.
        Cursor cursor = getContentResolver().query(MediaStore.Files.getContentUri("external"), new String[]{"_data"}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(cursor.getColumnIndex("_data"));
                // Null paths are skipped. File.length() is 0 for files that no longer exist, so
                // stale media store rows are dropped along with empty files.
                File file = path == null ? null : new File(path);
                String mimeType = path == null ? null : FileUtils.getMimeType(path);
                if (file != null && file.length() != 0 && mimeType != null && mimeType.equalsIgnoreCase("application/zip")) {
                    FileItem2 item = new FileItem2();
                    item.name = file.getName();
                    item.path = file.getPath();
                    // The size is kept as the byte count in decimal text, e.g. "20480".
                    item.size = String.valueOf(file.length());
                    try {
                        item.date = simpleDateFormat.parse(simpleDateFormat.format(file.lastModified()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    item.mimeType = mimeType;
                    item.favourite = favourites.contains(file.getPath());
                    zipList.add(item);
                }
            }
            cursor.close();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The list is swapped and the adapter dropped on the UI thread, so
                // setupRecyclerView builds a new adapter on the sorted list.
                items = zipList;
                adapter = null;
                // Sort types as in ZipListCallback: 1 name, 2 name descending, 3 size
                // descending, 4 size ascending, 5 newest and 6 oldest first.
                int sortMode = FavouriteStore.getSortType(Filled_ZipActivity.this);
                if (sortMode == 2) {
                    Collections.sort(items, new NameComparator2());
                } else if (sortMode == 3) {
                    Collections.sort(items, new FileSizeDescComparator());
                } else if (sortMode == 4) {
                    Collections.sort(items, new SizeComparator2());
                } else if (sortMode == 5 || sortMode == 6) {
                    // Sort type 5 passes true (newest first) and 6 passes false.
                    sortByDate(sortMode == 5);
                } else {
                    // Any value outside 2 to 6, including 1, gets the name order.
                    applyDefaultSort();
                }
                setupRecyclerView();
            }
        });
    }

    /** Name A to Z, sort type 1. */
    public void applyDefaultSort() {
        Collections.sort(items, FileItem2.BY_NAME);
    }

    /** Newest first when newestFirst (sort type 5), else oldest first (6). */
    public void sortByDate(final boolean newestFirst) {
        Collections.sort(items, FileItem2.byDate(newestFirst));
    }

    /** Shows the list (or the empty view), making the adapter when there is none. */
    public void setupRecyclerView() {
        // The progress bar is hidden on every call, including after a reload.
        this.progressBar.setVisibility(View.GONE);
        // Only a missing adapter triggers setup. ZipAdapter.itemListener is static, so item events
        // go to whichever activity last built an adapter.
        if (this.adapter == null) {
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            this.adapter = new ZipAdapter(this.items);
            this.recyclerView.setAdapter(this.adapter);
            ZipAdapter.itemListener = new ZipAdapterListener(this);
        }
        this.recyclerView.setVisibility(this.items.isEmpty() ? View.GONE : View.VISIBLE);
        this.llEmpty.setVisibility(this.items.isEmpty() ? View.VISIBLE : View.GONE);
        // Each display starts outside selection mode with every flag cleared.
        updateSelection(0, true, false);
    }

    /** In selection mode a tap selects or unselects the row; otherwise the zip viewer opens it. */
    public void onItemClick(int position) {
        FileItem2 item = this.items.get(position);
        // Selection mode is read from the tapped item, not from the adapter.
        if (item.selectionMode) {
            item.selected = !item.selected;
            this.adapter.notifyItemChanged(position);
            recountSelection();
            return;
        }
        // As from the home screen: an earlier ".zipExtract" folder is deleted before the viewer
        // starts.
        File rootDir = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name));
        if (!rootDir.exists()) rootDir.mkdir();
        File extractDir = new File(rootDir.getPath() + "/.zipExtract");
        // The old extract folder is removed only if it exists. The scan runs only after a
        // successful delete, so the media store learns the files are gone.
        if (extractDir.exists() && FileOperationUtil.deleteFile(this, extractDir)) {
            MediaScannerConnection.scanFile(this, new String[]{extractDir.getPath()}, null, new ScanNoOpListener());
        }
        Intent intent = new Intent(this, Filled_OpenZipFileActivity.class);
        intent.putExtra("ZipName", item.name);
        intent.putExtra("ZipPath", item.path);
        // The viewer is started with request code 10 and the archive's name and path as extras.
        startActivityForResult(intent, 10);
    }

    /** A long press selects the row and puts every row into selection mode. */
    public void onItemLongClick(int position) {
        // Every row enters selection mode, and rows selected before stay selected.
        for (FileItem2 item : this.items) {
            item.selectionMode = true;
        }
        this.items.get(position).selected = true;
        this.adapter.notifyDataSetChanged();
        recountSelection();
    }

    /**
     * A single pass counts the selected rows and records the last one's index. Only the first
     * selected row on the SD card sets requiresPermission and sourcePath. Example: rows 0 and 2
     * selected, only row 2 on the card, give count 2, selectedPosition 2 and sourcePath set to row
     * 2.
     */
    public void recountSelection() {
        int count = 0;
        this.requiresPermission = false;
        for (int i = 0; i < this.items.size(); i++) {
            FileItem2 item = this.items.get(i);
            if (item.selected) {
                count++;
                this.selectedPosition = i;
                if (!this.requiresPermission && FileOperationUtil.onSdCard(this, new File(item.path))) {
                    this.requiresPermission = true;
                    this.sourcePath = item.path;
                }
            }
        }
        // A count of 0 shows the normal toolbar and leaves selection mode, which clears all flags.
        updateSelection(count, count == 0, count != 0);
    }

    /**
     * count feeds the "N selected" label; showToolbar shows the normal toolbar, inSelection the
     * selection bar and the bottom options. Leaving selection clears every item's flags.
     */
    public void updateSelection(int count, boolean showToolbar, boolean inSelection) {
        // Leaving selection resets both flags on every item. The null check covers calls made
        // before any adapter exists.
        if (!inSelection) {
            for (FileItem2 item : this.items) {
                item.selected = false;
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
        // The check-all icon is filled only when every row is selected and at least one exists.
        this.ivCheckAll.setVisibility(count != 0 && count == this.items.size() ? View.VISIBLE : View.GONE);
        // Favourite toggle: filled when every selected item is a favourite, unfilled when none is,
        // hidden for a mix.
        int favourites = 0;
        for (FileItem2 item : this.items) {
            if (item.selected && item.favourite) {
                favourites++;
            }
        }
        this.llFavourite.setVisibility(count != 0 && (favourites == 0 || favourites == count) ? View.VISIBLE : View.GONE);
        this.ivFavFill.setVisibility(count != 0 && favourites == count ? View.VISIBLE : View.GONE);
        this.ivFavUnfill.setVisibility(favourites == 0 ? View.VISIBLE : View.GONE);
        // Rename, details and extract act on one archive.
        if (count == 1) {
            enableOption(this.loutMore, this.imgMore, this.txtTextMore);
            enableOption(this.loutExtract, this.imgExtract, this.txtTextExtract);
        } else {
            disableOption(this.loutMore, this.imgMore, this.txtTextMore);
            disableOption(this.loutExtract, this.imgExtract, this.txtTextExtract);
        }
    }

    /**
     * Turning off both clickable and enabled makes taps ignored, and the tint marks the option as
     * off; enableOption below undoes both.
     */
    public final void disableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
        imageView.setColorFilter(getResources().getColor(R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    public final void enableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(true);
        linearLayout.setEnabled(true);
        imageView.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    public ArrayList<FileItem2> selectedItems() {
        ArrayList<FileItem2> selected = new ArrayList<>();
        for (FileItem2 item : this.items) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }

    @Override
    public void onBackPressed() {
        // The selection bar's visibility decides: back first leaves selection, and only otherwise
        // is the interstitial shown with ZipFinishCallback.
        if (this.loutSelected.getVisibility() == View.VISIBLE) {
            updateSelection(0, true, false);
            return;
        }
        AdManager.getInstance(this).showInterstitialAd(this, new ZipFinishCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                return;
            case R.id.iv_close:
                updateSelection(0, true, false);
                return;
            case R.id.iv_more: {
                // The sort menu reuses storage_menu with the hidden-files and create-folder
                // entries removed; SortMenuItemListener handles the choice.
                PopupMenu popupMenu = new PopupMenu(this, this.ivMore);
                popupMenu.getMenuInflater().inflate(R.menu.storage_menu, popupMenu.getMenu());
                popupMenu.getMenu().findItem(R.id.menu_hidden).setVisible(false);
                popupMenu.getMenu().findItem(R.id.menu_create_folder).setVisible(false);
                popupMenu.setOnMenuItemClickListener(new SortMenuItemListener(this));
                popupMenu.show();
                return;
            }
            case R.id.ll_check_all: {
                // Selects every row, or clears the selection when all are selected already.
                boolean all = this.selectedCount == this.items.size();
                // Judged by selectedCount. Example: 2 of 5 selected gives all == false, so all 5
                // become selected, and recountSelection redraws.
                for (FileItem2 item : this.items) {
                    item.selectionMode = true;
                    item.selected = !all;
                }
                this.adapter.notifyDataSetChanged();
                recountSelection();
                return;
            }
            case R.id.ll_favourite: {
                if (this.selectedCount == 0) {
                    return;
                }
                // The filled icon shows when every selected item is a favourite, so that tap
                // removes them; otherwise the selected items are added.
                boolean remove = this.ivFavFill.getVisibility() == View.VISIBLE;
                ArrayList<String> changed = new ArrayList<>();
                for (FileItem2 item : selectedItems()) {
                    // changed lists only items whose state really flips. Example: adding
                    // favourites with A already a favourite and B not gives changed = [B], and
                    // both end as favourites.
                    if (item.favourite == remove) {
                        changed.add(item.path);
                    }
                    item.favourite = !remove;
                }
                // The selection is cleared before the favourite store is updated with the flipped
                // paths.
                updateSelection(0, true, false);
                FavouriteStore.update(this, changed, remove);
                return;
            }
            case R.id.lout_compress: {
                Dialog dialog = new Dialog(this, R.style.WideDialog);
                // ZipArchiveNameListener gets the name field and the dialog, for use when OK is
                // pressed.
                AppCompatEditText name = (AppCompatEditText) DialogUtil.dialogView(dialog, R.layout.dialog_compress, R.id.edt_file_name);
                dialog.findViewById(R.id.btn_ok).setOnClickListener(new ZipArchiveNameListener(this, name, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCloseListener(dialog));
                dialog.show();
                return;
            }
            case R.id.lout_extract: {
                // The extract option is enabled only for one selected row, so selectedPosition is
                // that row; the output goes in the archive's own folder.
                File file = new File(this.items.get(this.selectedPosition).path);
                this.outputPath = file.getParent();
                Dialog dialog = new Dialog(this, R.style.WideDialog);
                AppCompatEditText name = (AppCompatEditText) DialogUtil.dialogView(dialog, R.layout.dialog_compress, R.id.edt_file_name);
                ((TextView) dialog.findViewById(R.id.txt_title)).setText(R.string.extract_validation);
                dialog.findViewById(R.id.btn_ok).setOnClickListener(new ZipRenameClickListener(dialog, name, this, file));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCloseListener(dialog));
                dialog.show();
                return;
            }
            case R.id.lout_copy:
                // The static flag records copy versus move before the files are handed on.
                AppFlags.isCopy = true;
                startCopyOrMove();
                return;
            case R.id.lout_move:
                AppFlags.isCopy = false;
                startCopyOrMove();
                return;
            case R.id.lout_delete: {
                Dialog dialog = new Dialog(this, R.style.WideDialog);
                // ZipConfirmListener handles OK; cancel goes to DialogCancelListener.
                DialogUtil.dialogView(dialog, R.layout.dialog_delete, R.id.btn_ok).setOnClickListener(new ZipConfirmListener(this, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(dialog));
                dialog.show();
                return;
            }
            case R.id.lout_more: {
                PopupMenu popupMenu = new PopupMenu(this, this.loutMore);
                popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
                // FileMenuClickListener handles the rename, details and share items of this menu.
                popupMenu.setOnMenuItemClickListener(new FileMenuClickListener(this));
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

    /** Points selectedPosition at the one selected row before its rename dialog opens. */
    public void prepareRename() {
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i).selected) {
                this.selectedPosition = i;
            }
        }
    }

    public void shareFile() {
        ArrayList<File> files = new ArrayList<>();
        for (FileItem2 item : selectedItems()) {
            files.add(new File(item.path));
        }
        FileUtils.shareFiles(this, files);
    }

    /** Hands the selected files to the storage browser, which pastes them where the user goes. */
    public void startCopyOrMove() {
        // Files missing from disk are left out, and the selection is cleared before the hand-off.
        ArrayList<File> files = new ArrayList<>();
        for (FileItem2 item : selectedItems()) {
            File file = new File(item.path);
            if (file.exists()) {
                files.add(file);
            }
        }
        updateSelection(0, true, false);
        FileUtils.openCopyMove(this, files);
    }

    /** Deletes the selected archives on a worker thread; ZipDeleteRefreshTask redraws. */
    public void startOperation() {
        // The selection is taken before the async delete. Only paths the callback reports as
        // deleted leave items, so failed files stay listed.
        final ArrayList<FileItem2> selected = selectedItems();
        this.progressDialog.setMessage("Delete file...");
        this.progressDialog.show();
        ArrayList<String> paths = new ArrayList<>();
        for (FileItem2 item : selected) {
            paths.add(item.path);
        }
        FileUtils.deleteFiles(this, paths, true, deleted -> {
            for (FileItem2 item : selected) {
                if (deleted.contains(item.path)) {
                    items.remove(item);
                }
            }
            new ZipDeleteRefreshTask(Filled_ZipActivity.this).run();
        });
    }

    /**
     * One selected archive is zipped directly. Several are first copied into
     * <storage>/<app_name>/.ZIP/<zipName>, and that folder is zipped. Either way the output is
     * compressDir/<zipName>.zip.
     */
    public void startCompression() {
        // The selection and name must be read before updateSelection below, which clears every
        // selected flag.
        final ArrayList<FileItem2> selected = selectedItems();
        final String name = this.zipName;
        // Mode 1 marks a single archive zipped directly and 2 marks several zipped through a
        // staging folder.
        this.operationMode = selected.size() == 1 ? 1 : 2;
        updateSelection(0, true, false);
        this.progressDialog.setMessage("Compress file...");
        this.progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> files = new ArrayList<>();
                for (FileItem2 item : selected) {
                    files.add(new File(item.path));
                }
                // The staging root is only fetched for several files and is passed on to
                // CompressTask.
                File stagingRoot = files.size() == 1 ? null : FileUtils.zipStagingRoot(Filled_ZipActivity.this);
                String zipPath = compressDir + "/" + name + ".zip";
                File source = FileUtils.compressFiles(Filled_ZipActivity.this, files, name, zipPath);
                // The zip path goes to CompressTask only if the file exists after compressFiles,
                // otherwise null. Example: name "backup" gives compressDir + "/backup.zip".
                runOnUiThread(new CompressTask(Filled_ZipActivity.this, new File(zipPath).exists() ? zipPath : null, source, stagingRoot));
            }
        }).start();
    }

    /** Extracts the selected archive into the new folder outputPath/outputName. */
    public void startExtraction() {
        // Example: outputPath "/storage/emulated/0/Download" and outputName "photos" extract into
        // "/storage/emulated/0/Download/photos".
        final String zipPath = this.items.get(this.selectedPosition).path;
        final String folder = this.outputPath + "/" + this.outputName;
        updateSelection(0, true, false);
        this.progressDialog.setMessage("Extract file...");
        this.progressDialog.show();
        // The callback's result goes to ExtractCompleteTask.
        FileUtils.extractZip(this, zipPath, folder, extracted -> new ExtractCompleteTask(this, extracted).run());
    }

    /** Called when a compress or extract job ends, before its result is reported. */
    public void onTaskFinished() {
        // Redraws and leaves selection mode; the adapter may still be null if no list has been
        // shown yet.
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        updateSelection(0, true, false);
    }

    /** Renames in the same folder; a name already taken is refused with a dialog. */
    public void renameFile(File file, String newName) {
        // A null result means the rename did not happen, and nothing else changes.
        File renamed = FileUtils.renameInFolder(this, file, newName);
        if (renamed == null) {
            return;
        }
        // Both the old and new paths are scanned, so the media store drops the old entry and adds
        // the new one.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath(), renamed.getPath()}, null, new ScanNoOpListener());
        // Relies on selectedPosition pointing at the renamed row, as prepareRename sets it.
        FileItem2 item = this.items.get(this.selectedPosition);
        item.path = renamed.getPath();
        item.name = renamed.getName();
        this.adapter.notifyItemChanged(this.selectedPosition);
        Toast.makeText(this, "Rename file successfully", Toast.LENGTH_LONG).show();
        // FileRenameEvent is posted after the local row is updated.
        EventBus.getInstance().post(new FileRenameEvent(file, renamed));
    }

    /** Milliseconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public String formatDuration(int millis) {
        return FileUtils.formatDuration(millis);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing resumes unless keepTreeGrant returns true.
        if (!FileOperationUtil.keepTreeGrant(this, requestCode, resultCode, data)) {
            return;
        }
        // operationType 1 resumes the delete, 3 the compress and 4 the extract; any other value
        // does nothing.
        if (this.operationType == 1) {
            startOperation();
        } else if (this.operationType == 3) {
            startCompression();
        } else if (this.operationType == 4) {
            startExtraction();
        }
    }
}
