/*
 * Base for the document-list tabs: it inflates fragment_document, lets the subclass bind the
 * views, starts the subclass's loader on a new thread and prepares the archive folder, the SD card
 * root and a blocking progress dialog. fileItems is the one list that the adapter, sorting,
 * selection and the delete and compress workers all read and change in place. A long press puts
 * every row into selection mode, and each later tap toggles one row; updateBottomOptions recounts
 * the rows into selectedCount, selectedPosition and selectionInRoot, and the bottom-bar actions in
 * onClick read those values. Delete and compress do their file work on a worker thread and hand
 * the outcome to the subclass's deleteDone or compressDone on the main thread. An SD card grant
 * that returns to onActivityResult repeats the action stored in pendingAction.
 */
package com.velvatra.filego.FramgmentPro;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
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

import com.velvatra.filego.FramgmentPro.Adapter.DocumentRowAdapter;
import com.velvatra.filego.R;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.dialogs.DialogUtil;
import app.ui2.DialogDismissListenerB;
import app.ui2.EmptyScanListener2;
import app.ui2.IgnoreErrorConsumer3;
import app.ui2.ModifiedDateComparatorReverse;
import app.ui2.NameAscendingComparator;
import app.ui2.ReverseNameComparatorAlt;
import app.ui2.SizeAscendingComparator2;
import app.ui2.SizeDescendingComparator2;
import app.ui2.MediaScanNoOpListener;
import app.ui2.RxSchedulers;
import events.FileRenameEvent;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import model.MediaItem;
import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;
import storage.FileUtils;

/**
 * What the Excel, Word, Xml and All-documents tabs share, as the Pdf tab does it: the list loaded
 * from the media store by the tab's loader, selection, and the bottom bar (send, move, delete,
 * copy, more, compress). Each tab gives its own loader, sort and app/ui2 handlers.
 */
public abstract class DocumentTabFragment extends Fragment {
    /**
     * The subclass's bind assigns these view fields. onCreateView uses native_ads and progressBar
     * as soon as bind returns, and the list methods below use the rest.
     */
    public LinearLayout llEmpty;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public RelativeLayout native_ads;
    public LinearLayout llBottomOption;
    public LinearLayout loutSend, loutMove, loutDelete, loutCopy, loutMore, loutCompress;
    public ImageView imgSend, imgMove, imgDelete, imgCopy, imgMore, imgCompress;
    public TextView txtTextSend, txtTextMove, txtTextDelete, txtTextCopy, txtTextMore, txtTextCompress;

    /**
     * A new adapter is made on each updateFileList call, and the field stays null until the first
     * non-empty list arrives. For that reason sortFiles, clearSelection and removeFiles check it,
     * while renameFile and the row click handlers expect it to be set.
     */
    public DocumentRowAdapter adapter;
    /**
     * The adapter is built over this same list object, so sorting, selection flags and removals
     * change what it shows once it is notified. The delete worker also reads the list from its own
     * thread.
     */
    public ArrayList<MediaItem> fileItems = new ArrayList<>();
    public String[] extensions;
    /**
     * Set by the one-argument constructor, or in onCreateView when still null. updateBottomOptions
     * and clearSelection call it without checking for null.
     */
    public Filled_DocumentActivity activity;
    /**
     * Created only in onCreateView, so deleteSelected and compressSelected can run only after the
     * view has been built.
     */
    public ProgressDialog progressDialog;
    /** The selected rows; 1 makes compress zip that row alone and offers rename and details. */
    public int selectedCount;
    /** The last selected row, the one rename, details and a single compress act on. */
    public int selectedPosition;
    /** Repeated once SD-card access is granted: 1 delete, 3 compress. */
    public int pendingAction;
    /**
     * When this is null or empty, every path counts as internal storage in updateBottomOptions and
     * renameFile.
     */
    public String rootPath;
    /** Whether a selected path lies on the SD card (rootPath). */
    public boolean selectionInRoot;
    /**
     * The compress worker reads this to name the archive, so it must be set before
     * compressSelected runs; nothing in this class sets it.
     */
    public String zipName;
    /** The folder archives are written into: <external>/<app_name>/<compress_file>. */
    public String outputDir;

    /**
     * This form leaves activity null, and onCreateView fills it from getActivity when the host is
     * a Filled_DocumentActivity.
     */
    public DocumentTabFragment() {
    }

    public DocumentTabFragment(Filled_DocumentActivity activity) {
        this.activity = activity;
    }

    /** The runnable that lists the tab's files from the media store. */
    public abstract Runnable loader();

    /**
     * Must assign the view fields from the inflated fragment_document layout before onCreateView
     * goes on to use them.
     */
    public abstract void bind(View view);

    /** 1 name A-Z, 2 Z-A, 3 size largest first, 4 smallest first, 5 date newest, 6 oldest. */
    public void sortFiles(int sortType) {
        // An empty list has nothing to reorder and skips the notify.
        if (fileItems.size() == 0) {
            return;
        }
        // Each known type sorts in place, breaks out of the switch and reaches the single notify
        // below. Any other value, such as 0 or 7, returns early, leaving both the order and the
        // adapter untouched.
        switch (sortType) {
            case 1:
                Collections.sort(fileItems, new NameAscendingComparator());
                break;
            case 2:
                Collections.sort(fileItems, new ReverseNameComparatorAlt());
                break;
            case 3:
                Collections.sort(fileItems, new SizeDescendingComparator2());
                break;
            case 4:
                Collections.sort(fileItems, new SizeAscendingComparator2());
                break;
            case 5:
                Collections.sort(fileItems, new ModifiedDateComparatorReverse(true));
                break;
            case 6:
                Collections.sort(fileItems, new ModifiedDateComparatorReverse(false));
                break;
            default:
                return;
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public abstract View.OnClickListener zipNameListener(AppCompatEditText editText, Dialog dialog);

    public abstract View.OnClickListener deleteListener(Dialog dialog);

    public abstract PopupMenu.OnMenuItemClickListener menuListener();

    public abstract Runnable deleteDone(ArrayList<String> deleted);

    public abstract Runnable compressDone(String zipPath, File source, File tempFolder);

    @Override
    public void onDestroy() {
        // Pairs with subscribe, which registers each of its subscriptions under this tab, so the
        // handlers are dropped before the fragment goes.
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A tab the system re-creates (rotation) gets its screen here, as the constructor gives it.
        if (activity == null && getActivity() instanceof Filled_DocumentActivity) {
            activity = (Filled_DocumentActivity) getActivity();
        }
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        // bind must come first, because the next lines touch native_ads and progressBar.
        bind(view);
        native_ads.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        // The loader runs on its own thread while this method carries on. It can therefore start
        // before outputDir, rootPath and progressDialog have been assigned.
        new Thread(loader()).start();
        // The archive folder is built from two string resources under external storage, and mkdirs
        // creates any missing parent folders as well.
        File compress = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name) + "/" + getString(R.string.compress_file));
        if (!compress.exists()) {
            compress.mkdirs();
        }
        outputDir = compress.getPath();
        rootPath = FileUtils.getSdCardPath(getActivity());
        // A non-cancelable dialog without a title, which back presses and taps outside cannot
        // close while a worker runs. Nothing in this class hides it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return view;
    }

    /** Formats milliseconds as mm:ss, or hh:mm:ss from one hour up. */
    public final String formatDuration(int duration) {
        return FileUtils.formatDuration(duration);
    }

    /** Shows the list (or the empty view) with a new adapter over fileItems. */
    public final void updateFileList() {
        // The spinner is hidden whether or not any rows came back.
        progressBar.setVisibility(View.GONE);
        // With no rows, only the empty view shows and no adapter is created, so adapter can stay
        // null.
        if (fileItems.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        llEmpty.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The anonymous subclass sends taps and long presses back into this tab, where they change
        // fileItems and the bottom bar.
        adapter = new DocumentRowAdapter(getActivity(), fileItems) {
            @Override
            public void onItemClick(int position) {
                MediaItem item = fileItems.get(position);
                // In selection mode a tap flips that row and recounts the bar; otherwise the tap
                // opens the file.
                if (item.selectionMode) {
                    item.selected = !item.selected;
                    adapter.notifyDataSetChanged();
                    updateBottomOptions();
                } else {
                    File file = new File(item.path);
                    // The authority is the package name plus ".provider", so a FileProvider must
                    // be declared with exactly that authority, or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(getContext().getApplicationContext(), getContext().getPackageName() + ".provider", file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, FileUtils.getMimeType(file.getPath()));
                    // The read grant lets whichever app the user picks open the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, "Open with"));
                }
            }

            @Override
            public void onItemLongClick(int position) {
                // The pressed row becomes selected, and every row enters selection mode so that
                // later taps toggle rows instead of opening files.
                fileItems.get(position).selected = true;
                for (int i = 0; i < fileItems.size(); i++) {
                    fileItems.get(i).selectionMode = true;
                }
                adapter.notifyDataSetChanged();
                updateBottomOptions();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /** Counts the selection, and shows it in the activity's bar, or leaves selection mode at 0. */
    public final void updateBottomOptions() {
        int count = 0;
        boolean inRoot = false;
        // selectedPosition ends on the last selected index. For example, if rows 1 and 4 are
        // selected, count becomes 2 and selectedPosition becomes 4.
        for (int i = 0; i < fileItems.size(); i++) {
            if (fileItems.get(i).selected) {
                count++;
                selectedPosition = i;
                // contains is a case-sensitive substring test, so one selected path under rootPath
                // is enough to set selectionInRoot.
                if (rootPath != null && !rootPath.equalsIgnoreCase("") && fileItems.get(i).path.contains(rootPath)) {
                    inRoot = true;
                }
            }
        }
        selectionInRoot = inRoot;
        selectedCount = count;
        // No selection left: the bar hides, the activity is reset, and clearSelection takes every
        // row out of selection mode.
        if (count == 0) {
            llBottomOption.setVisibility(View.GONE);
            activity.updateSelection(0, true, false);
            clearSelection();
            return;
        }
        llBottomOption.setVisibility(View.VISIBLE);
        activity.showSelectedCount(count);
    }

    public final void clearSelection() {
        // An empty list skips resetting the flags, but the activity's selection display is still
        // reset below.
        if (fileItems.size() != 0) {
            for (int i = 0; i < fileItems.size(); i++) {
                fileItems.get(i).selected = false;
                fileItems.get(i).selectionMode = false;
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            llBottomOption.setVisibility(View.GONE);
            selectedCount = 0;
        }
        activity.updateSelection(0, true, false);
    }

    /** Drops the rows of these paths (deleted in another tab or screen). */
    public final void removeFiles(ArrayList<String> paths) {
        // A null or empty list changes nothing and skips the notify.
        if (paths == null || paths.size() == 0) {
            return;
        }
        for (String path : paths) {
            // Paths are matched ignoring case, and the break removes only the first matching row
            // per path. So if one path appears in two rows, one of them stays.
            for (int j = 0; j < fileItems.size(); j++) {
                if (path.equalsIgnoreCase(fileItems.get(j).path)) {
                    fileItems.remove(j);
                    break;
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // The view switches to the empty state when the last row has been removed.
        recyclerView.setVisibility(fileItems.size() == 0 ? View.GONE : View.VISIBLE);
        llEmpty.setVisibility(fileItems.size() == 0 ? View.VISIBLE : View.GONE);
    }

    /** Renames the file of row selectedPosition within its folder; an existing name is refused. */
    public final void renameFile(File file, String newName) {
        // The new name stays in the same folder as the old file.
        File target = new File(file.getParent() + "/" + newName);
        // If the name already exists, nothing is renamed; the validation dialog is shown and the
        // method returns.
        if (target.exists()) {
            Dialog dialog = dialog(R.layout.dialog_rename_same_name_validation);
            dialog.findViewById(R.id.btn_ok).setOnClickListener(new DialogDismissListenerB(dialog));
            dialog.show();
            return;
        }
        boolean renamed;
        // A path under rootPath is renamed through FileOperationUtil, and any other path through
        // File.renameTo.
        if (rootPath != null && !rootPath.equalsIgnoreCase("") && file.getPath().contains(rootPath)) {
            renamed = FileOperationUtil.renameFile(getActivity(), file, newName);
        } else {
            renamed = file.renameTo(target);
        }
        // A failed rename changes nothing and shows no message.
        if (renamed) {
            // The new path is scanned so that the media store lists the renamed file.
            MediaScannerConnection.scanFile(getActivity(), new String[]{target.getPath()}, null, new MediaScanNoOpListener());
            // The row is updated in place at selectedPosition, so that index must still point at
            // the renamed file's row.
            fileItems.get(selectedPosition).path = target.getPath();
            fileItems.get(selectedPosition).name = target.getName();
            adapter.notifyItemChanged(selectedPosition);
            Toast.makeText(getActivity(), "Rename file successfully", Toast.LENGTH_SHORT).show();
            // Other screens subscribed on EventBus learn the old and new file from this event.
            EventBus.getInstance().post(new FileRenameEvent(file, target));
            // The row is re-sorted by the saved sort type, because the new name can move it.
            sortFiles(FavouriteStore.getSortType(getActivity()));
        }
    }

    public final void shareFiles() {
        // Every selected row is sent in row order, with no check that its file still exists.
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < fileItems.size(); i++) {
            if (fileItems.get(i).selected) {
                files.add(new File(fileItems.get(i).path));
            }
        }
        FileUtils.shareFiles(getActivity(), files);
    }

    /** Hands the selected files to the storage browser; the caller sets AppFlags.isCopy. */
    public final void copyOrMoveSelected() {
        // The SD card flag is set before the browser opens, so the browser sees where the files
        // lie.
        AppFlags.isSdCard = selectionInRoot;
        ArrayList<File> files = new ArrayList<>();
        for (int i = 0; i < fileItems.size(); i++) {
            // Selected rows whose files have gone are left out.
            if (fileItems.get(i).selected && new File(fileItems.get(i).path).exists()) {
                files.add(new File(fileItems.get(i).path));
            }
        }
        // If no selected file still exists, the selection is kept and only a toast is shown.
        if (files.size() == 0) {
            Toast.makeText(getActivity(), "Please select file", Toast.LENGTH_SHORT).show();
            return;
        }
        // The selection is cleared before the browser opens, so the tab returns to normal mode.
        clearSelection();
        FileUtils.openCopyMove(getActivity(), files);
    }

    /** Deletes the selected files on a worker thread, then runs the tab's deleteDone. */
    public final void deleteSelected() {
        // A dialog that is already showing is reused rather than shown again.
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage("Delete file...");
            progressDialog.show();
        }
        // A rotation may rebuild the screen meanwhile; the worker keeps the activity it began with.
        final FragmentActivity hostActivity = getActivity();
        // Deleting runs off the main thread; the list changes wait for runOnUiThread below.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> deleted = new ArrayList<>();
                for (int i = 0; i < fileItems.size(); i++) {
                    if (fileItems.get(i).selected) {
                        File file = new File(fileItems.get(i).path);
                        // Only files that were actually deleted are collected and scanned, so a
                        // failed delete keeps its row.
                        if (FileOperationUtil.deleteFile(hostActivity, file)) {
                            deleted.add(file.getPath());
                            MediaScannerConnection.scanFile(hostActivity, new String[]{file.getPath()}, null, new EmptyScanListener2());
                        }
                    }
                }
                // Rows are removed on the main thread, because the adapter reads the same list.
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A tab that has left its screen has no views to update.
                        if (getActivity() == null) {
                            return;
                        }
                        // The loop walks backwards so that a removal never shifts a row it has not
                        // reached yet. For example, with rows 0 to 3 where 1 and 3 are deleted, it
                        // removes 3, keeps 2, then removes 1, and rows 0 and 2 remain.
                        for (int i = fileItems.size() - 1; i >= 0; i--) {
                            // Every row leaves selection mode, including rows whose delete failed.
                            fileItems.get(i).selectionMode = false;
                            if (deleted.contains(fileItems.get(i).path)) {
                                fileItems.remove(i);
                            }
                        }
                        // The tab's own callback receives only the paths that were really deleted.
                        deleteDone(deleted).run();
                    }
                });
            }
        }).start();
    }

    /**
     * Zips the selection into outputDir/zipName.zip on a worker thread: one row as it is, several
     * copied first into <app_name>/.ZIP/zipName. Then runs the tab's compressDone.
     */
    public final void compressSelected() {
        // A dialog that is already showing is reused rather than shown again.
        if (!progressDialog.isShowing()) {
            progressDialog.setMessage("Compress file...");
            progressDialog.show();
        }
        final FragmentActivity hostActivity = getActivity();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<File> files = new ArrayList<>();
                // With one row selected, only the row at selectedPosition is zipped, without
                // scanning the list.
                if (selectedCount == 1) {
                    files.add(new File(fileItems.get(selectedPosition).path));
                } else {
                    for (int i = 0; i < fileItems.size(); i++) {
                        if (fileItems.get(i).selected) {
                            files.add(new File(fileItems.get(i).path));
                        }
                    }
                }
                // No staging folder is passed for a single file, so compressDone receives null in
                // that case.
                File tempFolder = files.size() == 1 ? null : FileUtils.zipStagingRoot(hostActivity);
                // For example, with outputDir "/s/A/C" and zipName "docs", the archive path is
                // "/s/A/C/docs.zip".
                String zipPath = outputDir + "/" + zipName + ".zip";
                File source = FileUtils.compressFiles(hostActivity, files, zipName, zipPath);
                hostActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // As with delete, a tab that has left its screen skips the callback.
                        if (getActivity() != null) {
                            compressDone(zipPath, source, tempFolder).run();
                        }
                    }
                });
            }
        }).start();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only this request code, with this result and a returned URI, stores the grant; any other
        // result is ignored.
        if (requestCode == 300 && resultCode == -1 && intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            // The tree URI is saved through FavouriteStore so it can be used again later.
            FavouriteStore.setTreeUri(getActivity(), uri.toString());
            // A failure to take the persistable permission is printed but does not stop the
            // pending action below.
            try {
                getActivity().getContentResolver().takePersistableUriPermission(uri, intent.getFlags() & 3);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Any value other than 1 or 3 only stores the grant and starts nothing.
            if (pendingAction == 1) {
                deleteSelected();
            } else if (pendingAction == 3) {
                compressSelected();
            }
        }
    }

    /** The bottom bar: compress and delete ask first through a dialog; more opens the row menu. */
    public void onClick(View view) {
        // Any other view id does nothing.
        switch (view.getId()) {
            case R.id.lout_compress: {
                Dialog dialog = dialog(R.layout.dialog_compress);
                dialog.findViewById(R.id.btn_ok).setOnClickListener(zipNameListener((AppCompatEditText) dialog.findViewById(R.id.edt_file_name), dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListenerB(dialog));
                dialog.show();
                break;
            }
            case R.id.lout_delete: {
                Dialog dialog = dialog(R.layout.dialog_delete);
                dialog.findViewById(R.id.btn_ok).setOnClickListener(deleteListener(dialog));
                dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListenerB(dialog));
                dialog.show();
                break;
            }
            case R.id.lout_more: {
                PopupMenu popupMenu = new PopupMenu(getActivity(), loutMore);
                popupMenu.getMenuInflater().inflate(R.menu.storage_more_menu, popupMenu.getMenu());
                // Rename and details act on selectedPosition alone, so they appear only when
                // exactly one row is selected.
                popupMenu.getMenu().findItem(R.id.menu_rename).setVisible(selectedCount == 1);
                popupMenu.getMenu().findItem(R.id.menu_details).setVisible(selectedCount == 1);
                popupMenu.setOnMenuItemClickListener(menuListener());
                popupMenu.show();
                break;
            }
            case R.id.lout_copy:
                // AppFlags.isCopy is set before the call, so the same method serves both copy and
                // move.
                AppFlags.isCopy = true;
                copyOrMoveSelected();
                break;
            case R.id.lout_move:
                AppFlags.isCopy = false;
                copyOrMoveSelected();
                break;
            case R.id.lout_send:
                shareFiles();
                break;
        }
    }

    private Dialog dialog(int layout) {
        // Every dialog here uses the WideDialog style and a layout set up by DialogUtil.
        Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
        DialogUtil.dialogView(dialog, layout, View.NO_ID);
        return dialog;
    }

    /** Runs handler on the main thread for each event of the type, until the tab is destroyed. */
    protected <T> void subscribe(Class<T> type, Consumer<Object> handler) {
        // Events are subscribed on the io scheduler, and map widens each one to Object so that a
        // single Consumer<Object> fits any event type.
        Observable<Object> events = EventBus.getInstance().toObservable(type).subscribeOn(Schedulers.io()).map(event -> (Object) event);
        // The subscription is stored under this tab, and IgnoreErrorConsumer3 takes any stream
        // errors.
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(events).subscribe(handler, new IgnoreErrorConsumer3()));
    }
}
