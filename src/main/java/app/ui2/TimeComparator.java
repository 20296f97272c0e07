/*
 * Orders MediaItems by dateModified, newest first when descending is true and oldest first
 * otherwise. If the comparison throws, the error is printed and the pair counts as equal (0).
 */
package app.ui2;

import model.MediaItem;

import java.util.Comparator;

public  final class TimeComparator implements Comparator {
  public final boolean descending;

  public TimeComparator(boolean descending) {
     this.descending = descending;
  }
  @Override
  public final int compare(Object first, Object second) {
     MediaItem firstItem = (MediaItem)first;
    MediaItem secondItem = (MediaItem)second;
    int contentSize = 0;

    try {
      int result;
      if (this.descending) {
        result = Long.valueOf(secondItem.dateModified).compareTo(Long.valueOf(firstItem.dateModified));
      } else {
        result = Long.valueOf(firstItem.dateModified).compareTo(Long.valueOf(secondItem.dateModified));
      }

      contentSize = result;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return contentSize;
  }
}
