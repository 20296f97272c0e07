/*
 * Orders MediaItems by size, largest first, by comparing the second item's size with the first's;
 * sizes 10 and 20 put the 20 item ahead.
 */
package app.ui2;

import model.MediaItem;

import java.util.Comparator;

public  final class SizeDescComparator implements Comparator {

  @Override
  public final int compare(Object first, Object second){
     MediaItem firstItem = (MediaItem)first;
    MediaItem secondItem = (MediaItem)second;
    Long secondSize = secondItem.size;
    return secondSize.compareTo(firstItem.size);
  }
}
