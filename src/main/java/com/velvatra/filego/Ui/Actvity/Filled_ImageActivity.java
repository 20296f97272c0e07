/*
 * Shows the device's images in a four-column grid grouped under day headers and runs bulk actions
 * on a selection of them. onCreate binds the views, prepares the zip output folder and the SD card
 * root, subscribes to four event types on the main thread and starts ImageLoadTask on a new
 * thread. onImagesLoaded builds rows on the UI thread and updateImageList shows them. groupedItems
 * is the source of truth: populateItems rebuilds the flat items list from it after loads, sort
 * changes and removals. The selected and highlighted flags on each FileEntry are shared state that
 * updateSelectionUi recounts into selectedCount, which decides whether a tap opens the viewer or
 * toggles selection.
 */
package com.velvatra.filego.Ui.Actvity;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.DialogUtil;

import base.BaseActivity;

import callbacks.AdsHelper;
import callbacks.CancelAndRetryListener;
import callbacks.DialogCancelListener;
import callbacks.DialogCloseListener;
import callbacks.EmptyScanListener;
import callbacks.ErrorLogCallback;
import callbacks.ImageDeleteTask;
import callbacks.ImageFavouriteCallback;
import callbacks.ImageListCallback;
import callbacks.ImageListCallback2;
import callbacks.ImageLoadTask;
import callbacks.ImageMenuClickListener;
import callbacks.NameComparator;
import callbacks.SortMenuItemClickListener;
import callbacks.SortOrderComparator;
import callbacks.VideoNameDescComparator;
import callbacks.VideoSizeAscComparator;
import callbacks.VideoSizeDescComparator;
import callbacks.ZipCompressRunnable;
import callbacks.ZipNameClickListener;

import com.velvatra.filego.R;
import com.velvatra.filego.adapter.ImageAdapter;
import com.velvatra.filego.adapter.VideoAdapter;

import events.DeleteResult;
import events.FileEvent;
import events.FileRenameEvent;
import events.FileSelectState;
import events.TaskResult;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import listeners.SortListener;

import model.DateHeaderItem;
import model.FileEntry;

import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;
import storage.FileUtils;

/**
 * Lists the device's images as a grid grouped under day headers, with a selection mode that drives
 * delete, compress, copy, move, share, rename, details and favourites. A first list comes from
 * ImageLoadTask's own MediaStore query; ImageDataService's grouped images replace it once ready.
 */
public class Filled_ImageActivity extends BaseActivity implements SortListener, View.OnClickListener {
    public static int SORT_MENU = 1;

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
    public RelativeLayout native_ads;
    public RelativeLayout loutSelected;
    public RelativeLayout loutToolbar;
    public LinearLayout loutCompress;
    public LinearLayout loutCopy;
    public LinearLayout loutDelete;
    public LinearLayout loutMore;
    public LinearLayout loutMove;
    public LinearLayout loutSend;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public AppCompatTextView txtSelect;
    public TextView txtTextCompress;
    public TextView txtTextCopy;
    public TextView txtTextDelete;
    public TextView txtTextMore;
    public TextView txtTextMove;
    public TextView txtTextSend;
    public FrameLayout native_container;

    /** Flat rows: a DateHeaderItem, then the FileEntry objects of that day. */
    public ArrayList items = new ArrayList();
    /**
     * Day title to that day's entries; insertion order is header order, and populateItems sorts
     * these lists in place.
     */
    public LinkedHashMap<String, ArrayList<FileEntry>> groupedItems = new LinkedHashMap<>();
    /** ImageLoadTask's own query result, handed over by onImagesLoaded. */
    public ArrayList imageList = new ArrayList();
    /**
     * Filled by ImageLoadTask; onImagesLoaded copies only the map, so the copy still shares the
     * same entry lists.
     */
    public LinkedHashMap imagesByDate = new LinkedHashMap();
    public ImageAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Zero means no selection mode, so a tap opens the viewer instead of toggling an entry.
     */
    public int selectedCount = 0;
    /** Row of the last selected entry; names "the" selected file when selectedCount is 1. */
    public int selectedPosition = 0;
    /**
     * Flipped by ll_check_all; clearSelection resets it so the next check-all tap selects again.
     */
    public boolean allChecked = false;
    /** Output folder of the zips, <storage>/<app_name>/<compress_file>. */
    public String folderPath;
    /**
     * SD card root from FileUtils.getSdCardPath; null or empty means no card, and otherwise a path
     * counts as on the card when it contains this string.
     */
    public String rootPath;
    /** Typed zip name, without extension. */
    public String newName;
    /** A selected path on the SD card, checked for access before compress / delete. */
    public String sourcePath;
    public String currentPath;
    /**
     * Both this and needsAccessCheck are set together by updateSelectionUi from whether any
     * selected path is on the SD card.
     */
    public boolean requiresPermission;
    public boolean needsAccessCheck;
    /** The operation waiting for SD card access: 3 compress. */
    public int pendingOperation;
    /** The operation waiting for SD card access: 1 delete. */
    public int operationType;
    /** 1 when one image was zipped in place (it is kept); otherwise the staging copy is deleted. */
    public int operationMode;

    /**
     * Layout and view binding must come before the drawable setup, because the bound fields are
     * null until Filled_ImageActivity_ViewBinding runs.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_image_layout);
        new Filled_ImageActivity_ViewBinding(this, getWindow().getDecorView());
        this.progressBar.setVisibility(View.VISIBLE);
        this.ivUncheck.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_btn_unseleted));
        this.ivCheckAll.setImageDrawable(getResources().getDrawable(R.drawable.ic_radio_btn_selected));
        this.ivFavFill.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_fill));
        this.ivFavUnfill.setImageDrawable(getResources().getDrawable(R.drawable.ic_fav_unfill));
        this.imgMore.setImageDrawable(getResources().getDrawable(R.drawable.ic_more_bottom));
        // Zips are written here by startOperation; mkdirs runs only when the folder is missing.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/" + getString(R.string.compress_file));
        if (!file.exists()) {
            file.mkdirs();
        }
        this.folderPath = file.getPath();
        this.rootPath = FileUtils.getSdCardPath(this);
        // Not cancelable, so delete and compress cannot be dismissed while their worker thread is
        // still running.
        this.progressDialog = new ProgressDialog(this);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setCanceledOnTouchOutside(false);
        // Each subscription is registered against this activity, and onDestroy drops them all
        // through unregister; results are observed on the main thread because the handlers touch
        // views.
        EventBus eventBus = EventBus.getInstance();
        eventBus.addSubscription(this, eventBus.toObservable(FileEvent.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new ImageListCallback2(this), new ErrorLogCallback()));
        eventBus.addSubscription(this, eventBus.toObservable(DeleteResult.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new ImageListCallback(this), new ErrorLogCallback()));
        eventBus.addSubscription(this, eventBus.toObservable(FileSelectState.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new ImageFavouriteCallback(this), new ErrorLogCallback()));
        eventBus.addSubscription(this, eventBus.toObservable(TaskResult.class).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> onSortChanged(result.sortMode), new ErrorLogCallback()));
        // The query runs off the UI thread; the progress bar stays visible until setupRecyclerView
        // or hideLoading hides it.
        new Thread(new ImageLoadTask(this)).start();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching views that are being
        // torn down.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    /** Takes over ImageLoadTask's groups (copied on its thread, before it resets them) and builds the rows on the UI thread. */
    public final void onImagesLoaded() {
        // The copy is taken on the caller's thread, before ImageLoadTask can reset imagesByDate;
        // the UI-thread step then sees a stable map.
        final LinkedHashMap<String, ArrayList<FileEntry>> loaded = new LinkedHashMap<>(this.imagesByDate);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Filled_ImageActivity.this.groupedItems = loaded;
                populateItems();
            }
        });
    }

    /** Shows the rows onImagesLoaded built. */
    public final void updateImageList() {
        setupRecyclerView();
    }

    /** Rebuilds items from groupedItems, each day's entries in the chosen sort order, favourites marked. */
    public final void populateItems() {
        // Sort types 1 to 6 choose a comparator; any other value keeps each day's entries in their
        // loaded order.
        int sortType = FavouriteStore.getSortType(this);
        ArrayList<String> favourites = FavouriteStore.getFavourites(this);
        // Cleared and refilled on every call, so the adapter, which holds this same list, must be
        // notified afterwards.
        this.items.clear();
        // Iterating over a snapshot of the keys keeps the loop independent of later changes to the
        // map; empty days get no header.
        for (String title : new ArrayList<>(this.groupedItems.keySet())) {
            ArrayList<FileEntry> list = this.groupedItems.get(title);
            if (list == null || list.size() == 0) {
                continue;
            }
            // ImageDataService's entries carry no favourite flag; it comes from the stored list.
            for (FileEntry fileEntry : list) {
                fileEntry.favourite = favourites != null && favourites.contains(fileEntry.path);
            }
            switch (sortType) {
                case 1:
                    Collections.sort(list, new NameComparator());
                    break;
                case 2:
                    Collections.sort(list, new VideoNameDescComparator());
                    break;
                case 3:
                    Collections.sort(list, new VideoSizeDescComparator());
                    break;
                case 4:
                    Collections.sort(list, new VideoSizeAscComparator());
                    break;
                case 5:
                    sortByDate(true, list);
                    break;
                case 6:
                    sortByDate(false, list);
                    break;
                default:
                    break;
            }
            // Example: days "Today" with 2 images and "Yesterday" with 1 give rows header, img,
            // img, header, img, so five rows.
            DateHeaderItem dateHeaderItem = new DateHeaderItem();
            dateHeaderItem.title = title;
            this.items.add(dateHeaderItem);
            this.items.addAll(list);
        }
    }

    /**
     * z is passed straight to SortOrderComparator; sort types 5 and 6 call it with true and false.
     */
    public final void sortByDate(boolean z, ArrayList list) {
        Collections.sort(list, new SortOrderComparator(z));
    }

    /**
     * The choice is saved first so populateItems, which reads it back from FavouriteStore, sorts
     * with the new value.
     */
    @Override
    public final void onSortChanged(int i) {
        FavouriteStore.setSortType(this, i);
        populateItems();
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a fresh adapter over items each time; onSortChanged and removeItemsFromList only
     * notify an adapter that already exists.
     */
    public final void setupRecyclerView() {
        this.progressBar.setVisibility(View.GONE);
        if (this.items == null || this.items.size() == 0) {
            this.recyclerView.setVisibility(View.GONE);
            this.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
        this.llEmpty.setVisibility(View.GONE);
        // Four columns; the span lookup below lets view type 1 fill a whole row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        this.recyclerView.setLayoutManager(gridLayoutManager);
        this.adapter = new ImageAdapter(this, this.items, new VideoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                FileEntry fileEntry = (FileEntry) Filled_ImageActivity.this.items.get(position);
                // In selection mode a tap toggles the entry; otherwise the viewer opens on it,
                // paging through every listed image.
                if (Filled_ImageActivity.this.selectedCount != 0) {
                    fileEntry.selected = !fileEntry.selected;
                    Filled_ImageActivity.this.adapter.notifyItemChanged(position);
                    updateSelectionUi();
                    return;
                }
                // The viewer gets only the FileEntry rows, so the index of the tapped entry is
                // taken in that list, not in items with its headers.
                ArrayList<FileEntry> images = new ArrayList<>();
                for (Object item : Filled_ImageActivity.this.items) {
                    if (item instanceof FileEntry) {
                        images.add((FileEntry) item);
                    }
                }
                AppFlags.imageList = images;
                Intent intent = new Intent(Filled_ImageActivity.this, Filled_DisplayImageActivity.class);
                // Example: rows header, A, B, header, C; a tap on C (row 4) sends pos 2.
                intent.putExtra("pos", images.indexOf(fileEntry));
                startActivity(intent);
            }
        }, new VideoAdapter.OnItemLongClickListener() {
            // A long press enters selection mode: the pressed entry is selected and every entry is
            // highlighted so the grid shows its selection state.
            @Override
            public void onItemLongClick(int position) {
                ((FileEntry) Filled_ImageActivity.this.items.get(position)).selected = true;
                for (Object item : Filled_ImageActivity.this.items) {
                    if (item instanceof FileEntry) {
                        ((FileEntry) item).highlighted = true;
                    }
                }
                Filled_ImageActivity.this.adapter.notifyDataSetChanged();
                updateSelectionUi();
            }
        });
        this.recyclerView.setAdapter(this.adapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public final int getSpanSize(int i) {
                // Example: a header at row 0 takes all 4 columns, so the next image starts a new
                // row.
                return Filled_ImageActivity.this.adapter.getItemViewType(i) == 1 ? 4 : 1;
            }
        });
    }

    /**
     * Hides the spinner and leaves selection mode, restoring the plain toolbar.
     */
    public final void hideLoading() {
        this.progressBar.setVisibility(View.GONE);
        clearSelection();
    }

    /** Recounts the selection, enables the bottom actions and picks the favourite icon. */
    public final void updateSelectionUi() {
        // selectedPosition ends on the last selected row, so it names the one selected file only
        // when count is 1.
        int count = 0;
        int favourites = 0;
        boolean onSdCard = false;
        for (int i = 0; i < this.items.size(); i++) {
            if (this.items.get(i) instanceof FileEntry) {
                FileEntry fileEntry = (FileEntry) this.items.get(i);
                if (fileEntry.selected) {
                    count++;
                    this.selectedPosition = i;
                    if (fileEntry.favourite) {
                        favourites++;
                    }
                    // Only the first selected path on the SD card is kept; when none is on the
                    // card, sourcePath and currentPath keep their earlier values and only the two
                    // flags change.
                    if (!onSdCard && this.rootPath != null && !this.rootPath.equals("") && fileEntry.path.contains(this.rootPath)) {
                        onSdCard = true;
                        this.sourcePath = fileEntry.path;
                        this.currentPath = fileEntry.path;
                    }
                }
            }
        }
        this.requiresPermission = onSdCard;
        this.needsAccessCheck = onSdCard;
        // The three arrays line up by index: send, move, delete, copy, compress, more.
        LinearLayout[] options = {this.loutSend, this.loutMove, this.loutDelete, this.loutCopy, this.loutCompress, this.loutMore};
        ImageView[] icons = {this.imgSend, this.imgMove, this.imgDelete, this.imgCopy, this.imgCompress, this.imgMore};
        TextView[] texts = {this.txtTextSend, this.txtTextMove, this.txtTextDelete, this.txtTextCopy, this.txtTextCompress, this.txtTextMore};
        // With nothing selected, every action is disabled and tinted with invisible_color;
        // otherwise they are all enabled and black.
        for (int i = 0; i < options.length; i++) {
            options[i].setEnabled(count != 0);
            options[i].setClickable(count != 0);
            int color = ContextCompat.getColor(this, count != 0 ? R.color.black : R.color.invisible_color);
            icons[i].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            texts[i].setTextColor(color);
        }
        // All selected are favourites: filled icon; none are: unfilled icon; a mix hides it.
        if (count != 0 && (favourites == count || favourites == 0)) {
            this.llFavourite.setVisibility(View.VISIBLE);
            this.ivFavFill.setVisibility(favourites == count ? View.VISIBLE : View.GONE);
            this.ivFavUnfill.setVisibility(favourites == count ? View.GONE : View.VISIBLE);
        } else {
            this.llFavourite.setVisibility(View.GONE);
        }
        // An empty selection ends selection mode; otherwise the toolbar hides and the selection
        // bar shows the count.
        if (count == 0) {
            clearSelection();
        } else {
            updateSelection(count, false, true);
        }
        // Assigned last, after clearSelection may have set it to 0, so it always equals the count
        // found above.
        this.selectedCount = count;
    }

    /** i feeds the "N selected" label; z shows the toolbar, z2 the selection bar and bottom actions. */
    public final void updateSelection(int i, boolean z, boolean z2) {
        // Example: updateSelection(3, false, true) hides the toolbar, shows the selection bar and
        // bottom actions, and reads "3 selected".
        this.loutToolbar.setVisibility(z ? View.VISIBLE : View.GONE);
        this.loutSelected.setVisibility(z2 ? View.VISIBLE : View.GONE);
        this.llBottomOption.setVisibility(z2 ? View.VISIBLE : View.GONE);
        this.txtSelect.setText(i + " selected");
    }

    /**
     * Resets every entry, the counters and the check-all icon, then shows the normal toolbar with
     * the selection bar hidden.
     */
    public final void clearSelection() {
        for (Object item : this.items) {
            if (item instanceof FileEntry) {
                ((FileEntry) item).selected = false;
                ((FileEntry) item).highlighted = false;
            }
        }
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        this.selectedCount = 0;
        this.allChecked = false;
        this.ivCheckAll.setVisibility(View.GONE);
        updateSelection(0, true, false);
    }

    /**
     * Back first leaves selection mode; only without a selection does AdsHelper finish the
     * activity.
     */
    @Override
    public void onBackPressed() {
        if (this.loutSelected.getVisibility() == View.VISIBLE) {
            clearSelection();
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
                clearSelection();
                return;
            // Sort menu; the hidden-files and create-folder items of the shared storage menu do
            // not apply to this list, so they are hidden.
            case R.id.iv_more: {
                PopupMenu popupMenu = new PopupMenu(this, this.ivMore);
                popupMenu.getMenuInflater().inflate(R.menu.storage_menu, popupMenu.getMenu());
                popupMenu.getMenu().findItem(R.id.menu_hidden).setVisible(false);
                popupMenu.getMenu().findItem(R.id.menu_create_folder).setVisible(false);
                popupMenu.setOnMenuItemClickListener(new SortMenuItemClickListener(this));
                popupMenu.show();
                return;
            }
            // Example: the first tap sets allChecked, selects all, and updateSelectionUi counts
            // them, so the icon shows; the second tap clears all, count 0 calls clearSelection,
            // and the icon hides.
            case R.id.ll_check_all:
                this.allChecked = !this.allChecked;
                for (Object item : this.items) {
                    if (item instanceof FileEntry) {
                        ((FileEntry) item).selected = this.allChecked;
                    }
                }
                this.adapter.notifyDataSetChanged();
                updateSelectionUi();
                this.ivCheckAll.setVisibility(this.allChecked ? View.VISIBLE : View.GONE);
                return;
            case R.id.ll_favourite:
            case R.id.iv_fav_fill:
                toggleFavourites();
                return;
            // ZipNameClickListener receives the typed name; compress itself runs in
            // startOperation.
            case R.id.lout_compress: {
                Dialog dialog = new Dialog(this, R.style.WideDialog);
                AppCompatEditText editText = (AppCompatEditText) DialogUtil.dialogView(dialog, R.layout.dialog_compress, R.id.edt_file_name);
                dialog.findViewById(R.id.btn_ok).setOnClickListener(new ZipNameClickListener(this, editText, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCloseListener(dialog));
                dialog.show();
                return;
            }
            case R.id.lout_delete: {
                Dialog dialog = new Dialog(this, R.style.WideDialog);
                // The confirm button goes to CancelAndRetryListener; the delete itself runs in
                // runOperation.
                DialogUtil.dialogView(dialog, R.layout.dialog_delete, R.id.btn_ok).setOnClickListener(new CancelAndRetryListener(this, dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogCancelListener(dialog));
                dialog.show();
                return;
            }
            case R.id.lout_more: {
                PopupMenu popupMenu = new PopupMenu(this, this.loutMore);
                popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
                // Rename and details act on selectedPosition, so only for a single selection.
                popupMenu.getMenu().findItem(R.id.menu_rename).setVisible(this.selectedCount == 1);
                popupMenu.getMenu().findItem(R.id.menu_details).setVisible(this.selectedCount == 1);
                popupMenu.setOnMenuItemClickListener(new ImageMenuClickListener(this));
                popupMenu.show();
                return;
            }
            // AppFlags.isCopy must be set before startCopyOrMove so the storage browser knows
            // whether to copy or move.
            case R.id.lout_copy:
                AppFlags.isCopy = true;
                startCopyOrMove();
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

    /** All selected are favourites (filled icon shown): removes them; otherwise adds them. */
    public final void toggleFavourites() {
        // With no selection there is nothing to change.
        if (this.selectedCount == 0) {
            return;
        }
        // The filled icon is visible only when every selected entry is a favourite, so its state
        // decides between removing and adding.
        boolean remove = this.ivFavFill.getVisibility() == View.VISIBLE;
        ArrayList<String> changed = new ArrayList<>();
        for (Object item : this.items) {
            if (item instanceof FileEntry) {
                FileEntry fileEntry = (FileEntry) item;
                // Only entries that actually change state are flipped and listed. Example: adding
                // with 3 selected, 1 already a favourite, records 2 paths.
                if (fileEntry.selected && fileEntry.favourite == remove) {
                    fileEntry.favourite = !remove;
                    changed.add(fileEntry.path);
                }
            }
        }
        // The flags are flipped in memory before the selection is cleared, so the redraw already
        // shows the new favourite state.
        clearSelection();
        FavouriteStore.update(this, changed, remove);
    }

    /** Deletes the selected images on a worker thread; ImageDeleteTask ends it on the UI thread. */
    public final void runOperation() {
        // Reset first so a later SD card grant in onActivityResult does not run the delete again.
        this.operationType = 0;
        // Shown only if not already showing, so a retry does not stack a second show.
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.setMessage("Delete file...");
            this.progressDialog.show();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<String> deleted = new ArrayList<>();
                // Iterates a copy of items, so the loop on this thread does not walk the list the
                // UI thread may rebuild.
                for (Object item : new ArrayList<>(Filled_ImageActivity.this.items)) {
                    if (item instanceof FileEntry && ((FileEntry) item).selected) {
                        File file = new File(((FileEntry) item).path);
                        // Only files that were really deleted are listed and rescanned; a failed
                        // delete leaves its entry in the grid.
                        if (FileOperationUtil.deleteFile(Filled_ImageActivity.this, file)) {
                            deleted.add(file.getPath());
                            MediaScannerConnection.scanFile(Filled_ImageActivity.this, new String[]{file.getPath()}, null, new EmptyScanListener());
                        }
                    }
                }
                // The list and views may only change on the UI thread, so the removal and
                // ImageDeleteTask are posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removeItemsFromList(deleted);
                        clearSelection();
                        new ImageDeleteTask(Filled_ImageActivity.this).run();
                    }
                });
            }
        }).start();
    }

    /**
     * Zips the selection into folderPath/newName.zip: one image directly, several through a copy in
     * <storage>/<app_name>/.ZIP/<newName>. ZipCompressRunnable reports on the UI thread.
     */
    public final void startOperation() {
        // Reset first so a later SD card grant does not start the compress again.
        this.pendingOperation = 0;
        if (this.progressDialog != null && !this.progressDialog.isShowing()) {
            this.progressDialog.setMessage("Compress file...");
            this.progressDialog.show();
        }
        // The selection is read on the UI thread before the worker starts, so later changes to it
        // do not affect this zip.
        final ArrayList<File> files = new ArrayList<>();
        for (Object item : this.items) {
            if (item instanceof FileEntry && ((FileEntry) item).selected) {
                files.add(new File(((FileEntry) item).path));
            }
        }
        // Example: 1 selected gives mode 1, the image is zipped in place and kept; 3 selected give
        // mode 0 and go through the staging folder.
        this.operationMode = files.size() == 1 ? 1 : 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // No staging folder is needed for a single file, so ZipCompressRunnable gets null
                // as zipDir.
                File zipDir = files.size() == 1 ? null : FileUtils.zipStagingRoot(Filled_ImageActivity.this);
                // Example: newName "trip" gives <folderPath>/trip.zip; an existing file with that
                // name is not checked for here.
                String zipPath = Filled_ImageActivity.this.folderPath + "/" + Filled_ImageActivity.this.newName + ".zip";
                File source = FileUtils.compressFiles(Filled_ImageActivity.this, files, Filled_ImageActivity.this.newName, zipPath);
                runOnUiThread(new ZipCompressRunnable(Filled_ImageActivity.this, source, zipPath, zipDir));
            }
        }).start();
    }

    /**
     * Sends every selected path as it stands; unlike startCopyOrMove there is no existence check
     * and the selection is kept.
     */
    public final void shareSelected() {
        ArrayList<File> files = new ArrayList<>();
        for (Object item : this.items) {
            if (item instanceof FileEntry && ((FileEntry) item).selected) {
                files.add(new File(((FileEntry) item).path));
            }
        }
        FileUtils.shareFiles(this, files);
    }

    /** Keeps the selected files that exist in AppFlags.selectedFiles and opens the storage browser to paste them. */
    public final void startCopyOrMove() {
        // This list always starts the copy or move as not from the SD card.
        AppFlags.isSdCard = false;
        ArrayList<File> files = new ArrayList<>();
        for (Object item : this.items) {
            if (item instanceof FileEntry && ((FileEntry) item).selected) {
                File file = new File(((FileEntry) item).path);
                // Files missing from disk are skipped, so the browser gets only paths it can still
                // act on.
                if (file.exists()) {
                    files.add(file);
                }
            }
        }
        // Selection mode ends before the browser opens; the chosen files are already held in the
        // list passed to it.
        clearSelection();
        FileUtils.openCopyMove(this, files);
    }

    /** Deleted elsewhere (DeleteResult): the paths leave the list. */
    public final void updateImages(ArrayList<String> paths) {
        removeItemsFromList(paths);
    }

    /** Drops the entries with these paths from groupedItems, rebuilds the rows and the empty view. */
    public final void removeItemsFromList(ArrayList<String> paths) {
        // The key snapshot lets whole days be removed from the map inside the loop.
        for (String title : new ArrayList<>(this.groupedItems.keySet())) {
            ArrayList<FileEntry> list = this.groupedItems.get(title);
            // Walking backwards keeps the indices still to be checked valid after a removal.
            // Example: [a, b] with paths [b] removes index 1, then checks a at index 0.
            for (int i = list.size() - 1; i >= 0; i--) {
                for (String path : paths) {
                    // Paths match ignoring case; the inner break stops after the first match for
                    // this entry.
                    if (list.get(i).path.equalsIgnoreCase(path)) {
                        list.remove(i);
                        break;
                    }
                }
            }
            // A day with no entries left is dropped so populateItems adds no empty header.
            if (list.size() == 0) {
                this.groupedItems.remove(title);
            }
        }
        populateItems();
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
        // Recomputed here because setupRecyclerView, which normally switches to the empty view, is
        // not called again.
        boolean empty = this.items.size() == 0;
        this.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        this.llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
    }

    /** Renames in the same folder; a taken name gets the same-name dialog. */
    public final void renameFile(File file, String name) {
        // Only the name changes; the file stays in its folder.
        File renamed = new File(file.getParent() + "/" + name);
        // A taken name stops the rename and shows only the same-name dialog, so nothing is
        // overwritten.
        if (renamed.exists()) {
            Dialog dialog = new Dialog(this, R.style.WideDialog);
            DialogUtil.dialogView(dialog, R.layout.dialog_rename_same_name_validation, R.id.btn_ok).setOnClickListener(new DialogCloseListener(dialog));
            dialog.show();
            return;
        }
        // Files on the SD card go through FileOperationUtil.renameFile; others use File.renameTo.
        // A failed rename shows nothing.
        boolean onSdCard = this.rootPath != null && !this.rootPath.equals("") && file.getPath().contains(this.rootPath);
        if (onSdCard ? FileOperationUtil.renameFile(this, file, name) : file.renameTo(renamed)) {
            // Both paths are rescanned so the media index drops the old name and picks up the new
            // one.
            MediaScannerConnection.scanFile(this, new String[]{file.getPath(), renamed.getPath()}, null, new EmptyScanListener());
            // The entry at selectedPosition is updated in place, which is right only while
            // selectedPosition still points at the renamed file.
            if (this.items.get(this.selectedPosition) instanceof FileEntry) {
                FileEntry fileEntry = (FileEntry) this.items.get(this.selectedPosition);
                fileEntry.path = renamed.getPath();
                fileEntry.name = renamed.getName();
            }
            this.adapter.notifyItemChanged(this.selectedPosition);
            Toast.makeText(this, "Rename file successfully", Toast.LENGTH_LONG).show();
            EventBus.getInstance().post(new FileRenameEvent(file, renamed));
        }
    }

    /** Milliseconds as "mm:ss", or "hh:mm:ss" from an hour on. */
    public final String formatDuration(int i) {
        return FileUtils.formatDuration(i);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Request 300 returns the SD card tree; the operation that asked for it then runs.
        if (FileOperationUtil.keepTreeGrant(this, i, i2, intent)) {
            // A granted tree runs a waiting delete first; only when none is waiting does a waiting
            // compress run, and each resets its own flag so one grant runs it once.
            if (this.operationType == 1) {
                runOperation();
            } else if (this.pendingOperation == 3) {
                startOperation();
            }
        }
    }
}
