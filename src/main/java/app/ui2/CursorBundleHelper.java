/*
 * Static helpers read a cursor column index and typed Bundle values, and write one value into a
 * Bundle. The singleton also builds empty ArrayDeques for Gson, loads the provider's secondary
 * value and ignores observed Throwables.
 */
package app.ui2;

import android.database.Cursor;
import android.os.Bundle;

import callbacks2.Observer;

import com.google.gson.internal.ObjectConstructor;

import config.ProviderHolder;

import values.EmptyLists;
import values.ValueLoader;

import java.util.List;

public final class CursorBundleHelper implements Observer, ObjectConstructor, ValueLoader {
  public static final CursorBundleHelper INSTANCE = new CursorBundleHelper();
  // Falls back to the backtick-quoted column name when the plain one is not found.
  public static int getColumnIndexSafe(Cursor cursor, String columnName) {
    int index = cursor.getColumnIndex(columnName);

    return (index >= 0) ? index : cursor.getColumnIndexOrThrow("`" + columnName + "`");
  }
  /**
   * Returns defaultValue when the key is missing or maps to null. Otherwise the stored value must
   * be an instance of clazz or a subclass: clazz Object accepts anything, while clazz Long with a
   * stored Integer throws IllegalStateException naming the key and both classes.
   */
  public static Object getBundleValue(Bundle bundle, String key,  Class clazz, Object defaultValue) {
    Object value = bundle.get(key);

    if (value == null) {
       return defaultValue;
    } else if (clazz.isAssignableFrom(value.getClass())) {
      return value;
    } else {
       throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
         key,
         clazz.getCanonicalName(),
         value.getClass().getCanonicalName()));
    }
  }
  /**
   * Always writes under the key "value". Double and Long keep their numeric type; anything else is
   * stored as its toString text, so Integer 5 becomes the string "5". A null value throws
   * NullPointerException at toString.
   */
  public static void putBundleValue( Bundle bundle,  Object value) {
    if (value instanceof Double) {
      bundle.putDouble("value", ((Double)value).doubleValue());
    } else if (value instanceof Long) {
      bundle.putLong("value", ((Long)value).longValue());
    } else {
      bundle.putString("value", value.toString());
    }

  }
  @Override
  public void accept( Object o) {
    Throwable throwable = (Throwable) o;
  }
  @Override public Object construct() {
    return new java.util.ArrayDeque<>();
  }
  @Override public Object loadConfig() {
    List entries = EmptyLists.ENTRIES;
    return ProviderHolder.INSTANCE.provider().secondaryValue();
  }
}
