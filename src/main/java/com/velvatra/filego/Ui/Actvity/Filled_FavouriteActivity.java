/*
 * Lists either the saved favourites or the contents of a folder opened from them. Each load
 * rebuilds the shared fileList on a worker thread, and FavouriteUpdateTask redraws it. pathHistory
 * records each load that wins; back, breadcrumb taps and reloads trim or pop it and call open,
 * which clears the selection and the list before loading. Selection lives in the FileItem2 rows,
 * and resetSelection derives every toolbar and bottom-bar control from it, together with
 * sourcePath and requiresPermission. Writes on the SD card pause for a folder grant, and
 * onActivityResult resumes the pending operation by operationType.
 */
package com.velvatra.filego.Ui.Actvity;

import app.ui2.StringSplitter;
import app.dialogs.DialogUtil;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.velvatra.filego.R;
import com.velvatra.filego.Storage.Filled_StorageActivity;
import com.velvatra.filego.adapter.FavouriteAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.storage.actions.DismissDialogListener;
import app.storage.actions.ErrorIgnoreCallback;
import app.ui2.InputValidator;
import base.BaseActivity;
import callbacks.ExtractTask;
import callbacks.FavouriteCallback;
import callbacks.FavouriteCancelListener;
import callbacks.FavouriteCompressTask;
import callbacks.FavouriteDeleteRunnable;
import callbacks.FavouriteLoadTask;
import callbacks.FavouriteMenuItemClickListener;
import callbacks.FavouriteMenuListener;
import callbacks.FavouriteRemoveCallback;
import callbacks.FavouriteUpdateTask;
import callbacks.FileNameComparator2;
import callbacks.FileSizeAscComparator;
import callbacks.FileSizeDescComparator;
import callbacks.RenameFileClickListener;
import events.DeleteResult;
import events.FileRenameEvent;
import events.FileSelectState;
import events.TaskResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import model.FileItem2;
import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;
import storage.FileUtils;

/**
 * The favourites: the saved paths that still exist, then the contents of a favourite folder when
 * one is opened, with a breadcrumb and back. A selection can be copied or moved (the storage
 * browser is the paste target), deleted, zipped, extracted, sent, unfavourited, renamed and shown
 * in detail. currentPath is ROOT while the favourites themselves are listed.
 */
public class Filled_FavouriteActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Marks the favourites list itself in currentPath, pathHistory and the breadcrumb, as opposed
     * to a real folder path.
     */
    public static final String ROOT = "";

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
    public LinearLayout loutCompress;
    public LinearLayout loutCopy;
    public LinearLayout loutDelete;
    public LinearLayout loutExtract;
    public LinearLayout loutMore;
    public LinearLayout loutMove;
    public RelativeLayout loutSelected;
    public LinearLayout loutSend;
    public RelativeLayout loutToolbar;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public RecyclerView rvHeader;
    public AppCompatTextView txtSelect;
    public TextView txtTextCompress;
    public TextView txtTextCopy;
    public TextView txtTextDelete;
    public TextView txtTextExtract;
    public TextView txtTextMore;
    public TextView txtTextMove;
    public TextView txtTextSend;
    public FrameLayout native_container;
    public RelativeLayout native_ads;

    public RecyclerView.Adapter adapter;
    public RecyclerView.Adapter headerAdapter;
    /**
     * The single row list shared by the adapter and every operation; loads only append to it, so
     * callers clear it first.
     */
    public ArrayList<FileItem2> fileList = new ArrayList<>();
    /**
     * Every path whose load finished, in order; reloading the same folder appends it again, and
     * onBackPressed and HeaderAdapter collapse those repeats.
     */
    public ArrayList<String> pathHistory = new ArrayList<>();
    public String currentPath = ROOT;
    /** The folder that holds the selection; zips and extracted folders go there. */
    public String sourcePath;
    /**
     * Folder name for an extract, read by performFileOperation to build the output path.
     */
    public String newName;
    /**
     * Base name of the zip without extension; submitZipName sets it before compressFiles runs.
     */
    public String zipName;
    /**
     * Index in fileList of the first checked row; resetSelection only updates it while something
     * is checked.
     */
    public int selectedPosition;
    public boolean selectionMode;
    public boolean showHidden;
    /** The selection is on the SD card, so writes need the granted tree Uri. */
    public boolean requiresPermission;
    /** The operation waiting for SD card access: 1 delete, 3 compress, 4 extract. */
    public int operationType;
    /** 1 keeps the selected files after they are zipped; this screen never deletes them. */
    public int storageType = 1;
    public ProgressDialog progressDialog;
    public Dialog favouriteDialog;
    /** Counts the loads started; only the newest folder load may fill the lists. */
    private int loadGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        new Filled_FavouriteActivity_ViewBinding(this, getWindow().getDecorView());
        showHidden = getSharedPreferences("my_file_manager", 0).getBoolean("my_file_manager_hidden_file", false);
        progressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while a zip, extract or delete is running;
        // performDelete's callback is what closes it after a delete.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        EventBus bus = EventBus.getInstance();
        // All three subscriptions observe on the main thread because their callbacks touch views
        // and fileList.
        bus.addSubscription(this, bus.toObservable(DeleteResult.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavouriteRemoveCallback(this), new ErrorIgnoreCallback()));
        bus.addSubscription(this, bus.toObservable(FileSelectState.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FavouriteCallback(this), new ErrorIgnoreCallback()));
        // The sort dialog posts the new code; the list is loaded again in that order.
        bus.addSubscription(this, bus.toObservable(TaskResult.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    fileList.clear();
                    loadFiles(currentPath);
                }, new ErrorIgnoreCallback()));
        // Starts at the favourites; fileList is still empty here, so no clear is needed before
        // loading.
        loadFiles(ROOT);
    }

    @Override
    protected void onDestroy() {
        // Unregisters this activity, the key its onCreate subscriptions were added under, so bus
        // events stop reaching a destroyed screen.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Loads the favourites (path ROOT) or a folder's contents into fileList, reading them on a
     * worker thread; the newest load adds path to pathHistory and FavouriteUpdateTask shows them.
     */
    public void loadFiles(final String path) {
        currentPath = path;
        // Each call takes a new generation. A worker whose generation is no longer the latest
        // drops its result, so fast taps between folders cannot mix two folders' rows.
        final int generation = ++loadGeneration;
        progressBar.setVisibility(View.VISIBLE);
        // The worker fills fileList, so the lists let go of it until FavouriteUpdateTask sets them
        // up again.
        adapter = null;
        headerAdapter = null;
        recyclerView.setAdapter(null);
        // The favourites list itself is built by FavouriteLoadTask; only folder loads are read
        // inline below.
        if (path.equals(ROOT)) {
            new Thread(new FavouriteLoadTask(this)).start();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> favourites = FavouriteStore.getFavourites(Filled_FavouriteActivity.this);
                final ArrayList<FileItem2> items = new ArrayList<>();
                // listFiles returns null when the path is not a readable directory; items then
                // stays empty and an empty folder is shown.
                File[] files = new File(path).listFiles();
                if (files != null) {
                    for (File file : files) {
                        // Names starting with a dot count as hidden and are skipped unless the
                        // hidden-file preference is on.
                        if (!showHidden && file.getName().startsWith(".")) {
                            continue;
                        }
                        FileItem2 item = new FileItem2();
                        item.name = file.getName();
                        item.path = file.getPath();
                        item.mimeType = FileUtils.getMimeType(file.getPath());
                        item.isDirectory = file.isDirectory();
                        // A row is flagged when its exact path is in the saved favourites, which
                        // are read once per load.
                        item.favourite = favourites.contains(file.getPath());
                        items.add(item);
                    }
                }
                // The sort preference is read on the worker so the lookup stays off the main
                // thread.
                final int sortType = FavouriteStore.getSortType(Filled_FavouriteActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the main thread, where loadGeneration is also incremented, so
                        // the comparison sees the latest call.
                        if (generation != loadGeneration) {
                            return;
                        }
                        // History is recorded only once a load wins, so an abandoned load never
                        // appears in back navigation or the breadcrumb.
                        pathHistory.add(path);
                        fileList.addAll(items);
                        // Code 2 uses FileNameComparator2, 3 FileSizeDescComparator, and 4
                        // FileSizeAscComparator; 5 and 6 call sortByDate, with newestFirst true
                        // only for 5. Any other code falls back to FileItem2.BY_NAME. For example,
                        // code 6 runs sortByDate(false).
                        if (sortType == 2) {
                            Collections.sort(fileList, new FileNameComparator2());
                        } else if (sortType == 3) {
                            Collections.sort(fileList, new FileSizeDescComparator());
                        } else if (sortType == 4) {
                            Collections.sort(fileList, new FileSizeAscComparator());
                        } else if (sortType == 5 || sortType == 6) {
                            sortByDate(sortType == 5);
                        } else {
                            sortDefault();
                        }
                        new FavouriteUpdateTask(Filled_FavouriteActivity.this).run();
                    }
                });
            }
        }).start();
    }

    public void open(String path) {
        // Resets the selection first, while the current rows are still in the list, then empties
        // fileList because loadFiles only appends.
        resetSelection();
        fileList.clear();
        loadFiles(path);
    }

    public void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // These click handlers are static fields of FavouriteAdapter, so this replaces whatever
        // handlers were installed before.
        FavouriteAdapter.clickListener = new ItemClickHandler();
        FavouriteAdapter.longClickListener = new ItemLongClickHandler();
        adapter = new FavouriteAdapter(this, fileList, false);
        recyclerView.setAdapter(adapter);
    }

    public void setupHeaderRecyclerView() {
        rvHeader.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        headerAdapter = new HeaderAdapter();
        rvHeader.setAdapter(headerAdapter);
        // Scrolls to the last crumb, the folder being shown, so a deep path stays visible at its
        // end.
        rvHeader.scrollToPosition(headerAdapter.getItemCount() - 1);
    }

    public void sortDefault() {
        Collections.sort(fileList, FileItem2.BY_NAME);
    }

    /** Newest first when newestFirst, else oldest first. */
    public void sortByDate(final boolean newestFirst) {
        Collections.sort(fileList, FileItem2.byDate(newestFirst));
    }

    public ArrayList<FileItem2> checkedItems() {
        ArrayList<FileItem2> checked = new ArrayList<>();
        for (FileItem2 item : fileList) {
            if (item.selected) {
                checked.add(item);
            }
        }
        return checked;
    }

    public void resetSelection() {
        resetSelection(0, true, false);
    }

    /**
     * Shows count selected items: the toolbar when showToolbar, the selection bar and the bottom
     * options when inSelection (leaving selection mode when it is false).
     */
    public void resetSelection(int count, boolean showToolbar, boolean inSelection) {
        // Row flags are cleared only when actually leaving selection mode, so updates within a
        // selection keep the rows' checks.
        if (!inSelection && selectionMode) {
            for (FileItem2 item : fileList) {
                item.selectionMode = false;
                item.selected = false;
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        selectionMode = inSelection;
        loutToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(inSelection ? View.VISIBLE : View.GONE);
        // The bottom actions need at least one checked row, while the selection bar itself can
        // stay with zero, as after unchecking all.
        llBottomOption.setVisibility(inSelection && count > 0 ? View.VISIBLE : View.GONE);
        txtSelect.setText(count + " selected");
        // The check icon shows only when every row is checked and there is at least one: 4 of 4
        // checked shows it, and 0 of 0 shows unchecked.
        boolean all = count > 0 && count == fileList.size();
        ivCheckAll.setVisibility(all ? View.VISIBLE : View.GONE);
        ivUncheck.setVisibility(all ? View.GONE : View.VISIBLE);
        ArrayList<FileItem2> checked = checkedItems();
        // Starts false for an empty selection, so the filled star needs at least one checked row
        // with every checked row a favourite.
        boolean allFavourite = !checked.isEmpty();
        for (FileItem2 item : checked) {
            allFavourite &= item.favourite;
        }
        ivFavFill.setVisibility(allFavourite ? View.VISIBLE : View.GONE);
        ivFavUnfill.setVisibility(allFavourite ? View.GONE : View.VISIBLE);
        // Extract is offered only for exactly one checked file whose extension is zip in any case.
        // The count test runs first, so checked.get(0) is reached only when count is 1.
        boolean oneZip = count == 1 && !checked.get(0).isDirectory
                && FileUtils.getExtension(checked.get(0).name).equalsIgnoreCase("zip");
        loutExtract.setVisibility(oneZip ? View.VISIBLE : View.GONE);
        loutMore.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        // The source folder and the SD-card flag come from the first checked row; for example, a
        // first checked Docs/a.zip gives sourcePath Docs. With count 0 these fields keep their
        // last values.
        if (count > 0) {
            selectedPosition = fileList.indexOf(checked.get(0));
            sourcePath = new File(checked.get(0).path).getParent();
            requiresPermission = FileOperationUtil.onSdCard(this, new File(sourcePath));
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_more) {
            PopupMenu popupMenu = new PopupMenu(this, view);
            popupMenu.getMenuInflater().inflate(R.menu.favourite_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new FavouriteMenuListener(this));
            popupMenu.show();
        } else if (id == R.id.iv_close) {
            resetSelection();
        } else if (id == R.id.ll_check_all) {
            // Toggles against the whole list. With every row checked it unchecks all and passes
            // count 0; otherwise it checks every row and passes the list size. showToolbar false
            // keeps the selection bar in both cases.
            boolean all = checkedItems().size() == fileList.size();
            for (FileItem2 item : fileList) {
                item.selected = !all;
            }
            adapter.notifyDataSetChanged();
            resetSelection(all ? 0 : fileList.size(), false, true);
        } else if (id == R.id.lout_copy || id == R.id.lout_move) {
            // The copy-or-move choice and the files go into the static AppFlags for the storage
            // browser to paste. They are gathered before resetSelection clears the checks.
            AppFlags.isCopy = id == R.id.lout_copy;
            AppFlags.selectedFiles = new ArrayList<>();
            for (FileItem2 item : checkedItems()) {
                AppFlags.selectedFiles.add(new File(item.path));
            }
            resetSelection();
            startActivity(new Intent(this, Filled_StorageActivity.class).putExtra("type", "CopyMove"));
        } else if (id == R.id.lout_delete) {
            favouriteDialog = new Dialog(this, R.style.WideDialog);
            // This branch only builds the confirmation dialog; the OK button is handled by
            // FavouriteCancelListener.
            DialogUtil.dialogView(favouriteDialog, R.layout.dialog_delete, R.id.btn_ok)
                    .setOnClickListener(new FavouriteCancelListener(this, favouriteDialog));
            favouriteDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(favouriteDialog));
            favouriteDialog.show();
        } else if (id == R.id.lout_compress) {
            final Dialog dialog = new Dialog(this, R.style.WideDialog);
            final AppCompatEditText name = (AppCompatEditText) DialogUtil.dialogView(dialog, R.layout.dialog_compress, R.id.edt_file_name);
            // OK goes through submitZipName, which keeps the dialog open when the name is empty or
            // already taken.
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitZipName(name, dialog);
                }
            });
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
        } else if (id == R.id.lout_extract) {
            Dialog dialog = new Dialog(this, R.style.WideDialog);
            AppCompatEditText name = (AppCompatEditText) DialogUtil.dialogView(dialog, R.layout.dialog_compress, R.id.edt_file_name);
            ((TextView) dialog.findViewById(R.id.txt_title)).setText(R.string.extract_validation);
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new RenameFileClickListener(this, name, dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(dialog));
            dialog.show();
        } else if (id == R.id.lout_send) {
            shareFile();
        } else if (id == R.id.ll_favourite) {
            toggleFavourite();
        } else if (id == R.id.lout_more) {
            PopupMenu popupMenu = new PopupMenu(this, view);
            popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new FavouriteMenuItemClickListener(this));
            popupMenu.show();
        }
    }

    @Override
    public void onBackPressed() {
        // While selecting, back only leaves selection mode and does not navigate.
        if (selectionMode) {
            resetSelection();
            return;
        }
        // Reloads of the same list add it again, so all its trailing entries are dropped.
        while (!pathHistory.isEmpty() && pathHistory.get(pathHistory.size() - 1).equals(currentPath)) {
            pathHistory.remove(pathHistory.size() - 1);
        }
        // With no earlier path left in the history, back leaves the screen.
        if (pathHistory.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // For example, with history ending A, B, B and B shown, both B entries are dropped, then A
        // is removed and opened, and its load appends A again.
        open(pathHistory.remove(pathHistory.size() - 1));
    }

    /** Checks the zip name from the compress dialog; a free name zips the selection beside it. */
    public void submitZipName(AppCompatEditText text, Dialog dialog) {
        if (InputValidator.isEmptyText(text)) {
            Toast.makeText(this, getString(R.string.zip_validation), Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the first dot-separated piece of the entry is kept, so backup.zip becomes backup
        // and the file is always named with a single .zip added.
        String name = StringSplitter.splitText(text, "\\.")[0];
        // An existing zip of that name in the source folder is never overwritten; the dialog stays
        // open so another name can be entered.
        if (new File(sourcePath + "/" + name + ".zip").exists()) {
            Toast.makeText(this, "File name already use", Toast.LENGTH_SHORT).show();
            return;
        }
        zipName = name;
        dialog.dismiss();
        // On the SD card the pending work is recorded as 3 first. When checkAccess returns 2
        // nothing is zipped here, and onActivityResult runs compressFiles once the grant comes
        // back.
        if (requiresPermission) {
            operationType = 3;
            if (FileOperationUtil.checkAccess(new File(sourcePath), this) == 2) {
                Toast.makeText(this, "Please give a permission for manager operation", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        compressFiles();
    }

    /** Zips the selection into sourcePath/zipName.zip, keeping the selected files. */
    public void compressFiles() {
        final ArrayList<FileItem2> checked = checkedItems();
        final String zipPath = sourcePath + "/" + zipName + ".zip";
        progressDialog.setMessage("Compress file...");
        progressDialog.show();
        // The first checked file is handed to FavouriteCompressTask, or null when nothing is
        // checked.
        final File source = checked.isEmpty() ? null : new File(checked.get(0).path);
        FileUtils.zipEach(this, checked, zipPath, zip -> new FavouriteCompressTask(this, zip, source, null).run());
    }

    /** Extracts the selected zip into a new folder newName beside it. */
    public void performFileOperation() {
        ArrayList<FileItem2> checked = checkedItems();
        // An empty selection returns before the progress dialog is shown, so no dialog is left
        // open.
        if (checked.isEmpty()) {
            return;
        }
        final String zipPath = checked.get(0).path;
        // The output is a new folder named newName beside the zip; for example, a zip in Docs with
        // newName out gives Docs/out.
        final String outputPath = sourcePath + "/" + newName;
        progressDialog.setMessage("Extract file...");
        progressDialog.show();
        FileUtils.extractZip(this, zipPath, outputPath, folder -> new ExtractTask(this, folder).run());
    }

    public void performDelete() {
        final ArrayList<FileItem2> checked = checkedItems();
        progressDialog.setMessage("Delete file...");
        progressDialog.show();
        ArrayList<String> paths = new ArrayList<>();
        for (FileItem2 item : checked) {
            paths.add(item.path);
        }
        // The callback closes the progress dialog, then posts DeleteResult, which this screen's
        // own FavouriteRemoveCallback subscription also receives, and finally runs
        // FavouriteDeleteRunnable.
        FileUtils.deleteFiles(this, paths, false, deleted -> {
            progressDialog.dismiss();
            EventBus.getInstance().post(new DeleteResult(deleted));
            new FavouriteDeleteRunnable(Filled_FavouriteActivity.this).run();
        });
    }

    /** Leaves selection mode before the rename dialog opens; selectedPosition stays. */
    public void prepareRename() {
        // resetSelection here passes count 0, which skips the block that updates selectedPosition,
        // so the renamed row's index survives.
        resetSelection();
    }

    /** Renames file to newName; a favourite keeps its place in the favourites under the new path. */
    public void renameFile(File file, String newName) {
        File renamed = new File(file.getParentFile(), newName);
        // A name already used in the same folder is refused before anything changes.
        if (renamed.exists()) {
            Toast.makeText(this, "File name already use", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!FileOperationUtil.renameFile(this, file, newName)) {
            Toast.makeText(this, "Rename failed", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<String> favourites = FavouriteStore.getFavourites(this);
        // Only a path that was a favourite is rewritten; the new path is appended at the end of
        // the saved list and saved.
        if (favourites.remove(file.getPath())) {
            favourites.add(renamed.getPath());
            FavouriteStore.saveFavourites(this, favourites);
        }
        // Both the old and the new path are scanned, so the media index drops the old entry and
        // picks up the new one.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath(), renamed.getPath()}, null, null);
        EventBus.getInstance().post(new FileRenameEvent(file, renamed));
        // fileList is cleared first because loadFiles only appends; the reload stays on
        // currentPath.
        fileList.clear();
        loadFiles(currentPath);
        Toast.makeText(this, "Rename file successfully", Toast.LENGTH_SHORT).show();
    }

    public void shareFile() {
        ArrayList<File> files = new ArrayList<>();
        for (FileItem2 item : checkedItems()) {
            // Folders are skipped; if only folders are checked, nothing is shared and a toast asks
            // for a file.
            if (!item.isDirectory) {
                files.add(new File(item.path));
            }
        }
        if (files.isEmpty()) {
            Toast.makeText(this, "Select a file to share", Toast.LENGTH_SHORT).show();
            return;
        }
        FileUtils.shareFiles(this, files);
    }

    /**
     * Unmarks the selection when every selected item is a favourite, else marks it, then loads the
     * list again (an unmarked favourite leaves the favourites).
     */
    public void toggleFavourite() {
        FavouriteStore.toggle(this, checkedItems());
        // open clears the selection and reloads, so the stars and the favourites list show the
        // change.
        open(currentPath);
    }

    public String formatDuration(int millis) {
        return FileUtils.formatDuration(millis);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a tree grant that FileOperationUtil keeps lets the pending operation continue; any
        // other result stops here.
        if (!FileOperationUtil.keepTreeGrant(this, requestCode, resultCode, data)) {
            return;
        }
        // operationType is not reset after resuming, so it still holds the last operation that
        // asked for access.
        if (operationType == 1) {
            performDelete();
        } else if (operationType == 3) {
            compressFiles();
        } else if (operationType == 4) {
            performFileOperation();
        }
    }

    /**
     * Row taps toggle the row while selecting, and otherwise open folders; a tap on a file outside
     * selection mode does nothing.
     */
    public final class ItemClickHandler implements FavouriteAdapter.OnItemClickListener {
        public void onItemClick(int position) {
            // Positions outside the list are ignored, such as a tap arriving after the list was
            // cleared for a reload.
            if (position < 0 || position >= fileList.size()) {
                return;
            }
            FileItem2 item = fileList.get(position);
            if (selectionMode) {
                item.selected = !item.selected;
                adapter.notifyItemChanged(position);
                int count = checkedItems().size();
                // Unchecking the last row passes count 0 with inSelection false, which leaves
                // selection mode and clears every row's flags.
                resetSelection(count, count == 0, count != 0);
            } else if (item.isDirectory) {
                open(item.path);
            }
        }
    }

    public final class ItemLongClickHandler implements FavouriteAdapter.OnItemLongClickListener {
        /**
         * A long press puts every row into selection mode and checks the pressed one; repeating it
         * during a selection adds that row.
         */
        public void onItemLongClick(int position) {
            if (position < 0 || position >= fileList.size()) {
                return;
            }
            for (FileItem2 item : fileList) {
                item.selectionMode = true;
            }
            fileList.get(position).selected = true;
            adapter.notifyDataSetChanged();
            // showToolbar false swaps the normal toolbar for the selection bar.
            resetSelection(checkedItems().size(), false, true);
        }
    }

    /** The breadcrumb: the favourites, then each folder opened from there; a tap goes back to it. */
    public final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<String> paths = new ArrayList<>();

        public HeaderAdapter() {
            // Collapses consecutive repeats left by reloads; for example, history A, B, B, C gives
            // the crumbs A, B, C.
            for (String path : pathHistory) {
                if (paths.isEmpty() || !paths.get(paths.size() - 1).equals(path)) {
                    paths.add(path);
                }
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_storage_header, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final String path = paths.get(position);
            // The favourites crumb shows the fav_title string and folders show only their last
            // name; every crumb after the first is prefixed with >.
            String label = path.equals(ROOT) ? getString(R.string.fav_title) : new File(path).getName();
            ((TextView) holder.itemView).setText(position == 0 ? label : "> " + label);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current crumb does nothing. Otherwise the history is cut from
                    // the first entry of that path onward, and open's load adds the path back as
                    // the newest entry.
                    if (!path.equals(currentPath)) {
                        pathHistory.subList(pathHistory.indexOf(path), pathHistory.size()).clear();
                        open(path);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return paths.size();
        }
    }
}
