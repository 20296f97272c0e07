/*
 * Applies a file-rename event to the all-documents fragment: the first item whose path matches the
 * old path ignoring case takes the new path and name, then the list is refreshed and the
 * empty-state view toggled. Events are ignored unless both files are set and the new file exists
 * on disk.
 */
package app.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvatra.filego.FramgmentPro.Filled_AllDocumentFragment;

import java.util.ArrayList;

import events.FileRenameEvent;

import model.MediaItem;

// On File Renamed Consumer
public final class FileRenamedConsumer implements callbacks2.Observer {
    public final Filled_AllDocumentFragment fragment;

    public FileRenamedConsumer(Filled_AllDocumentFragment filled_AllDocumentFragment) {
        this.fragment = filled_AllDocumentFragment;
    }

    public final void accept(Object obj) {
        FileRenameEvent fileRenameEvent = (FileRenameEvent) obj;
        if (fileRenameEvent.newFile != null && fileRenameEvent.oldFile != null && fileRenameEvent.newFile.exists()) {
            ArrayList<MediaItem> arrayList = this.fragment.fileItems;
            if (!(arrayList == null || arrayList.size() == 0)) {
                // break stops at the first match, so if two items hold the old path only the first
                // is renamed.
                for (int i = 0; i < this.fragment.fileItems.size(); i++) {
                    if (fileRenameEvent.oldFile.getPath().equalsIgnoreCase(this.fragment.fileItems.get(i).path)) {
                        this.fragment.fileItems.get(i).path = fileRenameEvent.newFile.getPath();
                        this.fragment.fileItems.get(i).name = fileRenameEvent.newFile.getName();
                        break;
                    }
                }
            }

            // With no adapter yet, updateFileList is called in place of a notify.
            RecyclerView.Adapter adapter = this.fragment.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                this.fragment.updateFileList();
            }

            // Visibility is set even when no item matched, so an empty or null list shows llEmpty.
            ArrayList<MediaItem> arrayList2 = this.fragment.fileItems;
            if (arrayList2 == null || arrayList2.size() == 0) {
                this.fragment.recyclerView.setVisibility(View.GONE);
                this.fragment.llEmpty.setVisibility(View.VISIBLE);
            } else {
                this.fragment.recyclerView.setVisibility(View.VISIBLE);
                this.fragment.llEmpty.setVisibility(View.GONE);
            }
        }
    }
}
