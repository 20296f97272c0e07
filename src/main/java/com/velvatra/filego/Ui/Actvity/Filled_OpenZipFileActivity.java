package com.velvatra.filego.Ui.Actvity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.R;
import com.velvatra.filego.adapter.ZipHeaderListAdapter;
import com.velvatra.filego.adapter.ZipStorageAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

import app.storage.actions.DismissCancelListener;
import app.ui2.ParcelHelper;
import base.BaseActivity;
import callbacks.CreateFolderListener;
import callbacks.ExtractFileTask;
import callbacks.ZipListRefreshTask;
import model.FileItem2;
import storage.FileUtils;

/**
 * The zip viewer. Extras: "ZipName" and "ZipPath" name the archive. Its content is extracted into
 * <external storage>/<app_name>/.zipExtract and shown folder by folder, with the breadcrumb above.
 * btn_extract asks for a folder beside the zip and extracts the selected entries into it (the
 * whole archive when nothing is selected), then the screen closes with RESULT_OK.
 */
public class Filled_OpenZipFileActivity extends BaseActivity implements View.OnClickListener {
    public ImageView ivCheckAll;
    public AppCompatImageView ivClose;
    public ImageView ivUncheck;
    public LinearLayout llBottomOption;
    public LinearLayout llEmpty;
    public RelativeLayout llFavourite;
    public RelativeLayout loutSelected;
    public RelativeLayout loutToolbar;
    public ProgressBar progressBar;
    public RecyclerView recyclerView;
    public RecyclerView rvHeader;
    public TextView txtHeaderTitle;
    public AppCompatTextView txtSelect;

    public String zipName;
    public String zipPath;
    /** The folder the archive is extracted into for viewing. */
    public File extractRoot;
    /** The folder of extractRoot that is shown. */
    public String browsePath;
    /** The entries of browsePath. */
    public ArrayList<FileItem2> fileList = new ArrayList<>();
    /** The zip's name, then the name of each folder down to browsePath. */
    public ArrayList<String> headerList = new ArrayList<>();
    public ZipHeaderListAdapter headerAdapter;
    public ZipStorageAdapter storageAdapter;
    public int selectedCount;
    /** The archive's files that an extraction of the selection leaves out, named by their path in the zip. */
    public ArrayList<FileItem2> zipEntries = new ArrayList<>();
    /** The files found in the destination after an extraction, named by their path there. */
    public ArrayList<FileItem2> extractedFiles = new ArrayList<>();
    public boolean isExtractAll;
    /** The folder the destination folder is made in: the zip's own folder. */
    public String currentPath;
    public String newFolderName;
    /** What reloadFiles does: 0 list browsePath, 1 extract into currentPath/newFolderName. */
    public int actionType;
    public ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_zip_file);
        // The views must be bound before txtHeaderTitle and progressBar are used below.
        new Filled_OpenZipFileActivity_ViewBinding(this, getWindow().getDecorView());
        zipName = getIntent().getStringExtra("ZipName");
        zipPath = getIntent().getStringExtra("ZipPath");
        currentPath = new File(zipPath).getParent();
        extractRoot = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.app_name) + "/.zipExtract");
        browsePath = extractRoot.getPath();
        headerList.add(zipName);
        txtHeaderTitle.setText(zipName);
        progressDialog = new ProgressDialog(this);
        // The dialog cannot be dismissed by the user; it stays up until the code closes it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        reloadFiles();
    }

    /**
     * Runs the work actionType names on a worker thread: 0 lists browsePath (extracting the zip
     * into extractRoot first when that is not there), 1 extracts the selection into the new
     * destination folder.
     */
    public void reloadFiles() {
        if (actionType == 1) {
            // Reset before extracting so the next reloadFiles call lists a folder instead of
            // extracting again.
            actionType = 0;
            extractSelection(currentPath + "/" + newFolderName);
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        // The folder is read here, on the calling thread, so the worker lists the folder that was
        // current when this call was made, even if browsePath changes before the worker runs.
        final String path = browsePath;
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The archive is unpacked only when extractRoot is absent; when the folder already
                // exists, its current content is listed as it is.
                if (!extractRoot.exists()) {
                    extractRoot.mkdirs();
                    ParcelHelper.extractZip(zipPath, extractRoot.getPath());
                }
                final ArrayList<FileItem2> items = listFolder(new File(path));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        fileList = items;
                        // The new items start unselected, so the count starts again from zero.
                        selectedCount = 0;
                        new ZipListRefreshTask(Filled_OpenZipFileActivity.this).run();
                    }
                });
            }
        }).start();
    }

    /** The entries of folder, folders first, each group by name. */
    private static ArrayList<FileItem2> listFolder(File folder) {
        ArrayList<FileItem2> items = new ArrayList<>();
        File[] files = folder.listFiles();
        // listFiles gives null when folder is not a directory or cannot be read; this gives an
        // empty list.
        if (files == null) {
            return items;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File first, File second) {
                // Folders sort before files; within each group, names compare ignoring case.
                if (first.isDirectory() != second.isDirectory()) {
                    return first.isDirectory() ? -1 : 1;
                }
                return first.getName().compareToIgnoreCase(second.getName());
            }
        });
        for (File file : files) {
            FileItem2 item = new FileItem2();
            item.name = file.getName();
            item.path = file.getPath();
            item.isDirectory = file.isDirectory();
            item.selectable = true;
            items.add(item);
        }
        return items;
    }

    public void openFolder(int position) {
        FileItem2 item = fileList.get(position);
        browsePath = item.path;
        headerList.add(item.name);
        reloadFiles();
    }

    /** Opens the breadcrumb entry at position: 0 the zip's top level. */
    public void openHeader(int position) {
        // The last entry is the folder already shown, so tapping it, or any position out of range,
        // does nothing.
        if (position < 0 || position >= headerList.size() - 1) {
            return;
        }
        // Keeps entries 0..position. For example, a size of 4 and position 1 leave 2 entries.
        while (headerList.size() > position + 1) {
            headerList.remove(headerList.size() - 1);
        }
        File folder = extractRoot;
        // Starts at 1 because entry 0 is the zip's name, not a folder. For example, ["a.zip",
        // "docs", "img"] gives extractRoot/docs/img.
        for (int i = 1; i < headerList.size(); i++) {
            folder = new File(folder, headerList.get(i));
        }
        browsePath = folder.getPath();
        reloadFiles();
    }

    /**
     * Shows count selected: the toolbar when showToolbar, the selection bar when inSelection, and
     * the check-all mark when every entry is selected.
     */
    public void updateViews(int count, boolean showToolbar, boolean inSelection) {
        loutToolbar.setVisibility(showToolbar ? View.VISIBLE : View.GONE);
        loutSelected.setVisibility(inSelection ? View.VISIBLE : View.GONE);
        txtSelect.setText(count + " selected");
        // count > 0 keeps an empty list, where 0 == 0, from showing as all selected.
        boolean all = count > 0 && count == fileList.size();
        ivCheckAll.setVisibility(all ? View.VISIBLE : View.GONE);
        ivUncheck.setVisibility(all ? View.GONE : View.VISIBLE);
    }

    public void updateSelection() {
        selectedCount = 0;
        for (FileItem2 item : fileList) {
            if (item.selected) {
                selectedCount++;
            }
        }
        // The toolbar shows only when the folder is empty; the selection bar shows whenever it has
        // entries.
        updateViews(selectedCount, fileList.isEmpty(), !fileList.isEmpty());
    }

    public void setAllSelected(boolean selected) {
        for (FileItem2 item : fileList) {
            // Entries that are not selectable keep their state.
            if (item.selectable) {
                item.selected = selected;
            }
        }
        if (storageAdapter != null) {
            storageAdapter.notifyDataSetChanged();
        }
        updateSelection();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.iv_close) {
            setAllSelected(false);
        } else if (id == R.id.ll_check_all) {
            // Clears the selection when every entry is selected, and selects all otherwise.
            setAllSelected(selectedCount != fileList.size());
        } else if (id == R.id.btn_cancel) {
            finish();
        } else if (id == R.id.btn_extract) {
            askDestination();
        }
    }

    /** Asks for the name of the folder to extract into, made beside the zip. */
    public void askDestination() {
        final Dialog dialog = new Dialog(this, R.style.WideDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.dialog_create_folder);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.CENTER);
        final AppCompatEditText name = dialog.findViewById(R.id.edt_file_name);
        // dot > 0 keeps a name that starts with its only dot whole. For example, "photos.zip"
        // gives "photos".
        int dot = zipName.lastIndexOf('.');
        name.setText(dot > 0 ? zipName.substring(0, dot) : zipName);
        dialog.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String folder = name.getText().toString().trim();
                // A blank name leaves the dialog open.
                if (folder.isEmpty()) {
                    Toast.makeText(Filled_OpenZipFileActivity.this, getString(R.string.extract_validation), Toast.LENGTH_LONG).show();
                    return;
                }
                new CreateFolderListener(dialog, Filled_OpenZipFileActivity.this, folder).onClick(v);
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DismissCancelListener(dialog));
        dialog.show();
    }

    /** Makes and returns basePath/"name (n)" with the first n not taken. */
    public File createUniqueFolder(String name, String basePath) {
        File folder = new File(basePath, name);
        // Tries name, then "name (1)", "name (2)" and so on, until one is free.
        for (int n = 1; folder.exists(); n++) {
            folder = new File(basePath, name + " (" + n + ")");
        }
        folder.mkdirs();
        return folder;
    }

    /**
     * Extracts the archive into destination, and notes in zipEntries its files that lie outside the
     * selection, which ExtractFileTask then deletes there. No selection extracts everything.
     */
    public void extractSelection(final String destination) {
        ArrayList<String> selected = new ArrayList<>();
        for (FileItem2 item : fileList) {
            if (item.selected) {
                selected.add(item.path);
            }
        }
        // Cleared on every extraction so entries from an earlier selection are not deleted again.
        zipEntries = new ArrayList<>();
        if (!selected.isEmpty()) {
            collectLeftOut(extractRoot, selected);
        }
        // True when nothing is left out: either nothing was selected or the selection covers every
        // file.
        isExtractAll = zipEntries.isEmpty();
        progressDialog.setMessage("Extract file...");
        progressDialog.show();
        FileUtils.extractZip(this, zipPath, destination, folder -> new ExtractFileTask(this, folder).run());
    }

    private void collectLeftOut(File folder, ArrayList<String> selected) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Paths are compared whole, so a selected folder is skipped with everything under it.
            // Folders above browsePath are not in the selection and are descended.
            if (selected.contains(file.getPath())) {
                continue;
            }
            if (file.isDirectory()) {
                collectLeftOut(file, selected);
            } else {
                FileItem2 item = new FileItem2();
                // The name is the path relative to extractRoot; the +1 drops the separator. For
                // example, extractRoot/docs/a.txt gives "docs/a.txt", the same form collectFiles
                // gives extractedFiles.
                item.name = file.getPath().substring(extractRoot.getPath().length() + 1);
                item.path = file.getPath();
                zipEntries.add(item);
            }
        }
    }

    /** Adds every file under path to extractedFiles, named by its path below path. */
    public void collectExtractedFiles(String path) {
        collectFiles(path, new File(path));
    }

    private void collectFiles(String root, File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                collectFiles(root, file);
            } else {
                FileItem2 item = new FileItem2();
                // The +1 skips the separator after root, so root must not end in one. For example,
                // root "/s/out" and file "/s/out/a/b.txt" give "a/b.txt".
                item.name = file.getPath().substring(root.length() + 1);
                item.path = file.getPath();
                extractedFiles.add(item);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back climbs one breadcrumb level, and leaves the screen only from the zip's top level.
        if (headerList.size() > 1) {
            openHeader(headerList.size() - 2);
            return;
        }
        super.onBackPressed();
    }
}
