/*
 * Orders MediaItems by name, ignoring case, so "apple" sorts before "Banana".
 */
package app.ui2;

import model.MediaItem;

import java.util.Comparator;

public final class FileNameComparator2 implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    MediaItem f1 = (MediaItem) o1;
    MediaItem f2 = (MediaItem) o2;
    return f1.name.compareToIgnoreCase(f2.name);
  }
}
