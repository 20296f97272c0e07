/*
 * Shows the audio files found by a background scan and lets the user select rows and act on them.
 * onCreate binds the views, creates the compress folder, subscribes to FileEvent and TaskResult on
 * the main thread, shows the progress bar and starts AudioScanTask. refreshList then shows the
 * list and recounts the selection, and setSelectionState switches between the toolbar and the
 * selection bar. The public fields are shared state that the helper listener and runnable classes
 * read and write. onActivityResult resumes a delete or compress once SD card folder access is
 * granted.
 */
package com.velvatra.filego.Ui.Actvity;

import storage.FileUtils;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DialogUtil;
import base.BaseActivity;
import callbacks.AdsHelper;
import callbacks.AudioConfirmClickListener;
import callbacks.AudioListRefresher;
import callbacks.AudioLoadCallback;
import callbacks.AudioMenuItemListener;
import callbacks.AudioRefreshRunnable;
import callbacks.AudioScanTask;
import callbacks.AudioSortMenuListener;
import callbacks.AudioZipConfirmListener;
import callbacks.CompressCompleteRunnable;
import callbacks.DeleteFinishedRunnable;
import callbacks.DialogCancelListener;
import callbacks.DialogCloseListener;
import callbacks.ErrorLogCallback;
import callbacks.ScanNoOpListener;

import com.velvatra.filego.R;
import com.velvatra.filego.adapter.AudioAdapter;

import events.FileEvent;
import events.FileRenameEvent;
import events.TaskResult;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import model.FileItem;
import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;

/**
 * Lists the audio files of the media store, newest first until a sort is chosen, with a selection
 * mode that drives delete, compress, copy, move, share, rename, details and favourites. A tap
 * outside selection mode opens the file through an "Open with" chooser.
 */
public class Filled_AudioActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The view fields are used right after the binding object is built in onCreate, so they must
     * be set by then and not touched before it.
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
     * Null until rebuildList runs, which refreshList triggers on its first call; setSelectionState
     * checks for null because it can run before that.
     */
    public AudioAdapter adapter;
    /** Filled by AudioScanTask on its worker thread; the adapter shows this same list. */
    public ArrayList<FileItem> audioList = new ArrayList<>();
    /** Row of the last selected item; rename and details act on it when one item is selected. */
    public int selectedPosition;
    /**
     * Written only by setSelectionState; the check-all and favourite taps read it to decide what
     * to do.
     */
    public int selectedCount;
    /**
     * Absolute path of <external storage>/<app_name>/<compress_file>, created in onCreate; every
     * zip is written here.
     */
    public String compressDir;
    /**
     * Name without extension; startCompression appends ".zip" and places it under compressDir.
     */
    public String zipName;
    /** A selected file on the SD card, which needs the folder grant before it is changed. */
    public String sourcePath;
    /**
     * Recomputed on each refreshList: true while at least one selected file is on the SD card.
     */
    public boolean requiresPermission;
    /** The operation waiting for SD card access: 1 delete, 3 compress. */
    public int operationType;
    /** 1 keeps the zipped source (one file zipped directly); 2 deletes the staging folder. */
    public int compressType;
    /**
     * One non-cancelable dialog shared by delete and compress, so the user cannot dismiss it while
     * the worker thread runs.
     */
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_layout);
        // Must run before the drawables are set below, since those calls use the bound views.
        new Filled_AudioActivity_ViewBinding(this, getWindow().getDecorView());
        this.ivUncheck.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_btn_unseleted));
        this.ivCheckAll.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_btn_selected));
        this.ivFavFill.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_fill));
        this.ivFavUnfill.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_unfill));
        this.imgMore.setImageDrawable(getResources().getDrawable(R.drawable.ic_more_bottom));
        // mkdirs runs only when the folder is missing, so later launches reuse the same compress
        // folder.
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        File compress = new File(appDir.getPath() + "/" + getString(R.string.compress_file));
        if (!compress.exists()) {
            compress.mkdirs();
        }
        this.compressDir = compress.getPath();
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        EventBus bus = EventBus.getInstance();
        // Both subscriptions are keyed on this activity and delivered on the main thread so their
        // callbacks can touch views; errors go to ErrorLogCallback.
        bus.addSubscription(this, bus.toObservable(FileEvent.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AudioLoadCallback(this), new ErrorLogCallback()));
        // The sort dialog posts the new code; the list is sorted again in that order.
        bus.addSubscription(this, bus.toObservable(TaskResult.class).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> new AudioListRefresher(this).run(), new ErrorLogCallback()));
        // Stays visible until refreshList hides it after the scan result arrives.
        this.progressBar.setVisibility(View.VISIBLE);
        // The scan runs off the main thread so a large media store does not block the UI.
        new Thread(new AudioScanTask(this)).start();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the two addSubscription calls in onCreate, which were registered under this
        // same activity.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /** Name A to Z, sort type 1. */
    public void sortDefault() {
        Collections.sort(audioList, new Comparator<FileItem>() {
            @Override
            public int compare(FileItem first, FileItem second) {
                // Case is ignored, so "abc" sorts before "ABD".
                return first.name.compareToIgnoreCase(second.name);
            }
        });
    }

    /** Newest first when newestFirst (sort type 5), else oldest first (6). */
    public void sortByDate(final boolean newestFirst) {
        Collections.sort(audioList, new Comparator<FileItem>() {
            @Override
            public int compare(FileItem first, FileItem second) {
                // Long.compare returns -1, 0 or 1, so negating it is exact; with dates 100 and 200
                // it gives -1, and newestFirst turns that into 1, putting 200 first.
                int order = Long.compare(first.dateModified, second.dateModified);
                return newestFirst ? -order : order;
            }
        });
    }

    /** Sets the list up with a new adapter and its click handlers. */
    public void rebuildList() {
        // A fresh adapter is bound over the same audioList, so later in-place sorts and removals
        // act on the shown data.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new AudioAdapter(this, this.audioList);
        this.recyclerView.setAdapter(this.adapter);
        // The listeners are static fields of AudioAdapter, so whichever activity rebuilt its list
        // last owns the click handlers.
        AudioAdapter.itemClickListener = new ItemClickHandler(this);
        AudioAdapter.itemLongClickListener = new ItemLongClickHandler(this);
    }

    /**
     * Shows the list (or the empty view) and recounts the selection: the selection bar while any
     * item is selected, the toolbar otherwise.
     */
    public void refreshList() {
        this.progressBar.setVisibility(View.GONE);
        if (this.adapter == null) {
            rebuildList();
        }
        // An empty list hides the RecyclerView and shows llEmpty instead.
        this.recyclerView.setVisibility(this.audioList.isEmpty() ? View.GONE : View.VISIBLE);
        this.llEmpty.setVisibility(this.audioList.isEmpty() ? View.VISIBLE : View.GONE);
        int count = 0;
        // Reset before the loop so a file that is no longer selected cannot leave the flag set
        // from an earlier pass.
        this.requiresPermission = false;
        for (int i = 0; i < this.audioList.size(); i++) {
            FileItem item = this.audioList.get(i);
            if (item.selected) {
                count++;
                // Ends up as the last selected row; with rows 2 and 5 selected it is 5, which
                // matters only when one item is selected.
                this.selectedPosition = i;
                // Only the first selected SD card file is kept in sourcePath; later ones just
                // confirm the flag.
                if (!this.requiresPermission && FileOperationUtil.onSdCard(this, new File(item.path))) {
                    this.requiresPermission = true;
                    this.sourcePath = item.path;
                }
            }
        }
        // A count of 0 shows the toolbar and leaves selection mode, which also clears all item
        // flags.
        setSelectionState(count, count == 0, count != 0);
    }

    /**
     * count feeds the "N selected" label; showToolbar shows the normal toolbar, inSelection the
     * selection bar and the bottom options. Leaving selection clears every item's flags.
     */
    public void setSelectionState(int count, boolean showToolbar, boolean inSelection) {
        // Clears both selected and selectable on every item, so afterwards no row is in selection
        // mode.
        if (!inSelection) {
            for (FileItem item : this.audioList) {
                item.selected = false;
                item.selectable = false;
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
        // Needs a nonzero count, so an empty list never shows the check-all icon.
        boolean all = count != 0 && count == this.audioList.size();
        this.ivCheckAll.setVisibility(all ? View.VISIBLE : View.GONE);
        // Favourite toggle: filled when every selected item is a favourite, unfilled when none is,
        // hidden for a mix.
        int favourites = 0;
        for (FileItem item : this.audioList) {
            if (item.selected && item.favourite) {
                favourites++;
            }
        }
        // Example: 3 selected, all favourites, shows the container with the filled icon; 1 of 3
        // hides it; none of 3 shows the unfilled icon.
        this.llFavourite.setVisibility(count != 0 && (favourites == 0 || favourites == count) ? View.VISIBLE : View.GONE);
        this.ivFavFill.setVisibility(count != 0 && favourites == count ? View.VISIBLE : View.GONE);
        // With no selection the container above is hidden, so this icon's state is not seen.
        this.ivFavUnfill.setVisibility(favourites == 0 ? View.VISIBLE : View.GONE);
        // The More menu acts on selectedPosition, so it is enabled only when exactly one item is
        // selected.
        if (count == 1) {
            enableOption(this.loutMore, this.imgMore, this.txtTextMore);
        } else {
            disableOption(this.loutMore, this.imgMore, this.txtTextMore);
        }
    }

    /**
     * Greys the icon and label and blocks clicks on the option.
     */
    public final void disableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
        imageView.setColorFilter(getResources().getColor(R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    /**
     * Reverses disableOption: clickable again, drawn in black.
     */
    public final void enableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(true);
        linearLayout.setEnabled(true);
        imageView.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Keeps list order; the result is a new list, so clearing flags later does not change its
     * contents.
     */
    public ArrayList<FileItem> selectedItems() {
        ArrayList<FileItem> selected = new ArrayList<>();
        for (FileItem item : this.audioList) {
            if (item.selected) {
                selected.add(item);
            }
        }
        return selected;
    }

    @Override
    public void onBackPressed() {
        // In selection mode Back only leaves the selection; the screen stays open.
        if (this.loutSelected.getVisibility() == View.VISIBLE) {
            setSelectionState(0, true, false);
            return;
        }
        // Outside selection mode the exit goes through AdsHelper with this activity.
        AdsHelper.showInterstitialThenFinish(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                return;
            case R.id.iv_close:
                setSelectionState(0, true, false);
                return;
            case R.id.iv_more: {
                PopupMenu popupMenu = new PopupMenu(this, this.ivMore);
                popupMenu.getMenuInflater().inflate(R.menu.storage_menu, popupMenu.getMenu());
                // The storage menu is shared, so the entries that do not apply to this list are
                // hidden and only the sort entries remain.
                popupMenu.getMenu().findItem(R.id.menu_hidden).setVisible(false);
                popupMenu.getMenu().findItem(R.id.menu_create_folder).setVisible(false);
                popupMenu.setOnMenuItemClickListener(new AudioSortMenuListener(this));
                popupMenu.show();
                return;
            }
            case R.id.ll_check_all: {
                // Selects every item, or clears the selection when all are selected already.
                boolean all = this.selectedCount == this.audioList.size();
                for (FileItem item : this.audioList) {
                    item.selectable = true;
                    item.selected = !all;
                }
                this.adapter.notifyDataSetChanged();
                refreshList();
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
                for (FileItem item : selectedItems()) {
                    // Only items whose state actually flips are sent to the store: when adding
                    // with 2 of 3 not yet favourites, changed holds those 2 paths.
                    if (item.favourite == remove) {
                        changed.add(item.path);
                    }
                    item.favourite = !remove;
                }
                // The flags were changed above before setSelectionState clears the selection, then
                // the store is updated with the collected paths.
                setSelectionState(0, true, false);
                FavouriteStore.update(this, changed, remove);
                return;
            }
            case R.id.lout_compress: {
                Dialog dialog = new Dialog(this, R.style.WideDialog);
                // The file name field is looked up inside the dialog layout and handed to
                // AudioZipConfirmListener, which reads it when OK is tapped.
                AppCompatEditText name = (AppCompatEditText) DialogUtil.dialogView(dialog, R.layout.dialog_compress, R.id.edt_file_name);
                dialog.findViewById(R.id.btn_ok).setOnClickListener(new AudioZipConfirmListener(this, name, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCloseListener(dialog));
                dialog.show();
                return;
            }
            case R.id.lout_copy:
                // AppFlags.isCopy is a static flag that tells the copy/move flow which of the two
                // to do, so it is set before the files are handed off.
                AppFlags.isCopy = true;
                startCopyOrMove();
                return;
            case R.id.lout_move:
                AppFlags.isCopy = false;
                startCopyOrMove();
                return;
            case R.id.lout_delete: {
                Dialog dialog = new Dialog(this, R.style.WideDialog);
                // Deletion starts only from AudioConfirmClickListener; cancel just closes the
                // dialog.
                DialogUtil.dialogView(dialog, R.layout.dialog_delete, R.id.btn_ok).setOnClickListener(new AudioConfirmClickListener(this, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(dialog));
                dialog.show();
                return;
            }
            case R.id.lout_more: {
                // Reachable only with one item selected, since setSelectionState disables this
                // option otherwise.
                PopupMenu popupMenu = new PopupMenu(this, this.loutMore);
                popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new AudioMenuItemListener(this));
                popupMenu.show();
                return;
            }
            case R.id.lout_send:
                shareSelected();
                return;
            default:
                return;
        }
    }

    public void shareSelected() {
        ArrayList<File> files = new ArrayList<>();
        // Each selected path is wrapped as a File and passed to FileUtils.shareFiles in list
        // order.
        for (FileItem item : selectedItems()) {
            files.add(new File(item.path));
        }
        FileUtils.shareFiles(this, files);
    }

    /** Hands the selected files to the storage browser, which pastes them where the user goes. */
    public void startCopyOrMove() {
        ArrayList<File> files = new ArrayList<>();
        for (FileItem item : selectedItems()) {
            File file = new File(item.path);
            // Files that no longer exist are skipped, so only present files are handed on.
            if (file.exists()) {
                files.add(file);
            }
        }
        // The selection is read into files first, because leaving selection clears every selected
        // flag.
        setSelectionState(0, true, false);
        FileUtils.openCopyMove(this, files);
    }

    /** Deletes the selected files on a worker thread; DeleteFinishedRunnable redraws. */
    public void performOperation() {
        // Taken before the dialog shows so the delete acts on the selection as it is now.
        final ArrayList<FileItem> selected = selectedItems();
        this.progressDialog.setMessage("Delete file...");
        this.progressDialog.show();
        ArrayList<String> paths = new ArrayList<>();
        for (FileItem item : selected) {
            paths.add(item.path);
        }
        // Only items whose paths appear in deleted are removed, so files that failed to delete
        // stay in the list.
        FileUtils.deleteFiles(this, paths, true, deleted -> {
            for (FileItem item : selected) {
                if (deleted.contains(item.path)) {
                    audioList.remove(item);
                }
            }
            // Runs the finishing step directly inside the callback, after the list has been
            // trimmed.
            new DeleteFinishedRunnable(Filled_AudioActivity.this).run();
        });
    }

    /**
     * One selected file is zipped directly. Several are first copied into
     * <storage>/<app_name>/.ZIP/<zipName>, and that folder is zipped. Either way the output is
     * compressDir/<zipName>.zip.
     */
    public void startCompression() {
        // The selection and zipName are captured first because setSelectionState below clears
        // every selected flag.
        final ArrayList<FileItem> selected = selectedItems();
        final String name = this.zipName;
        this.compressType = selected.size() == 1 ? 1 : 2;
        setSelectionState(0, true, false);
        this.progressDialog.setMessage("Compress file...");
        this.progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> files = new ArrayList<>();
                for (FileItem item : selected) {
                    files.add(new File(item.path));
                }
                // A staging root exists only when several files are zipped, and it is passed on so
                // the completion step can remove it.
                File stagingRoot = files.size() == 1 ? null : FileUtils.zipStagingRoot(Filled_AudioActivity.this);
                // Example: with compressDir ".../Compress" and name "songs" the target is
                // ".../Compress/songs.zip".
                String zipPath = compressDir + "/" + name + ".zip";
                File source = FileUtils.compressFiles(Filled_AudioActivity.this, files, name, zipPath);
                // The zip path is passed only if the file exists afterwards, otherwise null; the
                // completion step runs on the UI thread.
                runOnUiThread(new CompressCompleteRunnable(Filled_AudioActivity.this, new File(zipPath).exists() ? zipPath : null, source, stagingRoot));
            }
        }).start();
    }

    /** Renames in the same folder; a name already taken is refused with a dialog. */
    public void renameFile(File file, String newName) {
        // A null result means nothing was renamed, so the list and the media store are left as
        // they are.
        File renamed = FileUtils.renameInFolder(this, file, newName);
        if (renamed == null) {
            return;
        }
        // Both the old and the new path are scanned so the media store sees the removal and the
        // new file.
        MediaScannerConnection.scanFile(this, new String[]{file.getPath(), renamed.getPath()}, null, new ScanNoOpListener());
        // Relies on selectedPosition pointing at the renamed row, which holds when exactly one
        // item is selected.
        FileItem item = this.audioList.get(this.selectedPosition);
        item.path = renamed.getPath();
        item.name = renamed.getName();
        new AudioRefreshRunnable(this).run();
        Toast.makeText(this, "Rename file successfully", Toast.LENGTH_LONG).show();
        // Other subscribers get both the old and the new File so they can update their own lists.
        EventBus.getInstance().post(new FileRenameEvent(file, renamed));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing resumes unless keepTreeGrant returns true for this result.
        if (!FileOperationUtil.keepTreeGrant(this, requestCode, resultCode, data)) {
            return;
        }
        // Any other operationType leaves the granted access unused here.
        if (this.operationType == 1) {
            performOperation();
        } else if (this.operationType == 3) {
            startCompression();
        }
    }

    /** AudioAdapter's holder works on the activity this handler holds. */
    public static final class ItemClickHandler implements AudioAdapter.OnItemClickListener {
        /**
         * Held for the life of the handler, so through the static adapter field it keeps a
         * reference to this activity.
         */
        public final Filled_AudioActivity activity;

        public ItemClickHandler(Filled_AudioActivity activity) {
            this.activity = activity;
        }
    }

    public static final class ItemLongClickHandler implements AudioAdapter.OnItemLongClickListener {
        public final Filled_AudioActivity activity;

        public ItemLongClickHandler(Filled_AudioActivity activity) {
            this.activity = activity;
        }
    }
}
