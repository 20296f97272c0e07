/*
 * Orders MediaItems by size, smallest first; a 10-byte item sorts before a 2048-byte one.
 */
package app.ui2;

import model.MediaItem;

import java.util.Comparator;

public final class FileSizeComparator2 implements Comparator {
  @Override
  public final int compare(Object o1, Object o2) {
    MediaItem f1 = (MediaItem) o1;
    MediaItem f2 = (MediaItem) o2;
    return Long.valueOf(f1.size).compareTo(Long.valueOf(f2.size));
  }
}
