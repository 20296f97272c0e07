/*
 * Drives one screen over a folder tree rooted at rootPath. loadFiles detaches the list and starts
 * LoadFilesRunnable on a worker thread; bindList snapshots fileList into allFileList, which search
 * filters from. Selection lives in each FileItem2's selected and selectionMode flags, and
 * updateSelection keeps the toolbar, bottom bar and selectedPosition in step with them. Paste runs
 * on its own thread; delete, compress and extract go through FileUtils callbacks and end in their
 * finish runnables. pathHistory backs the back button, and EventBus events link this screen with
 * others.
 */
package com.velvatra.filego.Storage;

import app.dialogs.DialogUtil;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_DisplayImageActivity;
import com.velvatra.filego.Ui.Actvity.Filled_OpenZipFileActivity;
import com.velvatra.filego.VideoPlayer.Widget.Filled_VideoPlayerActivity;
import com.velvatra.filego.adapter.StorageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.ads.AdManager;
import app.storage.actions.ActivityStartAction;
import app.storage.actions.CancelConfirmListener;
import app.storage.actions.CopyFinishRunnable;
import app.storage.actions.DeleteCompleteRunnable;
import app.storage.actions.DeleteResultCallback;
import app.storage.actions.DismissCancelListener;
import app.storage.actions.DismissDialogListener;
import app.storage.actions.ErrorIgnoreCallback;
import app.storage.actions.ExtractFinishRunnable;
import app.storage.actions.FileOptionsMenuListener;
import app.storage.actions.LoadFilesRunnable;
import app.storage.actions.MoveFinishRunnable;
import app.storage.actions.CompressFinishRunnable;
import app.storage.actions.NewFileClickListener;
import app.storage.actions.SearchActionListener;
import app.storage.actions.SearchTextWatcher;
import app.storage.actions.SelectionUpdateCallback;
import app.storage.actions.ToolbarMenuListener;
import app.storage.actions.ZipNameConfirmListener;
import base.BaseActivity;
import callbacks.AdsHelper;
import events.DeleteResult;
import events.FileRenameEvent;
import events.FileSelectState;
import events.TaskResult;
import io.reactivex.android.schedulers.AndroidSchedulers;
import model.FileEntry;
import model.FileItem2;
import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;
import storage.FileUtils;

/**
 * The storage browser: the folders and files of internal storage or the SD card, with a
 * breadcrumb, search in the folder, list or grid, and the operations on a selection (copy, move,
 * delete, rename, compress, extract, details, share, favourite).
 *
 * Extras: "type" is "CopyMove" when another screen opens it as the paste target for the files in
 * AppFlags.selectedFiles (AppFlags.isCopy tells copy from move), "SdCard" to open the SD card,
 * anything else for internal storage; "folderName" names a folder under that root to open first,
 * e.g. "Download".
 */
public class Filled_StorageActivity extends BaseActivity {
    public EditText edtSearch;
    public ImageView imgCompress;
    public ImageView imgCopy;
    public ImageView imgDelete;
    public ImageView imgExtract;
    public ImageView imgMore;
    public ImageView imgMove;
    public ImageView imgSend;
    public ImageView ivCheckAll;
    public ImageView ivClear;
    public ImageView ivFavFill;
    public ImageView ivFavUnfill;
    public ImageView ivUncheck;
    public AppCompatImageView ivListGrid;
    public AppCompatImageView ivMore;
    public LinearLayout llBottomOption;
    public LinearLayout llEmpty;
    public RelativeLayout llFavourite;
    public LinearLayout llPasteOption;
    public LinearLayout loutCompress;
    public LinearLayout loutCopy;
    public LinearLayout loutDelete;
    public LinearLayout loutExtract;
    public LinearLayout loutMore;
    public LinearLayout loutMove;
    public RelativeLayout loutSearchBar;
    public RelativeLayout loutSelected;
    public LinearLayout loutSend;
    public LinearLayout loutStorageOption;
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
    /**
     * fileList is what the adapter shows, possibly filtered; allFileList is the unfiltered
     * snapshot. Both hold the same FileItem2 objects, so a flag set through one list shows in the
     * other.
     */
    public ArrayList<FileItem2> fileList = new ArrayList<>();
    public ArrayList<FileItem2> allFileList = new ArrayList<>();
    /**
     * Folders visited, in order. onBackPressed takes entries off the end.
     */
    public ArrayList<String> pathHistory = new ArrayList<>();
    /** Counts the loads started; only the newest one may fill the lists. */
    public int loadGeneration;
    /**
     * Files waiting to be pasted into currentPath. While the list is non-empty, updateViews keeps
     * the paste bar visible.
     */
    public ArrayList<File> pasteList = new ArrayList<>();
    public String rootPath;
    public String currentPath;
    public String folderName = "";
    public String openFrom = "";
    public boolean showHiddenFiles;
    public boolean isGrid;
    public boolean selectionMode;
    /** 1 keeps the selected files after they are zipped; the browser never deletes them. */
    public int compressMode = 1;
    /**
     * Index in fileList of the single selected item. updateSelection sets it only when exactly one
     * item is selected; otherwise it keeps its last value.
     */
    public int selectedPosition;
    /** The operation waiting for SD card access: 1 delete, 3 compress, 4 extract. */
    public int pendingOperation;
    /**
     * Recomputed on every load from whether the folder is on the SD card. When true, new folders
     * are created through the document tree instead of mkdirs.
     */
    public boolean needsPermissionCheck;
    public String permissionPath;
    public String zipParentPath;
    public String zipFileName;
    public String outputName;
    public ProgressDialog progressDialog;
    public Dialog deleteDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage);
        // The binding must run before any of the view fields below is used.
        new Filled_StorageActivity_ViewBinding(this, getWindow().getDecorView());
        showHiddenFiles = getSharedPreferences("my_file_manager", 0).getBoolean("my_file_manager_hidden_file", false);
        String type = getIntent().getStringExtra("type");
        openFrom = type == null ? "" : type;
        String folder = getIntent().getStringExtra("folderName");
        folderName = folder == null ? "" : folder;
        String sdCard = FileUtils.getSdCardPath(this);
        // Without an SD card the internal/SD switch is hidden, and a "SdCard" request falls back
        // to internal storage below.
        if (sdCard == null) {
            loutStorageOption.setVisibility(View.GONE);
        }
        rootPath = openFrom.equalsIgnoreCase("SdCard") && sdCard != null ? sdCard
                : Environment.getExternalStorageDirectory().getPath();
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        edtSearch.addTextChangedListener(new SearchTextWatcher(this));
        edtSearch.setOnEditorActionListener(new SearchActionListener(this));
        rvHeader.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        if (openFrom.equalsIgnoreCase("CopyMove")) {
            // The list is copied, so later changes to AppFlags.selectedFiles do not alter this
            // screen's paste list.
            pasteList = new ArrayList<>(AppFlags.selectedFiles);
            llPasteOption.setVisibility(View.VISIBLE);
        }
        EventBus bus = EventBus.getInstance();
        // Each subscription is registered against this activity and released by unregister in
        // onDestroy.
        bus.addSubscription(this, bus.toObservable(DeleteResult.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteResultCallback(this), new ErrorIgnoreCallback()));
        bus.addSubscription(this, bus.toObservable(FileSelectState.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SelectionUpdateCallback(this), new ErrorIgnoreCallback()));
        // The sort dialog posts the new code; the folder is listed again in that order.
        bus.addSubscription(this, bus.toObservable(TaskResult.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> refresh(), new ErrorIgnoreCallback()));
        AdsHelper.showNativeFeedIfEnabled(this, native_container, native_ads);
        // For example, root /storage/emulated/0 with folderName Download opens
        // /storage/emulated/0/Download.
        currentPath = folderName.isEmpty() ? rootPath : rootPath + "/" + folderName;
        loadFiles(currentPath);
    }

    @Override
    protected void onDestroy() {
        // Releases the bus subscriptions made in onCreate.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /** Lists path on a worker thread; LoadFilesRunnable adds it to pathHistory and refreshes. */
    public void loadFiles(String path) {
        currentPath = path;
        // Incremented before the worker starts, so this load is the newest one and any earlier
        // load still running is now out of date.
        loadGeneration++;
        // Checked per folder, because moving between internal storage and the SD card changes how
        // new folders are created.
        needsPermissionCheck = FileOperationUtil.onSdCard(this, new File(path));
        permissionPath = path;
        progressBar.setVisibility(View.VISIBLE);
        // The list lets go of fileList until bindList sets it up again.
        recyclerView.setAdapter(null);
        new Thread(new LoadFilesRunnable(this)).start();
    }

    public void refresh() {
        fileList.clear();
        loadFiles(currentPath);
    }

    public void open(String path) {
        // Leaving selection mode first resets every item's flags, before the list is cleared.
        exitSelectionMode();
        fileList.clear();
        loadFiles(path);
    }

    public void bindList() {
        // bindList must run before any search text is applied, because filterList always rebuilds
        // fileList from this snapshot.
        allFileList = new ArrayList<>(fileList);
        showList();
    }

    /** Sets the list (or grid) and the breadcrumb up for the current folder. */
    public void showList() {
        // A new layout manager and adapter are built every time; this is how the list/grid toggle
        // and reloads take effect. Grid mode uses three columns.
        recyclerView.setLayoutManager(isGrid ? new GridLayoutManager(this, 3) : new LinearLayoutManager(this));
        adapter = new StorageAdapter(this, fileList, isGrid);
        recyclerView.setAdapter(adapter);
        rvHeader.setAdapter(new HeaderAdapter());
        // Scrolls the breadcrumb to its last entry, the current folder.
        rvHeader.scrollToPosition(rvHeader.getAdapter().getItemCount() - 1);
    }

    public void updateViews() {
        recyclerView.setVisibility(fileList.isEmpty() ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(fileList.isEmpty() ? View.VISIBLE : View.GONE);
        llPasteOption.setVisibility(pasteList.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void sortDefault() {
        // Only the visible list is sorted. allFileList keeps its original order, so a later search
        // lists matches in that order.
        Collections.sort(fileList, FileItem2.BY_NAME);
    }

    /** Newest first when newestFirst, else oldest first. */
    public void sortByDate(final boolean newestFirst) {
        Collections.sort(fileList, FileItem2.byDate(newestFirst));
    }

    /** Shows the entries of the folder whose names contain text, ignoring case. */
    public void filterList(String text) {
        fileList.clear();
        for (FileItem2 item : allFileList) {
            // Both sides are lowered with Locale.ROOT, so "REPORT" matches report.pdf whatever the
            // device language. Empty text matches every item.
            if (item.name.toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) {
                fileList.add(item);
            }
        }
        // adapter stays null until the first showList, so a filter before then only updates the
        // empty and list views.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateViews();
    }

    public void searchFiles(String query) {
        filterList(query);
    }

    public void onItemClick(int position) {
        // Ignores positions that no longer exist after the list has changed.
        if (position < 0 || position >= fileList.size()) {
            return;
        }
        FileItem2 item = fileList.get(position);
        if (selectionMode) {
            item.selected = !item.selected;
            adapter.notifyItemChanged(position);
            // Counted after the toggle. Deselecting the last item gives 0, which brings the
            // toolbar back and leaves selection mode.
            int count = selectedItems().size();
            updateSelection(count, count == 0, count != 0);
        } else if (item.isDirectory) {
            open(item.path);
        } else {
            openFile(item);
        }
    }

    /**
     * Opens a file by its type as home's recent list does (FileOpenHandler), once the interstitial
     * closes: images in the viewer, mp4/mkv in the player, a zip in the zip viewer (request 10),
     * an APK in the installer, anything else in the "Open with" chooser.
     */
    public void openFile(FileItem2 item) {
        // A null mime type becomes empty and so falls through to the chooser branch.
        String mime = item.mimeType == null ? "" : item.mimeType.toLowerCase(Locale.ROOT);
        FileEntry entry = new FileEntry();
        entry.name = item.name;
        entry.path = item.path;
        entry.info = item.info;
        Intent intent;
        int requestCode = 1;
        if (mime.equals("image/jpeg") || mime.equals("image/png") || mime.equals("image/webp")) {
            // The viewers read these single-entry lists from AppFlags, so the lists must be set
            // before the activity starts.
            AppFlags.imageList = new ArrayList<>(Collections.singletonList(entry));
            intent = new Intent(this, Filled_DisplayImageActivity.class).putExtra("pos", 0);
        } else if (mime.equals("video/mp4") || mime.equals("video/x-matroska")) {
            AppFlags.videoList = new ArrayList<>(Collections.singletonList(entry));
            intent = new Intent(this, Filled_VideoPlayerActivity.class).putExtra("path", item.path)
                    .putExtra("list", new ArrayList<>(Collections.singletonList(item.path)));
        } else if (mime.equals("application/zip")) {
            // Any earlier extraction folder under the app's name is deleted before the zip viewer
            // opens.
            File extractDir = new File(Environment.getExternalStorageDirectory(), getString(R.string.app_name) + "/.zipExtract");
            if (extractDir.exists()) {
                FileOperationUtil.deleteFile(this, extractDir);
            }
            intent = new Intent(this, Filled_OpenZipFileActivity.class).putExtra("ZipName", item.name).putExtra("ZipPath", item.path);
            requestCode = 10;
        } else {
            // The file is exposed through FileProvider with authority packageName + ".provider",
            // and the receiver is granted read access. The type comes from FileUtils.getMimeType
            // of the path, not from item.mimeType.
            Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(
                    FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(item.path)), FileUtils.getMimeType(item.path))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // An APK keeps the same data, type and grant, but its action becomes INSTALL_PACKAGE
            // instead of being wrapped in a chooser.
            intent = mime.equals("application/vnd.android.package-archive")
                    ? view.setAction("android.intent.action.INSTALL_PACKAGE") : Intent.createChooser(view, "Open with");
        }
        // The start is deferred until after the interstitial. Request code 10 makes
        // onActivityResult refresh this folder on a RESULT_OK return.
        AdManager.getInstance(this).showInterstitialAd(this, new ActivityStartAction(this, intent, requestCode));
    }

    public void onItemLongClick(int position) {
        if (position < 0 || position >= fileList.size()) {
            return;
        }
        if (!selectionMode) {
            // Entering selection mode flags every visible item. Items hidden by a filter are not
            // flagged here.
            for (FileItem2 item : fileList) {
                item.selectionMode = true;
            }
        }
        fileList.get(position).selected = true;
        adapter.notifyDataSetChanged();
        // updateSelection sets selectionMode to true, so later taps toggle items instead of
        // opening them.
        updateSelection(selectedItems().size(), false, true);
    }

    public ArrayList<FileItem2> selectedItems() {
        ArrayList<FileItem2> selected = new ArrayList<>();
        for (FileItem2 item : fileList) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Shows count selected items: the toolbar when showToolbar, the selection bar and the bottom
     * options when inSelection (leaving selection mode when it is false).
     */
    public void updateSelection(int count, boolean showToolbar, boolean inSelection) {
        if (!inSelection && selectionMode) {
            // Both lists are reset, because a filter can leave selected items outside fileList.
            for (FileItem2 item : allFileList) {
                item.selectionMode = false;
                item.selected = false;
            }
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
        llBottomOption.setVisibility(inSelection && count > 0 ? View.VISIBLE : View.GONE);
        txtSelect.setText(count + " selected");
        // "All" needs a nonzero count equal to the visible list, for example 4 of 4; 0 of 0 does
        // not count.
        boolean all = count > 0 && count == fileList.size();
        ivCheckAll.setVisibility(all ? View.VISIBLE : View.GONE);
        ivUncheck.setVisibility(all ? View.GONE : View.VISIBLE);
        ArrayList<FileItem2> selected = selectedItems();
        // Starts true only when something is selected, then ANDs in each item's flag. If 2 of 3
        // selected items are favourites, the result is false and the unfilled icon shows.
        boolean allFavourite = !selected.isEmpty();
        for (FileItem2 item : selected) {
            allFavourite &= item.favourite;
        }
        ivFavFill.setVisibility(allFavourite ? View.VISIBLE : View.GONE);
        ivFavUnfill.setVisibility(allFavourite ? View.GONE : View.VISIBLE);
        // Extract is offered only when exactly one non-folder is selected and its extension is
        // zip, ignoring case.
        boolean oneZip = count == 1 && !selected.get(0).isDirectory
                && FileUtils.getExtension(selected.get(0).name).equalsIgnoreCase("zip");
        loutExtract.setVisibility(oneZip ? View.VISIBLE : View.GONE);
        loutMore.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            // Refreshed only for a single selection, which is also the only case where the More
            // button is shown.
            selectedPosition = fileList.indexOf(selected.get(0));
        }
    }

    public void exitSelectionMode() {
        updateSelection(0, true, false);
    }

    public void resetPasteState() {
        pasteList = new ArrayList<>();
        // The shared list is cleared too, so a screen opened later does not paste the same files.
        AppFlags.selectedFiles = new ArrayList<>();
        llPasteOption.setVisibility(View.GONE);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_internal_storage) {
            // Switching roots clears the history, so Back then leaves the screen instead of
            // returning into the other storage.
            rootPath = Environment.getExternalStorageDirectory().getPath();
            pathHistory.clear();
            open(rootPath);
        } else if (id == R.id.btn_sd_card) {
            String sdCard = FileUtils.getSdCardPath(this);
            if (sdCard == null) {
                Toast.makeText(this, "SD card not found", Toast.LENGTH_LONG).show();
                return;
            }
            rootPath = sdCard;
            pathHistory.clear();
            open(rootPath);
        } else if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_search) {
            loutToolbar.setVisibility(View.GONE);
            loutSearchBar.setVisibility(View.VISIBLE);
            edtSearch.requestFocus();
        } else if (id == R.id.iv_back_search) {
            closeSearch();
        } else if (id == R.id.iv_clear) {
            edtSearch.setText("");
        } else if (id == R.id.iv_list_grid) {
            isGrid = !isGrid;
            showList();
        } else if (id == R.id.iv_more) {
            PopupMenu popupMenu = new PopupMenu(this, view);
            popupMenu.getMenuInflater().inflate(R.menu.storage_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new ToolbarMenuListener(this));
            popupMenu.show();
        } else if (id == R.id.iv_close) {
            exitSelectionMode();
        } else if (id == R.id.ll_check_all) {
            // Acts as a toggle. When every visible item is selected, all are cleared and the count
            // becomes 0; otherwise every visible item is selected.
            boolean all = selectedItems().size() == fileList.size();
            for (FileItem2 item : fileList) {
                item.selected = !all;
            }
            adapter.notifyDataSetChanged();
            updateSelection(all ? 0 : fileList.size(), false, true);
        } else if (id == R.id.lout_copy || id == R.id.lout_move) {
            // Copy and Move differ only in AppFlags.isCopy, which pasteFiles reads when the paste
            // actually runs.
            AppFlags.isCopy = id == R.id.lout_copy;
            pasteList = new ArrayList<>();
            for (FileItem2 item : selectedItems()) {
                pasteList.add(new File(item.path));
            }
            // A copy of the list is published to AppFlags. The paste bar appears after selection
            // mode ends.
            AppFlags.selectedFiles = new ArrayList<>(pasteList);
            exitSelectionMode();
            llPasteOption.setVisibility(View.VISIBLE);
        } else if (id == R.id.lout_past) {
            pasteFiles();
        } else if (id == R.id.lout_past_cancel) {
            resetPasteState();
            // When this screen was opened only as a paste target, cancelling also closes it.
            if (openFrom.equalsIgnoreCase("CopyMove")) {
                finish();
            }
        } else if (id == R.id.lout_delete) {
            deleteDialog = new Dialog(this, R.style.WideDialog);
            View ok = DialogUtil.dialogView(deleteDialog, R.layout.dialog_delete, R.id.btn_ok);
            // The confirmation goes to CancelConfirmListener, which receives both this activity
            // and the dialog.
            ok.setOnClickListener(new CancelConfirmListener(this, deleteDialog));
            deleteDialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogListener(deleteDialog));
            deleteDialog.show();
        } else if (id == R.id.lout_compress) {
            // Captured when the dialog opens, so the archive is written into the folder shown at
            // that moment.
            zipParentPath = currentPath;
            Dialog dialog = new Dialog(this, R.style.WideDialog);
            AppCompatEditText name = (AppCompatEditText) DialogUtil.dialogView(dialog, R.layout.dialog_compress, R.id.edt_file_name);
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new ZipNameConfirmListener(this, name, dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissCancelListener(dialog));
            dialog.show();
        } else if (id == R.id.lout_extract) {
            Dialog dialog = new Dialog(this, R.style.WideDialog);
            AppCompatEditText name = (AppCompatEditText) DialogUtil.dialogView(dialog, R.layout.dialog_compress, R.id.edt_file_name);
            ((TextView) dialog.findViewById(R.id.txt_title)).setText(R.string.extract_validation);
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new NewFileClickListener(this, name, dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissCancelListener(dialog));
            dialog.show();
        } else if (id == R.id.lout_send) {
            shareSelectedFile();
        } else if (id == R.id.ll_favourite) {
            toggleFavourite();
        } else if (id == R.id.lout_more) {
            PopupMenu popupMenu = new PopupMenu(this, view);
            popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new FileOptionsMenuListener(this));
            popupMenu.show();
        }
    }

    public void closeSearch() {
        edtSearch.setText("");
        loutSearchBar.setVisibility(View.GONE);
        loutToolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // Back closes search first, then selection mode, and only after that walks the history.
        if (loutSearchBar.getVisibility() == View.VISIBLE) {
            closeSearch();
            return;
        }
        if (selectionMode) {
            exitSelectionMode();
            return;
        }
        // Reloads of the same folder add it again, so all its trailing entries are dropped.
        while (!pathHistory.isEmpty() && pathHistory.get(pathHistory.size() - 1).equals(currentPath)) {
            pathHistory.remove(pathHistory.size() - 1);
        }
        if (pathHistory.isEmpty()) {
            super.onBackPressed();
            return;
        }
        // Example: history [root, root/A, root/A/B] while at root/A/B. The loop drops root/A/B,
        // then root/A is removed and opened. History [root] while at root empties and leaves the
        // screen.
        open(pathHistory.remove(pathHistory.size() - 1));
    }

    /** Creates the folder named in the create-folder dialog in the current folder. */
    public void submitTextDialog(AppCompatEditText text, Dialog dialog) {
        // The name is trimmed, so "  Music " creates Music, and a name made only of spaces is
        // refused.
        String name = text.getText().toString().trim();
        if (name.isEmpty()) {
            Toast.makeText(this, "Enter folder name", Toast.LENGTH_LONG).show();
            return;
        }
        File folder = new File(currentPath, name);
        if (folder.exists()) {
            Toast.makeText(this, "File name already use", Toast.LENGTH_LONG).show();
            return;
        }
        // The dialog closes before the folder is created, so a failure below leaves no dialog open
        // to retry in.
        dialog.dismiss();
        if (needsPermissionCheck) {
            // A result of 2 from checkAccess stops here without creating anything.
            if (FileOperationUtil.checkAccess(folder, this) == 2) {
                return;
            }
            // On the SD card the folder is created through the document for currentPath; elsewhere
            // plain mkdirs is used.
            FileOperationUtil.getDocument(this, new File(currentPath)).createDirectory(name);
        } else {
            folder.mkdirs();
        }
        // The folder is listed again whether or not creation succeeded.
        refresh();
    }

    /** Copies or moves pasteList into the current folder on a worker thread. */
    public void pasteFiles() {
        // Inputs are copied into finals before the thread starts, so the paste targets the folder
        // shown now, even if the user navigates away or the paste list changes.
        final ArrayList<File> files = new ArrayList<>(pasteList);
        final boolean copy = AppFlags.isCopy;
        final String target = currentPath;
        progressDialog.setMessage(copy ? "Copy file..." : "Move file...");
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> created = new ArrayList<>();
                ArrayList<String> movedPaths = new ArrayList<>();
                for (File file : files) {
                    // Each destination gets a free name, so pasting a.txt where one already exists
                    // writes "a (1).txt".
                    File destination = freeName(new File(target, file.getName()));
                    if (copy) {
                        FileOperationUtil.copyFile(file, destination, Filled_StorageActivity.this);
                    } else if (!file.renameTo(destination)) {
                        if (FileOperationUtil.copyFile(file, destination, Filled_StorageActivity.this)) {
                            FileOperationUtil.deleteFile(Filled_StorageActivity.this, file);
                        }
                    }
                    // Every attempted destination and source is recorded, including ones whose
                    // copy failed, and all of them reach the finish runnable.
                    created.add(destination);
                    movedPaths.add(file.getPath());
                }
                runOnUiThread(copy ? new CopyFinishRunnable(Filled_StorageActivity.this, created)
                        : new MoveFinishRunnable(Filled_StorageActivity.this, created, movedPaths));
            }
        }).start();
    }

    /** file itself when free, else "name (n).ext" with the first free n. */
    public static File freeName(File file) {
        String name = file.getName();
        // The dot must come after the first character. ".nomedia" therefore has no extension and
        // becomes ".nomedia (1)", while "a.tar.gz" splits at the last dot into "a.tar (1).gz".
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot) : "";
        File candidate = file;
        // Counts up from 1 until a candidate does not exist; a free original is returned
        // unchanged.
        for (int n = 1; candidate.exists(); n++) {
            candidate = new File(file.getParentFile(), base + " (" + n + ")" + ext);
        }
        return candidate;
    }

    public void deleteSelectedFiles() {
        final ArrayList<FileItem2> selected = selectedItems();
        progressDialog.setMessage("Delete file...");
        progressDialog.show();
        ArrayList<String> paths = new ArrayList<>();
        for (FileItem2 item : selected) {
            paths.add(item.path);
        }
        // Only paths reported as deleted are removed from both lists; the rest stay visible. The
        // DeleteResult posted here also reaches this screen's own DeleteResultCallback
        // subscription.
        FileUtils.deleteFiles(this, paths, false, deleted -> {
            for (FileItem2 item : selected) {
                if (deleted.contains(item.path)) {
                    fileList.remove(item);
                    allFileList.remove(item);
                }
            }
            progressDialog.dismiss();
            EventBus.getInstance().post(new DeleteResult(deleted));
            new DeleteCompleteRunnable(Filled_StorageActivity.this).run();
        });
    }

    /** Zips the selection into zipParentPath/zipFileName.zip, keeping the selected files. */
    public void compressFiles() {
        final ArrayList<FileItem2> selected = selectedItems();
        // For example, zipParentPath /sdcard/Download and zipFileName photos give
        // /sdcard/Download/photos.zip.
        final String zipPath = zipParentPath + "/" + zipFileName + ".zip";
        progressDialog.setMessage("Compress file...");
        progressDialog.show();
        // The first selected file is handed to the finish runnable; with nothing selected it is
        // null.
        final File source = selected.isEmpty() ? null : new File(selected.get(0).path);
        FileUtils.zipEach(this, selected, zipPath, zip -> new CompressFinishRunnable(this, zip, source, null).run());
    }

    /** Extracts the selected zip into a new folder outputName of the current folder. */
    public void runOperation() {
        // The first selected item is taken as the zip; the Extract button appears only when
        // exactly one zip is selected.
        ArrayList<FileItem2> selected = selectedItems();
        if (selected.isEmpty()) {
            return;
        }
        final String zipPath = selected.get(0).path;
        // For example, currentPath /sdcard/Download with outputName photos extracts into
        // /sdcard/Download/photos.
        final String outputPath = currentPath + "/" + outputName;
        progressDialog.setMessage("Extract file...");
        progressDialog.show();
        FileUtils.extractZip(this, zipPath, outputPath, folder -> new ExtractFinishRunnable(this, folder).run());
    }

    /** Renames file to newName; a name already taken in its folder is refused. */
    public void renameFile(File file, String newName) {
        File renamed = FileUtils.renameInFolder(this, file, newName);
        // A null result means nothing was renamed, and the list is left as it is.
        if (renamed == null) {
            return;
        }
        // Matching on the old path updates the shared FileItem2 objects, so fileList shows the
        // change too.
        for (FileItem2 item : allFileList) {
            if (item.path.equals(file.getPath())) {
                item.path = renamed.getPath();
                item.name = renamed.getName();
                item.mimeType = FileUtils.getMimeType(renamed.getPath());
            }
        }
        // Both the old and the new path are scanned, so the media store can drop the old entry and
        // index the new one.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath(), renamed.getPath()}, null, null);
        // Other screens learn about the rename through FileRenameEvent.
        EventBus.getInstance().post(new FileRenameEvent(file, renamed));
        adapter.notifyDataSetChanged();
        Toast.makeText(this, "Rename file successfully", Toast.LENGTH_LONG).show();
    }

    public void shareSelectedFile() {
        ArrayList<File> files = new ArrayList<>();
        for (FileItem2 item : selectedItems()) {
            // Folders are skipped, so a selection of only folders shows the toast instead.
            if (!item.isDirectory) {
                files.add(new File(item.path));
            }
        }
        if (files.isEmpty()) {
            Toast.makeText(this, "Select a file to share", Toast.LENGTH_LONG).show();
            return;
        }
        FileUtils.shareFiles(this, files);
    }

    /** Marks the selection favourite, or unmarks it when every selected item already is. */
    public void toggleFavourite() {
        ArrayList<FileItem2> selected = selectedItems();
        FavouriteStore.toggle(this, selected);
        adapter.notifyDataSetChanged();
        // Called with inSelection true, so selection stays on and the favourite icons are
        // recomputed.
        updateSelection(selected.size(), false, true);
    }

    public String formatDuration(int millis) {
        return FileUtils.formatDuration(millis);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The zip viewer closes with RESULT_OK once it has extracted into a folder here.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            refresh();
            return;
        }
        // Any other result goes to keepTreeGrant. Only when it returns true is the operation that
        // was waiting on SD card access resumed.
        if (!FileOperationUtil.keepTreeGrant(this, requestCode, resultCode, data)) {
            return;
        }
        if (pendingOperation == 1) {
            deleteSelectedFiles();
        } else if (pendingOperation == 3) {
            compressFiles();
        } else if (pendingOperation == 4) {
            runOperation();
        }
    }

    /** The breadcrumb: the root, then each folder down to the current one; a tap opens it. */
    public final class HeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public final ArrayList<String> paths = new ArrayList<>();

        public HeaderAdapter() {
            // Walks up from currentPath with getParent while the path still starts with rootPath,
            // inserting each path at the front. Root /storage/emulated/0 with current
            // .../0/Download/Music gives [root, root/Download, root/Download/Music].
            String path = currentPath;
            while (path != null && path.startsWith(rootPath)) {
                paths.add(0, path);
                path = new File(path).getParent();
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
            // The first entry is named for the root: internal when rootPath is the external
            // storage directory, SD card otherwise. Later entries show the folder name after "> ".
            String label = position == 0 ? getString(rootPath.equals(Environment.getExternalStorageDirectory().getPath())
                    ? R.string.storage_internal : R.string.storage_sd_card) : new File(path).getName();
            ((TextView) holder.itemView).setText(position == 0 ? label : "> " + label);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current folder's entry does nothing; any other entry opens that
                    // folder.
                    if (!path.equals(currentPath)) {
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
