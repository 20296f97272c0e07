/*
 * Orders MediaItems by last-modified time, with the direction set by the constructor flag.
 */
package app.ui2;

import model.MediaItem;

import java.util.Comparator;

public final class FileDateComparator implements Comparator {
  public final boolean ascending;

  public FileDateComparator(boolean ascending) {
    this.ascending = ascending;
  }

  @Override
  public final int compare(Object o1, Object o2) {
    MediaItem f1 = (MediaItem) o1;
    MediaItem f2 = (MediaItem) o2;
    int compareValue = 0;
    try {
      // When the flag is true, f2 is compared to f1, so newer items come first: compare(200, 100)
      // is negative and puts 200 ahead.
      if (ascending)
        compareValue = Long.valueOf(f2.dateModified).compareTo(
            Long.valueOf(f1.dateModified));
      else
        compareValue = Long.valueOf(f1.dateModified).compareTo(
            Long.valueOf(f2.dateModified));
    } catch (Exception e) {
      // On an exception the result stays 0, so the pair counts as equal.
      e.printStackTrace();
    }
    return compareValue;
  }
}
