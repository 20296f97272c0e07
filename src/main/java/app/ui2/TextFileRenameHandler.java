/*
 * Applies a rename event to the text-file list. The first item whose path equals the old file's
 * path, ignoring case, gets the new file's path and name; then the list is redrawn or set up, and
 * the list or the empty view is shown.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_TextFragment;
import events.FileRenameEvent;
import io.reactivex.functions.Consumer;

public final class TextFileRenameHandler implements Consumer<Object> {

    public final Filled_TextFragment fragment;

    public TextFileRenameHandler(Filled_TextFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        FileRenameEvent doc_event = (FileRenameEvent) obj;
        // Events with a missing file, or whose new file does not exist on disk, are dropped
        // without touching the UI.
        if (doc_event.newFile != null
                && doc_event.oldFile != null
                && doc_event.newFile.exists()) {

            if (fragment.items != null && fragment.items.size() != 0) {
                for (int doc_i = 0; doc_i < fragment.items.size(); doc_i++) {
                    if (doc_event.oldFile.getPath().equalsIgnoreCase(fragment.items.get(doc_i).path)) {
                        fragment.items.get(doc_i).path = doc_event.newFile.getPath();
                        fragment.items.get(doc_i).name = doc_event.newFile.getName();
                        break;
                    }
                }
            }

            if (fragment.adapter != null) {
                fragment.adapter.notifyDataSetChanged();
            } else {
                // Without an adapter, setupRecycler is called instead of notifying, after the
                // items have already been updated.
                fragment.setupRecycler();
            }

            if (fragment.items != null && fragment.items.size() != 0) {
                fragment.recyclerView.setVisibility(0);
                fragment.llEmpty.setVisibility(8);
            } else {
                fragment.recyclerView.setVisibility(8);
                fragment.llEmpty.setVisibility(0);
            }
        }
    }
}
