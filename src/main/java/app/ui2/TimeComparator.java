package app.ui2;

import model.MediaItem;

import java.util.Comparator;

/**
 * Orders media items by modified time. descending puts the newest first.
 */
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
        result = Long.valueOf(secondItem.modifiedTime).compareTo(Long.valueOf(firstItem.modifiedTime));
      } else {
        result = Long.valueOf(firstItem.modifiedTime).compareTo(Long.valueOf(secondItem.modifiedTime));
      }

      contentSize = result;
    } catch (Exception e) {
      e.printStackTrace();
    }
    return contentSize;
  }
}
