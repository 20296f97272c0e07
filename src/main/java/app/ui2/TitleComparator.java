/*
 * Orders MediaItem objects by name descending, ignoring case, so "beta" sorts before "Alpha". A
 * null name throws.
 */
package app.ui2;

import model.MediaItem;

import java.util.Comparator;

public final class TitleComparator implements Comparator {
  @Override
  public final int compare(Object item1, Object item2) {
    MediaItem a = (MediaItem) item1;
    MediaItem b = (MediaItem) item2;
    return b.name.compareToIgnoreCase(a.name);
  }
}
