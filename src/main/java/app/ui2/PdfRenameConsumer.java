/*
 * Applies a file rename to the PDF fragment's list. Nothing happens unless the event holds both
 * files and the new file exists on disk. The first row whose path matches the old path, ignoring
 * case, takes the new path and name. The list is then redrawn, or rebuilt when no adapter exists
 * yet, and the list or the empty view is shown.
 */
package app.ui2;

import android.view.View;

import com.velvatra.filego.FramgmentPro.Filled_PdfFragment;

import events.FileRenameEvent;
import io.reactivex.functions.Consumer;

public final class PdfRenameConsumer implements Consumer<Object> {
  public final Filled_PdfFragment fragment;

  public PdfRenameConsumer(Filled_PdfFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object event) {
    FileRenameEvent fileRenameEvent = (FileRenameEvent) event;
    if (fileRenameEvent.newFile != null) {
      if (fileRenameEvent.oldFile != null) {
        if (fileRenameEvent.newFile.exists()) {
          if (fragment.fileItems != null
              && fragment.fileItems.size() != 0) {
            for (int i = 0; i < fragment.fileItems.size(); i++) {

              // The comparison ignores case, so "/a/Doc.pdf" matches a row stored as "/a/doc.pdf".
              if (fileRenameEvent.oldFile.getPath().equalsIgnoreCase(fragment.fileItems.get(i).path)) {
                fragment.fileItems.get(i).path = fileRenameEvent.newFile.getPath();
                fragment.fileItems.get(i).name = fileRenameEvent.newFile.getName();
                // Stopping here leaves any later row with the same path unchanged.
                break;
              }
            }
          }
          // The redraw and visibility steps run even when no row matched.
          if (fragment.adapter != null)
            fragment.adapter.notifyDataSetChanged();
          else {
            fragment.updateFileList();
          }
          if (fragment.fileItems != null && fragment.fileItems.size() != 0) {
            fragment.recyclerView.setVisibility(View.VISIBLE);
            fragment.llEmpty.setVisibility(View.GONE);
          } else {
            fragment.recyclerView.setVisibility(View.GONE);
            fragment.llEmpty.setVisibility(View.VISIBLE);
          }
        }
      }
    }
  }
}
