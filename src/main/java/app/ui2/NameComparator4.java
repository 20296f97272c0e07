/*
 * Orders MediaItems by name ignoring case, so "apple" sorts before "Banana"; a null first name
 * throws NullPointerException.
 */
package app.ui2;

import model.MediaItem;

import java.util.Comparator;

public final class NameComparator4 implements Comparator {
  @Override
  public final int compare(  Object first,  Object second){
    MediaItem firstItem = (MediaItem)first;
    MediaItem secondItem = (MediaItem)second;
    String firstName = firstItem.name;
    return firstName.compareToIgnoreCase(secondItem.name);
  }
}
