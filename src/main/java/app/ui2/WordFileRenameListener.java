/*
 * Observer that applies a FileRenameEvent to the Word fragment's list. It updates the path and
 * name of the entry for the old file, then refreshes the list and chooses between the list and the
 * empty view. It acts only when both files are set and the new file exists on disk.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_WordFragment;

import callbacks2.Observer;
import events.FileRenameEvent;

public final class WordFileRenameListener implements Observer {
  public final Filled_WordFragment fragment;

  public WordFileRenameListener(Filled_WordFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object o) {
    FileRenameEvent event = (FileRenameEvent) o;
    if (event.newFile != null && event.oldFile != null && event.newFile.exists()) {
      if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
        for (int i = 0; i < this.fragment.fileItems.size(); i++) {
          // The path comparison ignores case and stops at the first match, so at most one entry is
          // renamed.
          if (event.oldFile.getPath().equalsIgnoreCase(this.fragment.fileItems.get(i).path)) {
            this.fragment.fileItems.get(i).path = event.newFile.getPath();
            this.fragment.fileItems.get(i).name = event.newFile.getName();
            break;
          }
        }
      }
      // Without an adapter the fragment rebuilds through updateFileList instead of a refresh.
      if (this.fragment.adapter != null) {
        this.fragment.adapter.notifyDataSetChanged();
      } else {
        this.fragment.updateFileList();
      }
      // Visibility is chosen from the current items even when no entry matched.
      if (this.fragment.fileItems != null && this.fragment.fileItems.size() != 0) {
        this.fragment.recyclerView.setVisibility(0);
        this.fragment.llEmpty.setVisibility(8);
      } else {
        this.fragment.recyclerView.setVisibility(8);
        this.fragment.llEmpty.setVisibility(0);
      }
    }
  }
}
