/*
 * Observer that keeps the Xml fragment's list in step with a FileRenameEvent. The item whose path
 * equals the old path, ignoring case, gets the new path and name. The view then shows either the
 * list or the empty state.
 */
package app.ui2;

import android.view.View;

import callbacks2.Observer;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;

import java.io.File;

import events.FileRenameEvent;

public final class XmlFileUpdateHandler implements Observer {
    public final Filled_XmlFragment fragment;

    public XmlFileUpdateHandler(Filled_XmlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        FileRenameEvent fileRenameEvent = (FileRenameEvent) obj;
        File newFile = fileRenameEvent.newFile;
        // Nothing happens unless both files are present and the renamed file exists on disk.
        if (newFile != null && fileRenameEvent.oldFile != null && newFile.exists()) {
            if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
                for (int i = 0; i < fragment.fileItems.size(); i++) {
                    // Stops at the first match; "/sd/A.xml" as the old path also matches an item
                    // stored as "/sd/a.xml".
                    if (fileRenameEvent.oldFile.getPath().equalsIgnoreCase(fragment.fileItems.get(i).path)) {
                        fragment.fileItems.get(i).path = fileRenameEvent.newFile.getPath();
                        fragment.fileItems.get(i).name = fileRenameEvent.newFile.getName();
                        break;
                    }
                }
            }
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            } else {
                // With no adapter yet, updateFileList is called instead of a redraw.
                fragment.updateFileList();
            }
            if (fragment.fileItems == null || fragment.fileItems.size() == 0) {
                fragment.recyclerView.setVisibility(View.GONE);
                fragment.llEmpty.setVisibility(View.VISIBLE);
            } else {
                fragment.recyclerView.setVisibility(View.VISIBLE);
                fragment.llEmpty.setVisibility(View.GONE);
            }
        }
    }
}
