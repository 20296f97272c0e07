/*
 * Removes paths from the XML fragment when a CategoryPaths event names another, non-empty
 * category. Events for Xml itself, or with a null or empty category, or with no paths, are
 * ignored.
 */
package app.ui2;

import com.velvatra.filego.FramgmentPro.Filled_XmlFragment;

import java.util.ArrayList;

import events.CategoryPaths;
import io.reactivex.functions.Consumer;

public final class XmlPathsConsumer implements Consumer<Object> {
  public final Filled_XmlFragment fragment;

  public XmlPathsConsumer(Filled_XmlFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object event) {
    CategoryPaths paths = (CategoryPaths) event;
    if (paths.category != null
        && !paths.category.equalsIgnoreCase("")
        && !paths.category.equalsIgnoreCase("Xml")) {
      if (paths.paths == null || paths.paths.size() == 0) return;
      ArrayList<String> al = new ArrayList<String>();
      // The event's own list is passed on directly.
      fragment.removeFiles(paths.paths);
    }
  }
}
