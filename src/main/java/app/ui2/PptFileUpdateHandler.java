/*
 * Observer that applies a FileRenameEvent to the Ppt fragment's list. The first item whose path
 * matches the old file's path, ignoring case, takes the new path and name. The list then redraws
 * and either the list or the empty view is shown.
 */
package app.ui2;

import android.view.View;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_PptFragment;

import java.io.File;

import events.FileRenameEvent;

public final class PptFileUpdateHandler implements Observer {
    public final Filled_PptFragment fragment;

    public PptFileUpdateHandler(Filled_PptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        FileRenameEvent fileRenameEvent = (FileRenameEvent) obj;
        File newFile = fileRenameEvent.newFile;
        // Events with a missing old or new file, or whose new file does not exist on disk, are
        // ignored entirely.
        if (newFile != null && fileRenameEvent.oldFile != null && newFile.exists()) {
            if (fragment.files != null && fragment.files.size() != 0) {
                for (int i = 0; i < fragment.files.size(); i++) {
                    File oldFile = fileRenameEvent.oldFile;
                    if (oldFile.getPath().equalsIgnoreCase(fragment.files.get(i).path)) {
                        fragment.files.get(i).path = fileRenameEvent.newFile.getPath();
                        fragment.files.get(i).name = fileRenameEvent.newFile.getName();
                        break;
                    }
                }
            }
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            } else {
                // Without an adapter, the fragment's refreshList is called instead of a redraw.
                fragment.refreshList();
            }
            // Checked even when no item matched: a null or empty list shows the empty view.
            if (fragment.files == null || fragment.files.size() == 0) {
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.llEmpty.setVisibility(View.VISIBLE);
            } else {
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.llEmpty.setVisibility(View.GONE);
            }
        }
    }
}
