/*
 * Applies a rename event to the Excel fragment's list. When both files are set and the new file
 * exists, the first item whose path equals the old path (ignoring case) takes the new path and
 * name. The list is then refreshed, or built when there is no adapter, and the empty view toggled.
 */
package app.ui2;

import android.view.View;

import io.reactivex.functions.Consumer;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import events.FileRenameEvent;

public final class ExcelRenameHandler implements Consumer<Object> {
    public final Filled_ExcelFragment fragment;

    public ExcelRenameHandler(Filled_ExcelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        FileRenameEvent event = (FileRenameEvent) obj;
        // A rename whose new file is missing on disk is ignored entirely, refresh included.
        if (event.newFile != null && event.oldFile != null && event.newFile.exists()) {
            if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
                for (int i = 0; i < fragment.fileItems.size(); i++) {
                    // Only the first match changes, so a later item with the same path keeps the
                    // old one.
                    if (event.oldFile.getPath().equalsIgnoreCase(fragment.fileItems.get(i).path)) {
                        fragment.fileItems.get(i).path = event.newFile.getPath();
                        fragment.fileItems.get(i).name = event.newFile.getName();
                        break;
                    }
                }
            }
            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            } else {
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
