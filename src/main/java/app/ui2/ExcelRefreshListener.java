/*
 * Observer that removes files from the Excel fragment when a CategoryPaths event comes from
 * another category. The event is cast without a type check, so only CategoryPaths objects may be
 * passed to accept.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_ExcelFragment;

import events.CategoryPaths;

import callbacks2.Observer;


public final class ExcelRefreshListener implements Observer {
  public final Filled_ExcelFragment fragment;

  public ExcelRefreshListener(Filled_ExcelFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object ev) {
    CategoryPaths event = (CategoryPaths) ev;
    // Events with a null, empty or "Excel" category, or with no paths, change nothing.
    if (event.category == null
        || event.category.equalsIgnoreCase("")
        || event.category.equalsIgnoreCase("Excel")
        || event.paths == null
        || event.paths.size() == 0) {
      return;
    }
    this.fragment.removeFiles(event.paths);
  }
}
