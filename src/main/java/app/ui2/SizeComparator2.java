/*
 * Orders MediaItem objects by size ascending, so 10 sorts before 2048. Both arguments must be
 * MediaItem, or the cast throws.
 */
package app.ui2;

import model.MediaItem;

import java.util.Comparator;

public final class SizeComparator2 implements Comparator {
  @Override
  public final int compare(Object item1, Object item2) {
    MediaItem a = (MediaItem) item1;
    MediaItem b = (MediaItem) item2;
    return Long.valueOf(a.size).compareTo(Long.valueOf(b.size));
  }
}
