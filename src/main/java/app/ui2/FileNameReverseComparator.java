/*
 * Orders MediaItems by name in reverse, ignoring case, so "Banana" sorts before "apple".
 */
package app.ui2;

import model.MediaItem;

import java.util.Comparator;

public final class FileNameReverseComparator implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    MediaItem f1 = (MediaItem) o1;
    MediaItem f2 = (MediaItem) o2;
    return f2.name.compareToIgnoreCase(f1.name);
  }
}
