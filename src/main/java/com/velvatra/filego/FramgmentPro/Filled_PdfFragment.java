/*
 * Shows PDF entries from fileItems, whose loading runs on a plain thread started in onCreateView,
 * and keeps a bottom action bar in step with which entries are selected. Tapping toggles an entry
 * once selection mode is on, a long press turns it on for every entry, and each change goes
 * through updateBottomOptions. That method stores selectedCount, lastSelectedIndex and
 * selectionInRoot, which rename, compress, the more menu and copy/move then read, so it must run
 * before them. Bus events subscribed in onCreate are handed to handler objects that receive this
 * fragment. Delete and compress do their file work on worker threads and post results back with
 * runOnUiThread, and onActivityResult can resume either one through pendingAction.
 */
package com.velvatra.filego.FramgmentPro;

import app.ui2.ParcelHelper;
import app.ui2.CursorHelpers;
import androidx.core.content.ContextCompat;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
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

import app.ui2.FavouriteChangeConsumer;
import app.ui2.FolderChangeConsumer;
import app.ui2.ZipNameClickListener2;
import app.ui2.PdfScanResultHandler;
import app.ui2.DialogDismissListenerB;
import app.ui2.PdfSelectionHandler;
import app.ui2.CompressFinishedRunnable;
import app.ui2.PollingProvider;
import app.ui2.PdfPermissionClickListener;
import app.ui2.PdfEventHandler;
import app.ui2.DialogCloseListener;
import app.ui2.EmptyScanListener2;
import app.ui2.PdfMediaQueryRunnable;
import app.ui2.PdfMenuListener;
import app.ui2.DialogDismissListenerC2;
import app.ui2.PdfRenameConsumer;
import app.ui2.RemoteConfigSupplier;
import app.ui2.NameComparator4;
import app.ui2.TitleComparator;
import app.ui2.SizeComparator2;
import app.ui2.SizeDescendingComparator3;
import app.ui2.ModifiedTimeComparator;
import app.ui2.PdfRefreshConsumer;
import app.ui2.RpcResponseHandler;
import app.ui2.PdfFavouriteHandler;
import app.ui2.IntValueSupplier;
import app.ui2.PdfDeleteCompleteRunnable;
import app.ui2.RxSchedulers;
import app.ui2.IgnoreErrorConsumer3;
import io.reactivex.schedulers.Schedulers;

import com.velvatra.filego.R;
import com.velvatra.filego.FramgmentPro.Adapter.PdfAdapter;
import com.velvatra.filego.Storage.Filled_StorageActivity;
import com.velvatra.filego.Ui.Actvity.Filled_DocumentActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import callbacks.AdsHelper;


import events.TypeSelected;
import events.FileEvent;
import events.CategoryPaths;
import events.CategoryToggle;
import events.FavouriteChangeEvent;
import events.SelectAllEvent;
import events.TaskResult;
import events.FileRenameEvent;

import listeners.SelectionHost;


import storage.AppFlags;
import storage.EventBus;
import storage.FavouriteStore;
import storage.FileOperationUtil;
import storage.FileUtils;

import model.MediaItem;

/**
 * Lists PDF files, switches into multi-select on long press, and drives a bottom bar for send,
 * move, delete, copy, more and compress. fileItems is read both on the main thread and on the
 * worker threads started by deleteSelected and compressSelected, and changed on the main thread.
 */
public class Filled_PdfFragment extends Fragment {

    public LinearLayout llEmpty;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public RelativeLayout native_ads;


    /**
     * Bottom bar that updateBottomOptions shows while one or more entries are selected;
     * clearSelection and a zero count hide it.
     */
    public LinearLayout llBottomOption;

    /**
     * Rows of the bottom bar; each goes with the matching imgX icon and txtTextX label, and
     * enableOption or disableOption switches all three together.
     */
    public LinearLayout loutSend;
    public LinearLayout loutMove;
    public LinearLayout loutDelete;
    public LinearLayout loutCopy;
    public LinearLayout loutMore;
    public LinearLayout loutCompress;

    public ImageView imgSend, imgMore;
    public ImageView imgMove;
    public ImageView imgDelete;
    public ImageView imgCopy;
    public ImageView imgCompress;

    public TextView txtTextSend, txtTextMore;
    public TextView txtTextMove;
    public TextView txtTextDelete;
    public TextView txtTextCopy;
    public TextView txtTextCompress;

    public PdfAdapter adapter;

    /**
     * PdfAdapter is built on this same list object, so any change here appears on screen only
     * after an adapter notify call.
     */
    public ArrayList<MediaItem> fileItems = new ArrayList<>();

    /**
     * True when any selected path contains rootPath; copyOrMoveSelected copies it into
     * AppFlags.isSdCard.
     */
    public boolean selectionInRoot = false;
    /**
     * Highest selected index seen by the last updateBottomOptions pass, for example 5 when entries
     * 2 and 5 are selected; renameFile and single-file compress act on this entry.
     */
    public int lastSelectedIndex = 0;

    /**
     * Read by onActivityResult: 1 resumes deleteSelected and 3 resumes compressSelected; any other
     * value resumes nothing.
     */
    public int pendingAction = 0;
    /**
     * Created in onCreateView and shared by delete and compress, which each set their own message
     * and show it only if it is not already showing.
     */
    public ProgressDialog progressDialog;
    /**
     * Count from the last updateBottomOptions pass; 1 picks the single-file compress path and
     * shows rename and details in the more menu.
     */
    public int selectedCount = 0;

    /**
     * Host screen, given by the constructor or recovered in onCreate.
     */
    public SelectionHost activity;

    /**
     * zipName names both the archive and the temporary folder in compressSelected; rootPath comes
     * from FileUtils.getSdCardPath and may be null or empty, which every use checks;
     * compressFolderPath is the output folder prepared in onCreateView.
     */
    public String zipName, rootPath, compressFolderPath;
    public String[] extensions = {".pdf"};


    /**
     * Stores the host directly; the no-argument constructor leaves activity null until onCreate
     * fills it.
     */
    public Filled_PdfFragment(Filled_DocumentActivity activity) {
        this.activity = activity;
    }

    /**
     * Formats a millisecond count as mm:ss, or hh:mm:ss once there is at least one full hour,
     * padding each part below 10 with a leading zero.
     */
    public final String formatDuration(int currentDuration) {
        String minutesString;
        String secondsString;
        String hoursString;
        // Split the duration into hours, minutes and seconds
        long hours = TimeUnit.MILLISECONDS.toHours(currentDuration);
        // Whole minutes left after removing full hours, e.g. 3725000 ms gives 62 total minutes
        // minus 60, so 2.
        long minutes = TimeUnit.MILLISECONDS.toMinutes(currentDuration) - TimeUnit.HOURS.toMinutes(hours);
        // Seconds left after removing whole minutes: 3725 total seconds minus 62 × 60 leaves 5.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(currentDuration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(currentDuration));
        // Prepend 0 to one-digit parts
        if (minutes < 10)
            minutesString = "0" + minutes;
        else
            minutesString = String.valueOf(minutes);
        if (seconds < 10)
            secondsString = "0" + seconds;
        else
            secondsString = String.valueOf(seconds);
        // Hours are only padded, never cut, so 100 or more hours print with three digits.
        hoursString = hours < 10 ? "0" + hours : String.valueOf(hours);
        // 3725000 ms gives "01:02:05", and 65000 ms has zero hours and gives "01:05".
        return hours == 0 ? minutesString + ":" + secondsString : hoursString + ":" + minutesString + ":" + secondsString;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A tab the system re-creates (rotation) gets its screen here, as the constructor gives it.
        if (activity == null && getActivity() instanceof Filled_DocumentActivity) {
            activity = (Filled_DocumentActivity) getActivity();
        }
        // Each subscription listens on the io scheduler, delivers on the main thread through
        // RxSchedulers.observeOnMain and is registered under this fragment; the second argument of
        // subscribe is the error callback.
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(TypeSelected.class)
                .subscribeOn(Schedulers.io())).subscribe(new PdfEventHandler(this), new IgnoreErrorConsumer3()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(SelectAllEvent.class)
                .subscribeOn(Schedulers.io())).subscribe(new PdfSelectionHandler(this), new PollingProvider()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(FileEvent.class)
                .subscribeOn(Schedulers.io())).subscribe(new PdfScanResultHandler(this), new IgnoreErrorConsumer3()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(CategoryPaths.class)
                .subscribeOn(Schedulers.io())).subscribe(new FolderChangeConsumer(this), new IgnoreErrorConsumer3()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(FileRenameEvent.class)
                .subscribeOn(Schedulers.io())).subscribe(new PdfRenameConsumer(this), new RemoteConfigSupplier()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(TaskResult.class)
                .subscribeOn(Schedulers.io())).subscribe(new PdfRefreshConsumer(this), new RpcResponseHandler()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(CategoryToggle.class)
                .subscribeOn(Schedulers.io())).subscribe(new PdfFavouriteHandler(this), new IntValueSupplier()));
        EventBus.getInstance().addSubscription(this, RxSchedulers.observeOnMain(EventBus.getInstance().toObservable(FavouriteChangeEvent.class)
                .subscribeOn(Schedulers.io())).subscribe(new FavouriteChangeConsumer(this), new IgnoreErrorConsumer3()));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        // Binds the inflated views to this fragment before any of them is touched below.
        ButterKnife.bind(this, view);

        // The ad container stays hidden and the progress bar stays visible until updateFileList
        // hides it.
        native_ads.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        imgMore.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_more_bottom));


        // The loader receives this fragment and runs on its own thread, so onCreateView returns
        // without waiting for it.
        Thread thread = new Thread(new PdfMediaQueryRunnable(this));
        thread.start();

        // Prepares the app folder under external storage and its compress subfolder; the mkdirs
        // results are ignored, so compressFolderPath is set even if creation fails.
        File fileRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getString(R.string.app_name));
        if (!fileRoot.exists()) {
            fileRoot.mkdirs();
        }
        File compress = new File(fileRoot.getPath() + "/" + getString(R.string.compress_file));
        if (!compress.exists()) {
            compress.mkdirs();
        }
        compressFolderPath = compress.getPath();

        rootPath = FileUtils.getSdCardPath(getActivity());

        // Not cancelable by back press or outside touch, so it stays up until the code that
        // finishes a worker task closes it; the message is replaced before each use.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Delete file...");
        progressDialog.setCanceledOnTouchOutside(false);


        return view;
    }

    /**
     * Renames the file to newFileName inside the same parent folder, then updates the entry at
     * lastSelectedIndex, so that index must point at this file.
     */
    public final void renameFile(File file, String newFileName) {

        File file2;

        file2 = new File(file.getParent() + "/" + newFileName);

        Log.e("1", "file name: " + file.getPath());
        Log.e("2", "file2 name: " + file2.getPath());

        // An existing target stops the rename and only shows a notice dialog that its OK button
        // closes.
        if (file2.exists()) {
            Log.e("rename", "File already exists!");
            Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_rename_same_name_validation);
            dialog.setCanceledOnTouchOutside(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setGravity(Gravity.CENTER);
            ((LinearLayout) dialog.findViewById(R.id.btn_ok)).setOnClickListener(new DialogDismissListenerC2(dialog));
            dialog.show();
            return;
        }

        // Files under the SD card root are renamed through the storage helper
        boolean flag;
        // The check uses contains, not startsWith, so any path holding rootPath anywhere takes the
        // storage helper route.
        if (rootPath != null && !rootPath.equalsIgnoreCase("") && file.getPath().contains(rootPath)) {
            flag = FileOperationUtil.renameFile(getActivity(), file, newFileName);
        } else {
            flag = file.renameTo(file2);
        }
        if (flag) {
            Log.e("LOG", "File renamed...");

            // Asks the media scanner to index the new path; MediaScanListener ignores the result.
            MediaScannerConnection.scanFile(getActivity(), new String[]{file2.getPath()}, null, new MediaScanListener());

            // Updates the entry in place instead of reloading, so the row keeps its position until
            // the sort below.
            fileItems.get(lastSelectedIndex).path = file2.getPath();
            fileItems.get(lastSelectedIndex).name = file2.getName();
            adapter.notifyItemChanged(lastSelectedIndex);

            Toast.makeText(getActivity(), "Rename file successfully", Toast.LENGTH_SHORT).show();

            // This fragment also subscribes to FileRenameEvent, so PdfRenameConsumer receives this
            // post together with other subscribers.
            EventBus.getInstance().post(new FileRenameEvent(file, file2));

            // Re-sorts by the saved sort type, which can move the renamed entry to another
            // position.
            sortFiles(FavouriteStore.getSortType(getActivity()));

        } else {
            // A failed rename is only logged; the list and the user see no change.
            Log.e("LOG", "File not renamed...");

        }
    }

    /**
     * Collects a FileProvider content URI for each selected entry, under the authority package
     * name plus ".provider", and sends them together with read access through a chooser.
     */
    public final void shareFiles() {
        ArrayList<Uri> files = new ArrayList<>();
        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        for (int i = 0; i < fileItems.size(); i++) {
            if (fileItems.get(i).selected) {
                Uri uri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".provider", new File(fileItems.get(i).path));
                files.add(uri);
            }
        }
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        getActivity().startActivity(Intent.createChooser(intent, "Share with..."));
    }


    /**
     * Hides the progress bar, then shows either the empty view or a fresh layout manager and
     * adapter built on fileItems.
     */
    public final void updateFileList() {
        progressBar.setVisibility(View.GONE);
        if (fileItems == null || fileItems.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            adapter = new PdfAdapter(getActivity(), fileItems);
            recyclerView.setAdapter(adapter);

            // The listeners are static fields on PdfAdapter, so each call replaces those set by
            // any earlier call.
            PdfAdapter.clickListener = new PdfAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // In selection mode a tap flips the selected flag and recomputes the bar;
                    // otherwise it opens the file.
                    if (fileItems.get(position).selectionMode) {

                        if (fileItems.get(position).selected) {
                            fileItems.get(position).selected = false;
                        } else {
                            fileItems.get(position).selected = true;
                        }
                        adapter.notifyDataSetChanged();
                        updateBottomOptions();

                    } else {
                        File selectedFile = new File(fileItems.get(position).path);

                        // Opening goes through a content URI with a read grant and the MIME type
                        // FileUtils derives from the path.
                        Uri uri = FileProvider.getUriForFile(getContext().getApplicationContext(), getContext().getPackageName() + ".provider", selectedFile);

                        Intent intent = new Intent();
                        intent.setAction(android.content.Intent.ACTION_VIEW);
                        intent.setDataAndType(uri, FileUtils.getMimeType(selectedFile.getPath()));
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        Intent chooser = Intent.createChooser(intent, "Open with");
                        startActivity(chooser);
                    }
                }
            };

            PdfAdapter.longClickListener = new PdfAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(int position) {
                    // The pressed entry is always selected; only its own selectionMode decides
                    // whether every entry is switched into selection mode.
                    fileItems.get(position).selected = true;

                    if (!fileItems.get(position).selectionMode) {
                        for (int i = 0; i < fileItems.size(); i++) {
                            fileItems.get(i).selectionMode = true;
                        }
                    }
                    adapter.notifyDataSetChanged();
                    updateBottomOptions();
                }
            };

        }
    }

    /**
     * Replaces AppFlags.selectedFiles with selected entries whose files still exist, then opens
     * the storage screen; AppFlags.isCopy must already be set by the caller in onClick.
     */
    public final void copyOrMoveSelected() {
        AppFlags.isSdCard = selectionInRoot;

        AppFlags.selectedFiles = new ArrayList<>();
        if (fileItems != null && fileItems.size() != 0) {
            for (int i = 0; i < fileItems.size(); i++) {
                if (fileItems.get(i).selected) {
                    File file = new File(fileItems.get(i).path);
                    if (file.exists()) {
                        AppFlags.selectedFiles.add(file);
                    }
                }
            }
        }
        // When nothing selected exists on disk, only a toast is shown and the selection is kept.
        if (AppFlags.selectedFiles == null || AppFlags.selectedFiles.size() == 0) {
            Toast.makeText(getActivity(), "Please select file", Toast.LENGTH_SHORT).show();

        } else {
            // Selection is cleared after the files are collected and before the storage screen
            // opens.
            clearSelection();

            Intent intent = new Intent(getActivity(), Filled_StorageActivity.class);
            intent.putExtra("type", "CopyMove");
            try {
                // Any exception from the ad helper is printed and swallowed.
                AdsHelper.showInterstitialThenOpen(getActivity(), intent);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public final void onActivityResult(int i, int i10, Intent intent) {
        super.onActivityResult(i, i10, intent);
        // Only request code 300 is handled; other results go no further than the superclass.
        if (i == 300) {
            // Previously stored tree URI, parsed for later use.
            String uriTree = FavouriteStore.getTreeUri(getActivity());
            Uri uri = null;
            Uri parse = uriTree != null ? Uri.parse(uriTree) : null;
            // -1 is Activity.RESULT_OK; on success the new tree URI is stored before the pending
            // action resumes.
            if (i10 == -1) {
                uri = intent.getData();
                if (uri != null) {
                    FavouriteStore.setTreeUri(getActivity(), uri.toString());
                    if (pendingAction == 1) {
                        deleteSelected();
                    } else if (pendingAction == 3) {
                        compressSelected();
                    }
                }
            }

            if (i10 == -1) {
                // Keep the granted access across restarts
                try {
                    // Masking with 3 keeps only the read and write grant bits, the ones
                    // takePersistableUriPermission accepts.
                    int flag = (intent.getFlags() & 3);
                    getActivity().getContentResolver().takePersistableUriPermission(uri, flag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (uri != null) {
                    FavouriteStore.setTreeUri(getActivity(), parse.toString());
                    if (pendingAction == 1) {
                        deleteSelected();
                    } else if (pendingAction == 3) {
                        compressSelected();
                    }
                }
            }
        }
    }

    /**
     * Deletes selected entries on a worker thread, then posts two runnables to the main thread in
     * order: one strips deleted entries from fileItems, then PdfDeleteCompleteRunnable receives
     * the paths that were deleted.
     */
    public final void deleteSelected() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Delete file...");
            progressDialog.show();
        }

        // A rotation may rebuild the screen meanwhile; the worker keeps the activity it began with.
        final FragmentActivity hostActivity = getActivity();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {

                ArrayList<String> deleteFiles = new ArrayList<>();

                // Reads fileItems from the worker thread while the main thread can still change
                // it.
                if (fileItems != null) {
                    for (int i = 0; i < fileItems.size(); i++) {
                        if (fileItems.get(i).selected) {
                            File file = new File(fileItems.get(i).path);
                            // Only paths whose delete succeeded are recorded and scanned, so
                            // failures stay out of deleteFiles.
                            if (FileOperationUtil.deleteFile(hostActivity, file)) {
                                deleteFiles.add(file.getPath());
                                MediaScannerConnection.scanFile(hostActivity, new String[]{file.getPath()}, null, new EmptyScanListener2());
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
                if (fileItems != null) {
                    // Drop deleted entries; the first two positions are checked again below
                    for (int i_remove = 0; i_remove < fileItems.size(); i_remove++) {
                        // Every entry leaves selection mode, including those kept.
                        fileItems.get(i_remove).selectionMode = false;
                        if (fileItems.get(i_remove).selected) {
                            fileItems.remove(i_remove);
                            // After a removal the index steps back so the entry that slid into
                            // this slot is checked next; at index 0 it does not, so the entry
                            // sliding into 0 is skipped, which the checks below cover.
                            if (i_remove != 0) {
                                i_remove--;
                            }
                        }
                    }
                    try {
                        if (fileItems.size() != 1) {
                            if (1 < fileItems.size()) {
                                if (fileItems.get(1).selected) {
                                    fileItems.remove(1);
                                }
                            }
                        }
                        if (fileItems.size() != 0) {
                            if (fileItems.get(0).selected) {
                                fileItems.remove(0);
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                    }
                });
                // Posted after the cleanup runnable, so it runs once the list no longer holds the
                // removed entries.
                hostActivity.runOnUiThread(new PdfDeleteCompleteRunnable(Filled_PdfFragment.this, deleteFiles));

            }
        });
        thread.start();

    }

    /**
     * Sorts fileItems in place with the comparator for sortType 1 to 6 and refreshes the adapter;
     * other values change nothing, and a null or empty list returns before the adapter is touched.
     */
    public final void sortFiles(int sortType) {
        switch (sortType) {
            case 1:
                if (fileItems == null || fileItems.size() == 0) {
                    return;
                }
                Collections.sort(fileItems, new NameComparator4());
                adapter.notifyDataSetChanged();

                break;
            case 2:
                if (fileItems == null || fileItems.size() == 0) {
                    return;
                }
                Collections.sort(fileItems, new TitleComparator());
                adapter.notifyDataSetChanged();
                break;
            case 3:
                if (fileItems == null || fileItems.size() == 0) {
                    return;
                }
                Collections.sort(fileItems, new SizeDescendingComparator3());
                adapter.notifyDataSetChanged();
                break;
            case 4:
                if (fileItems == null || fileItems.size() == 0) {
                    return;
                }
                Collections.sort(fileItems, new SizeComparator2());
                adapter.notifyDataSetChanged();
                break;
            case 5:
                if (fileItems == null || fileItems.size() == 0) {
                    return;
                }
                Collections.sort(fileItems, new ModifiedTimeComparator(true));
                adapter.notifyDataSetChanged();
                break;
            case 6:
                if (fileItems == null || fileItems.size() == 0) {
                    return;
                }
                Collections.sort(fileItems, new ModifiedTimeComparator(false));
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Builds a zip of the selection on a worker thread: one file is archived directly, several are
     * first copied into a temporary folder named zipName, and the archive path goes to
     * CompressFinishedRunnable on the main thread.
     */
    public final void compressSelected() {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage("Compress file...");
            progressDialog.show();
        }

        final FragmentActivity hostActivity = getActivity();
        Thread compressThread = new Thread(new Runnable() {
            @Override
            public void run() {

                File fileZIP = null;
                File file;
                String saveFile;

                // A single selection uses the entry at lastSelectedIndex, so updateBottomOptions
                // must have run after the last change.
                if (selectedCount == 1) {
                    file = new File(fileItems.get(lastSelectedIndex).path);
                    if (!file.exists()) {
                        file.mkdir();
                    }
                } else {
                    // Several files are first copied into a temporary folder
                    File fileRoot = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + hostActivity.getString(R.string.app_name));
                    if (!fileRoot.exists()) {
                        fileRoot.mkdirs();
                    }

                    // The temporary folder sits under the app folder in a .ZIP subfolder, and
                    // fileZIP records that parent for the finishing step.
                    File fileZip = new File(fileRoot.getPath() + "/" + ".ZIP");
                    if (!fileZip.exists()) {
                        fileZip.mkdirs();
                    }
                    fileZIP = fileZip;

                    file = new File(fileZip.getPath() + "/" + zipName);
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    // Null entries are skipped; each selected file is copied under its own name,
                    // so two selected files with the same name map to one target.
                    for (int i = 0; i < fileItems.size(); i++) {
                        if (fileItems.get(i) == null) {
                            continue;
                        }
                        MediaItem mediaModel = fileItems.get(i);
                        if (mediaModel.selected) {

                            File fileFrom = new File(mediaModel.path);
                            File fileTo;
                            fileTo = new File(file.getPath() + "/" + fileFrom.getName());

                            FileOperationUtil.copyFile(fileFrom, fileTo, hostActivity);
                        }
                    }
                }

                // Both cases give compressFolderPath/zipName.zip, because the temporary folder
                // itself is named zipName.
                if (selectedCount == 1) {
                    saveFile = compressFolderPath + "/" + zipName + ".zip";
                } else {
                    saveFile = compressFolderPath + "/" + file.getName() + ".zip";
                }

                // Called with the source path, a file or the temporary folder, and the target zip
                // path.
                ParcelHelper.compressPath(file.getPath(), saveFile);

                // fileZIP stays null for a single file, so CompressFinishedRunnable gets null as
                // its last argument then.
                File fileZIP1 = fileZIP;
                hostActivity.runOnUiThread(new CompressFinishedRunnable(Filled_PdfFragment.this, saveFile, file, fileZIP1));

            }
        });
        compressThread.start();
    }


    /**
     * Makes a bar option clickable and enabled and tints its icon and label black.
     */
    public final void enableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(true);
        linearLayout.setEnabled(true);
        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.black), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.black));
    }

    /**
     * Makes a bar option unclickable and disabled and tints its icon and label with the
     * invisible_color resource.
     */
    public final void disableOption(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        linearLayout.setClickable(false);
        linearLayout.setEnabled(false);
        imageView.setColorFilter(ContextCompat.getColor(getContext(), R.color.invisible_color), PorterDuff.Mode.SRC_IN);
        textView.setTextColor(getResources().getColor(R.color.invisible_color));
    }

    /**
     * Recounts the selection in one pass, storing count, last selected index and whether any
     * selected path lies under rootPath, then shows or hides the bar and enables or disables every
     * option together.
     */
    public final void updateBottomOptions() {

        ArrayList<Integer> dirList = new ArrayList<>(), fileList = new ArrayList<>();

        boolean flagRoot = false;
        int selected_count = 0;

        if (fileItems != null && fileItems.size() != 0) {

            for (int i = 0; i < fileItems.size(); i++) {
                if (fileItems.get(i).selected) {

                    selected_count = selected_count + 1;
                    lastSelectedIndex = i;

                    if (fileItems.get(i).directory) {
                        dirList.add(1);
                    } else {
                        fileList.add(0);
                    }

                    if (!flagRoot) {
                        // Once one selected path matches rootPath, later entries are not checked
                        // again.
                        if (rootPath != null && !rootPath.equalsIgnoreCase("") && fileItems.get(i).path.contains(rootPath)) {
                            flagRoot = true;
                        }
                    }
                }
            }
        }
        // Stored first, so rename, compress and copy/move always see the
        // latest counts.
        selectionInRoot = flagRoot;
        selectedCount = selected_count;

        llBottomOption.setVisibility(View.VISIBLE);

        // With nothing selected the host is told the count is zero and clearSelection leaves
        // selection mode; otherwise the host shows the new count.
        if (selected_count == 0) {
            llBottomOption.setVisibility(View.GONE);
            ((Filled_DocumentActivity) getActivity()).updateSelection(selected_count, true, false);
            clearSelection();

        } else {
            llBottomOption.setVisibility(View.VISIBLE);
            ((Filled_DocumentActivity) getActivity()).showSelectedCount(selected_count);
        }
        if (selected_count == 0) {
            disableOption(loutSend, imgSend, txtTextSend);
            disableOption(loutMove, imgMove, txtTextMove);
            disableOption(loutDelete, imgDelete, txtTextDelete);
            disableOption(loutCopy, imgCopy, txtTextCopy);
            disableOption(loutMore, imgMore, txtTextMore);
            disableOption(loutCompress, imgCompress, txtTextCompress);
        } else {
            enableOption(loutSend, imgSend, txtTextSend);
            enableOption(loutMove, imgMove, txtTextMove);
            enableOption(loutDelete, imgDelete, txtTextDelete);
            enableOption(loutCopy, imgCopy, txtTextCopy);
            enableOption(loutMore, imgMore, txtTextMore);
            enableOption(loutCompress, imgCompress, txtTextCompress);
        }

    }

    /**
     * Leaves selection mode for every entry, hides the bar and resets selectedCount; the host is
     * told the count is zero even when the list is empty.
     */
    public final void clearSelection() {
        if (fileItems != null && fileItems.size() != 0) {
            for (int i = 0; i < fileItems.size(); i++) {
                fileItems.get(i).selected = false;
                fileItems.get(i).selectionMode = false;
            }
            adapter.notifyDataSetChanged();
            llBottomOption.setVisibility(View.GONE);
            selectedCount = 0;
        }
        ((Filled_DocumentActivity) getActivity()).updateSelection(0, true, false);
    }

    /**
     * Removes, for each given path, the first entry whose path matches it ignoring case, then
     * refreshes the adapter and toggles the empty view.
     */
    public final void removeFiles(ArrayList<String> deleteList) {
        if (deleteList == null || deleteList.size() == 0) {
            return;
        }


        if (fileItems != null) {
            for (int i = 0; i < deleteList.size(); i++) {
                for (int j = 0; j < fileItems.size(); j++) {
                    // The break stops at the first match, so a path listed once removes at most
                    // one entry even if fileItems holds it twice.
                    if (deleteList.get(i).equalsIgnoreCase(fileItems.get(j).path)) {
                        fileItems.remove(j);
                        break;
                    }
                }
            }
        }

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

        if (fileItems == null || fileItems.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }

    }

    /**
     * Handles the six bottom bar options; copy and move share copyOrMoveSelected and differ only
     * in AppFlags.isCopy.
     */
    @OnClick({R.id.lout_send, R.id.lout_move, R.id.lout_delete,
            R.id.lout_copy, R.id.lout_more, R.id.lout_compress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lout_compress: {
                Dialog dialog = new Dialog(getActivity(), R.style.WideDialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.dialog_compress);
                dialog.setCanceledOnTouchOutside(true);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.getWindow().setGravity(Gravity.CENTER);
                // The OK listener receives this fragment, the name field and the dialog; Cancel
                // only closes the dialog.
                AppCompatEditText edtNewFileName = (AppCompatEditText) dialog.findViewById(R.id.edt_file_name);
                LinearLayout btnOK = dialog.findViewById(R.id.btn_ok);
                LinearLayout btnCancel = dialog.findViewById(R.id.btn_cancel);
                btnOK.setOnClickListener(new ZipNameClickListener2(this, edtNewFileName, dialog));
                btnCancel.setOnClickListener(new DialogDismissListenerB(dialog));
                dialog.show();
                break;
            }
            case R.id.lout_copy:
                AppFlags.isCopy = true;
                copyOrMoveSelected();
                break;
            case R.id.lout_delete: {
                final Context contextCompat = getActivity();
                LayoutInflater inflater = (LayoutInflater) new ContextThemeWrapper(contextCompat,
                        0)
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                Spanned text = Html.fromHtml("<font color='#ffba00'>Yes"
                        + "</font>");
                Spanned text1 = Html.fromHtml("<font color='#ffba00'>No"
                        + "</font>");
                try {
                    final Dialog dialog_delete = new Dialog(getActivity(), R.style.WideDialog);
                    dialog_delete.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog_delete.setCancelable(true);
                    dialog_delete.setContentView(R.layout.dialog_delete);
                    dialog_delete.setCanceledOnTouchOutside(true);
                    dialog_delete.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog_delete.getWindow().setGravity(Gravity.CENTER);
                    LinearLayout btnOK = (LinearLayout) dialog_delete.findViewById(R.id.btn_ok);
                    LinearLayout btnCancel = (LinearLayout) dialog_delete.findViewById(R.id.btn_cancel);
                    // Confirming passes this fragment and the dialog to
                    // PdfPermissionClickListener; Cancel only closes the dialog.
                    btnOK.setOnClickListener(new PdfPermissionClickListener(Filled_PdfFragment.this, dialog_delete));
                    btnCancel.setOnClickListener(new DialogCloseListener(dialog_delete));
                    dialog_delete.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case R.id.lout_more: {
                PopupMenu popupMenu = new PopupMenu(getActivity(), loutMore);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                menuInflater.inflate(R.menu.storage_more_menu, popupMenu.getMenu());
                // Rename and details are shown only when exactly one entry is selected, since both
                // act on lastSelectedIndex.
                if (selectedCount == 1) {
                    CursorHelpers.setItemsVisible(popupMenu, R.id.menu_rename, true, R.id.menu_details, true);
                } else {
                    CursorHelpers.setItemsVisible(popupMenu, R.id.menu_rename, false, R.id.menu_details, false);
                }
                popupMenu.setOnMenuItemClickListener(new PdfMenuListener(this));
                popupMenu.show();
                break;
            }
            case R.id.lout_move:
                AppFlags.isCopy = false;
                copyOrMoveSelected();
                break;
            case R.id.lout_send:
                shareFiles();
                break;
        }
    }


    /**
     * Used when the system re-creates the fragment; activity stays null until onCreate.
     */
    public Filled_PdfFragment() {
    }
}
