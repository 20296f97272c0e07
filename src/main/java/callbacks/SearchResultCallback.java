/*
 * Merges newly found files from a FileEvent into the search screen. Visible regular files with a
 * known MIME type that are not already in allFiles are prepended to it. Those whose names contain
 * the current query, ignoring case, are also prepended to searchResults. The list is then
 * refreshed or created and the empty view toggled, and any folder paths in the event are passed to
 * showFolders.
 */
package callbacks;

import android.view.View;

import io.reactivex.functions.Consumer;
import com.velvatra.filego.Ui.Actvity.Filled_SearchActivity;
import events.FileEvent;
import storage.FileUtils;
import model.FileItem2;

import java.io.File;
import java.util.ArrayList;

public final class SearchResultCallback implements Consumer<Object> {

    public final Filled_SearchActivity activity;

    public SearchResultCallback(Filled_SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) {
        FileEvent event = (FileEvent) obj;
        final ArrayList<FileItem2> buffer = new ArrayList<>();
        if (event.files != null && event.files.size() != 0) {
            ArrayList<File> files = event.files != null ? event.files : new ArrayList<File>();
            for (int i = 0; i < files.size(); i++) {
                File file = files.get(i);
                // Names starting with a dot, such as .nomedia, are skipped as hidden.
                if (!file.getName().startsWith(".")) {
                    // Only regular files are collected; directories are added to neither list.
                    if (file.isFile()) {
                        String filePath = file.getPath();
                        String mimeType = FileUtils.getMimeType(filePath);
                        // A file already listed (the archive SearchCompressTask has just added)
                        // is not added twice.
                        boolean listed = false;
                        for (FileItem2 item : activity.allFiles) {
                            // The OR-assignment keeps listed true once any entry matches, so all
                            // of allFiles is scanned for each incoming file; the path comparison
                            // is exact and case-sensitive.
                            listed |= item.path.equals(filePath);
                        }
                        // Files whose MIME type cannot be resolved are dropped even when they are
                        // new.
                        if (mimeType != null && !listed) {
                            FileItem2 fileItem2 = new FileItem2();
                            fileItem2.name = file.getName();
                            fileItem2.path = file.getPath();
                            if (file.isDirectory()) {
                                fileItem2.isDirectory = true;
                            } else {
                                fileItem2.isDirectory = false;
                            }
                            fileItem2.selected = false;
                            fileItem2.favourite = false;
                            fileItem2.mimeType = mimeType;
                            // Inserting at index 0 puts new files on top, so a batch [x, y] ends
                            // up ordered y, x ahead of older entries.
                            activity.allFiles.add(0, fileItem2);
                            buffer.add(fileItem2);
                        }
                    } else {
                        file.isDirectory();
                    }
                }
            }
            if (buffer.size() != 0) {
                for (int i2 = 0; i2 < buffer.size(); i2++) {
                    // The query is reread from the search box for each item and matched as a
                    // lowercase substring, so with the text Rep a file named report.pdf is added.
                    // Only files from this event are tested here.
                    if (buffer.get(i2).name.toLowerCase().contains(activity.edtSearch.getText().toString().toLowerCase())) {
                        activity.searchResults.add(0, buffer.get(i2));
                    }
                }
            }
            if (activity.adapter != null) {
                activity.adapter.notifyDataSetChanged();
            } else {
                // With no adapter yet, setupAdapter builds one instead of a notify.
                activity.setupAdapter();
            }
            if (activity.searchResults == null || activity.searchResults.size() == 0) {
                activity.recyclerView.setVisibility(View.GONE);
                activity.llEmpty.setVisibility(View.VISIBLE);
            } else {
                activity.recyclerView.setVisibility(View.VISIBLE);
                activity.llEmpty.setVisibility(View.GONE);
            }
        }
        // Folder paths are handled separately from files, so an event carrying only paths still
        // reaches showFolders.
        if (event.paths != null && event.paths.size() != 0) {
            ArrayList<String> folders = event.paths != null ? event.paths : new ArrayList<String>();
            activity.showFolders(folders);
        }
    }
}
