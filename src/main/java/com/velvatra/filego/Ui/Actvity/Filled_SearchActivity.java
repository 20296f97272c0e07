/*
 * Keeps two lists of the same FileItem2 objects: allFiles holds everything found, and
 * searchResults, shown by SearchAdapter, holds the subset whose names match the typed text. Each
 * keystroke rebuilds searchResults in place. Selection lives in each item's selected and
 * selectionMode flags. resetSelection turns those flags into the toolbar, selection bar and bottom
 * options. Delete and compress record sourcePath and requiresPermission from the first selected
 * file and open a confirm or name dialog. When a folder grant comes back, onActivityResult uses
 * operationType to resume the pending job.
 */
package com.velvatra.filego.Ui.Actvity;

import app.dialogs.DialogUtil;
import storage.FileUtils;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;
import com.velvatra.filego.adapter.SearchAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import app.storage.actions.ErrorIgnoreCallback;
import base.BaseActivity;
import callbacks.ClearSelectionTask;
import callbacks.CreateZipListener;
import callbacks.DismissDialogClickListener;
import callbacks.MediaScanTask;
import callbacks.SearchCompressTask;
import callbacks.SearchDeleteRunnable;
import callbacks.SearchEditorActionListener;
import callbacks.SearchMenuClickListener;
import callbacks.SearchPermissionListener;
import callbacks.SearchResetRunnable;
import callbacks.SearchResultCallback;
import callbacks.SearchResultCallback2;
import callbacks.SearchSelectionCallback;
import events.DeleteResult;
import events.FileEvent;
import events.FileRenameEvent;
import events.FileSelectState;
import io.reactivex.android.schedulers.AndroidSchedulers;
import model.FileItem2;
import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;

/**
 * Search over every file the media store knows (outside /Android), newest first, by name as it is
 * typed or on the keyboard's search key. A long press starts a
 * selection for copy, move, delete, compress, send, favourite and more (details, rename, share).
 */
public class Filled_SearchActivity extends BaseActivity {
    /**
     * All view fields are assigned by the Filled_SearchActivity_ViewBinding built in onCreate and
     * are null before that.
     */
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

    /**
     * The adapter holds the searchResults list object itself, so the screen changes only by
     * mutating that list and calling a notify method.
     */
    public SearchAdapter adapter;
    /** Every file found; searchResults holds those whose names match the text typed. */
    public ArrayList<FileItem2> allFiles = new ArrayList<>();
    /**
     * This must stay the same instance handed to SearchAdapter; searchFiles and removePaths clear
     * and fill it and never reassign it.
     */
    public ArrayList<FileItem2> searchResults = new ArrayList<>();
    /**
     * Index in searchResults of the one selected item, set by resetSelection only when exactly one
     * item is selected, and otherwise left as it was.
     */
    public int selectedPosition;
    public ProgressDialog progressDialog;
    /** 1 keeps the selected files after they are zipped. */
    public int storageType = 1;
    /** The operation waiting for SD card access: 1 delete, 3 compress. */
    public int operationType;
    /**
     * Set by the delete and compress buttons from the first selected file only.
     */
    public boolean requiresPermission;
    /**
     * Path of the first selected file; for compress its parent folder becomes destinationPath, so
     * the archive is written beside it.
     */
    public String sourcePath;
    public String destinationPath;
    /**
     * Read by runOperation as the archive name without the ".zip" suffix.
     */
    public String zipName;
    public boolean nativeAdLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // The binding must run after setContentView and before any view field is used below.
        new Filled_SearchActivity_ViewBinding(this, getWindow().getDecorView());
        // The progress dialog can't be cancelled by back or an outside touch, so it stays up until
        // the delete or compress callback ends the job.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        edtSearch.setOnEditorActionListener(new SearchEditorActionListener(this));
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon depends on the raw length, so text of only spaces still shows it
                // even though the trimmed query is empty.
                ivClear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // An empty trimmed query matches every name, because contains("") is true, so
                // clearing the box lists all of allFiles again.
                searchFiles(s.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The three subscriptions are registered under this activity, deliver on the main thread
        // and drop errors; onDestroy removes them through unregister.
        EventBus bus = EventBus.getInstance();
        bus.addSubscription(this, bus.toObservable(FileEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultCallback(this), new ErrorIgnoreCallback()));
        bus.addSubscription(this, bus.toObservable(DeleteResult.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchResultCallback2(this), new ErrorIgnoreCallback()));
        bus.addSubscription(this, bus.toObservable(FileSelectState.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SearchSelectionCallback(this), new ErrorIgnoreCallback()));
        // The adapter is created before the scan thread starts, so the list exists when the scan's
        // results arrive.
        setupAdapter();
        progressBar.setVisibility(View.VISIBLE);
        // MediaScanTask runs on its own thread, off the UI thread; the progress bar shown just
        // above stays up until code outside this method hides it.
        new Thread(new MediaScanTask(this)).start();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops bus events from reaching the views of a
        // destroyed activity.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    public void setupAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchAdapter(this, searchResults);
        recyclerView.setAdapter(adapter);
    }

    /** Shows the files whose names contain query, ignoring case. */
    public void searchFiles(String query) {
        // The loop walks a copy of allFiles. Locale.ROOT keeps lowercasing independent of the
        // device language. Example: query "Rep" matches "report.pdf" and "MyREPO.zip" but not
        // "prep.txt"... in fact "prep.txt" also matches, since "rep" is inside it.
        searchResults.clear();
        for (FileItem2 item : new ArrayList<>(allFiles)) {
            if (item.name.toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT))) {
                searchResults.add(item);
            }
        }
        // The whole list is rebuilt, so a full data-set notify is needed rather than per-item
        // changes.
        adapter.notifyDataSetChanged();
        updateViews();
    }

    public void updateViews() {
        // An empty result hides the list and shows llEmpty; otherwise the reverse.
        recyclerView.setVisibility(searchResults.isEmpty() ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(searchResults.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The paths moved away: their entries leave the lists. */
    public void showFolders(ArrayList<String> paths) {
        removePaths(paths);
    }

    /**
     * Matches on the exact path string. Matching entries leave both lists, and paths with no entry
     * are ignored. The loop walks a copy because it removes from allFiles while iterating.
     */
    public void removePaths(ArrayList<String> paths) {
        for (FileItem2 item : new ArrayList<>(allFiles)) {
            if (paths.contains(item.path)) {
                allFiles.remove(item);
                searchResults.remove(item);
            }
        }
        adapter.notifyDataSetChanged();
        updateViews();
    }

    public void onItemClick(int position) {
        // Out-of-range positions are ignored. Outside selection mode a tap does nothing here.
        if (position < 0 || position >= searchResults.size()) {
            return;
        }
        FileItem2 item = searchResults.get(position);
        if (adapter.selectionMode) {
            item.selected = !item.selected;
            adapter.notifyItemChanged(position);
            int count = selectedItems().size();
            // With the count back at 0 the toolbar returns and selection mode ends. Example:
            // untapping the only selected row gives resetSelection(0, true, false).
            resetSelection(count, count == 0, count != 0);
        }
    }

    public void onItemLongClick(int position) {
        if (position < 0 || position >= searchResults.size()) {
            return;
        }
        // Every item in allFiles, not just the shown results, gets selectionMode, so rows that a
        // later query reveals also show in selection style. Items selected earlier stay selected.
        adapter.selectionMode = true;
        for (FileItem2 item : allFiles) {
            item.selectionMode = true;
        }
        searchResults.get(position).selected = true;
        adapter.notifyDataSetChanged();
        resetSelection(selectedItems().size(), false, true);
    }

    /**
     * Only searchResults is scanned, so an item selected and then filtered out by a new query is
     * neither counted nor acted on.
     */
    public ArrayList<FileItem2> selectedItems() {
        ArrayList<FileItem2> selected = new ArrayList<>();
        for (FileItem2 item : searchResults) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Posts SearchResetRunnable to the UI thread, so this can be called from a worker thread.
     */
    public void resetSelection() {
        runOnUiThread(new SearchResetRunnable(this));
    }

    /** Keeps selectedPosition; used before acting on the one selected item. */
    public void clearSelection() {
        new ClearSelectionTask(this).run();
    }

    /**
     * Shows count selected items: the toolbar when showToolbar, the selection bar and the bottom
     * options when inSelection (leaving selection mode when it is false).
     */
    public void resetSelection(int count, boolean showToolbar, boolean inSelection) {
        // The adapter's own selection is cleared only when leaving selection while the adapter is
        // still in selection mode.
        if (!inSelection && adapter.selectionMode) {
            adapter.clearSelection();
        }
        loutToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(inSelection ? View.VISIBLE : View.GONE);
        // The bottom options need at least one selected item, which is what lets the delete and
        // compress buttons read selected.get(0).
        llBottomOption.setVisibility(inSelection && count > 0 ? View.VISIBLE : View.GONE);
        txtSelect.setText(count + " selected");
        // The check-all icon shows only when every shown result is selected. Example: 3 of 3
        // selected shows it, and 2 of 3 shows the unchecked icon.
        boolean all = count > 0 && count == searchResults.size();
        ivCheckAll.setVisibility(all ? View.VISIBLE : View.GONE);
        ivUncheck.setVisibility(all ? View.GONE : View.VISIBLE);
        ArrayList<FileItem2> selected = selectedItems();
        // Starts true only when something is selected, and any non-favourite turns it false, so an
        // empty selection shows the unfilled star.
        boolean allFavourite = !selected.isEmpty();
        for (FileItem2 item : selected) {
            allFavourite &= item.favourite;
        }
        ivFavFill.setVisibility(allFavourite ? View.VISIBLE : View.GONE);
        ivFavUnfill.setVisibility(allFavourite ? View.GONE : View.VISIBLE);
        // The More menu (rename, details) appears only for exactly one item, and then
        // selectedPosition is pointed at it.
        loutMore.setVisibility(count == 1 ? View.VISIBLE : View.GONE);
        if (count == 1) {
            selectedPosition = searchResults.indexOf(selected.get(0));
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        // The selection is taken once, before any branch changes it.
        ArrayList<FileItem2> selected = selectedItems();
        if (id == R.id.iv_back_search) {
            onBackPressed();
        } else if (id == R.id.iv_clear) {
            edtSearch.setText("");
        } else if (id == R.id.iv_close) {
            resetSelection(0, true, false);
        } else if (id == R.id.ll_check_all) {
            // Selects every shown result unless all are already selected, in which case it clears
            // them. With an empty result list, 0 == 0, so nothing changes and the count shown is
            // 0.
            boolean all = selected.size() == searchResults.size();
            for (FileItem2 item : searchResults) {
                item.selected = !all;
            }
            adapter.notifyDataSetChanged();
            resetSelection(all ? 0 : searchResults.size(), false, true);
        } else if (id == R.id.lout_copy || id == R.id.lout_move) {
            // The static flag records copy versus move before the files are handed on.
            AppFlags.isCopy = id == R.id.lout_copy;
            ArrayList<File> files = new ArrayList<>();
            for (FileItem2 item : selected) {
                files.add(new File(item.path));
            }
            // The file list is built before the selection is cleared, since clearing resets the
            // selected flags.
            resetSelection(0, true, false);
            FileUtils.openCopyMove(this, files);
        } else if (id == R.id.lout_delete) {
            sourcePath = selected.get(0).path;
            // Only the first selected file is checked for being on the SD card.
            requiresPermission = FileOperationUtil.onSdCard(this, new File(sourcePath));
            Dialog dialog = new Dialog(this, R.style.WideDialog);
            // The OK button goes to SearchPermissionListener with this dialog; cancel only
            // dismisses it.
            DialogUtil.dialogView(dialog, R.layout.dialog_delete, R.id.btn_ok).setOnClickListener(new SearchPermissionListener(this, dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(dialog));
            dialog.show();
        } else if (id == R.id.lout_compress) {
            sourcePath = selected.get(0).path;
            destinationPath = new File(sourcePath).getParent();
            requiresPermission = FileOperationUtil.onSdCard(this, new File(sourcePath));
            Dialog dialog = new Dialog(this, R.style.WideDialog);
            AppCompatEditText name = (AppCompatEditText) DialogUtil.dialogView(dialog, R.layout.dialog_compress, R.id.edt_file_name);
            // CreateZipListener receives the name field and the dialog, for use when OK is
            // pressed.
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new CreateZipListener(this, name, dialog));
            dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissDialogClickListener(dialog));
            dialog.show();
        } else if (id == R.id.lout_send) {
            shareSelected();
        } else if (id == R.id.ll_favourite) {
            toggleFavourite(selected);
        } else if (id == R.id.lout_more) {
            PopupMenu popupMenu = new PopupMenu(this, view);
            popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new SearchMenuClickListener(this));
            popupMenu.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first leaves selection mode, and only a second back leaves the screen.
        if (adapter.selectionMode) {
            resetSelection(0, true, false);
            return;
        }
        super.onBackPressed();
    }

    /** Deletes the selection on a worker thread. */
    public void performOperation() {
        // The selection is captured before the async delete, so its callback works on the same
        // items even if the selection changes meanwhile.
        final ArrayList<FileItem2> selected = selectedItems();
        progressDialog.setMessage("Delete file...");
        progressDialog.show();
        ArrayList<String> paths = new ArrayList<>();
        for (FileItem2 item : selected) {
            paths.add(item.path);
        }
        // The callback gets the paths actually deleted. Only those items leave both lists, so
        // files that failed to delete stay visible. DeleteResult is then posted on the bus.
        FileUtils.deleteFiles(this, paths, false, deleted -> {
            for (FileItem2 item : selected) {
                if (deleted.contains(item.path)) {
                    allFiles.remove(item);
                    searchResults.remove(item);
                }
            }
            EventBus.getInstance().post(new DeleteResult(deleted));
            new SearchDeleteRunnable(Filled_SearchActivity.this).run();
        });
    }

    /** Zips the selection into destinationPath/zipName.zip on a worker thread. */
    public void runOperation() {
        final ArrayList<FileItem2> selected = selectedItems();
        // Example: destinationPath "/storage/emulated/0/Download" and zipName "docs" give
        // "/storage/emulated/0/Download/docs.zip".
        final String zipPath = destinationPath + "/" + zipName + ".zip";
        progressDialog.setMessage("Compress file...");
        progressDialog.show();
        // source is the first selected file, or null when nothing is selected; it is passed on to
        // SearchCompressTask.
        final File source = selected.isEmpty() ? null : new File(selected.get(0).path);
        FileUtils.zipEach(this, selected, zipPath, zip -> new SearchCompressTask(this, zip, source, null).run());
    }

    /** Renames file to newName; a name already taken in its folder is refused. */
    public void renameFile(File file, String newName) {
        // A null result means the rename did not happen, and nothing else changes.
        File renamed = FileUtils.renameInFolder(this, file, newName);
        if (renamed == null) {
            return;
        }
        // Entries are matched by the old path in allFiles; searchResults holds the same objects,
        // so the shown rows change too.
        for (FileItem2 item : allFiles) {
            if (item.path.equals(file.getPath())) {
                item.path = renamed.getPath();
                item.name = renamed.getName();
            }
        }
        EventBus.getInstance().post(new FileRenameEvent(file, renamed));
        adapter.notifyDataSetChanged();
        Toast.makeText(this, "Rename file successfully", Toast.LENGTH_LONG).show();
    }

    public void shareSelected() {
        ArrayList<File> files = new ArrayList<>();
        for (FileItem2 item : selectedItems()) {
            files.add(new File(item.path));
        }
        FileUtils.shareFiles(this, files);
    }

    /** Marks the selection favourite, or unmarks it when every selected item already is. */
    public void toggleFavourite(ArrayList<FileItem2> selected) {
        // After FavouriteStore.toggle, the redraw and resetSelection recompute the filled or
        // unfilled star for the same selection.
        FavouriteStore.toggle(this, selected);
        adapter.notifyDataSetChanged();
        resetSelection(selected.size(), false, true);
    }

    public String formatDuration(int millis) {
        return FileUtils.formatDuration(millis);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing resumes unless keepTreeGrant returns true. Then operationType 1 resumes the
        // delete and 3 the compress; any other value does nothing.
        if (!FileOperationUtil.keepTreeGrant(this, requestCode, resultCode, data)) {
            return;
        }
        if (operationType == 1) {
            performOperation();
        } else if (operationType == 3) {
            runOperation();
        }
    }
}
