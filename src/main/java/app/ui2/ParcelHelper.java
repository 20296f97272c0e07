/*
 * Static helpers cover rect rotation, sort-number mapping, zip archives via zip4j and tagged
 * Parcel writing. The singleton also ignores observed Throwables, builds TreeSets and loads the
 * provider's primary value. Every Parcel field starts with one int: the low 16 bits hold the field
 * id and the high 16 bits the payload size. Fixed-size values put 4 or 8 in the size half.
 * Variable ones put 0xffff there and follow it with a length int that beginHeader reserves and
 * finishHeader fills. Null values of the variable kinds write nothing, so the field is absent.
 */
package app.ui2;

import android.graphics.RectF;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.model.ZipParameters;

import callbacks2.Observer;

import com.google.gson.internal.ObjectConstructor;

import config.ProviderHolder;

import values.EmptyLists;
import values.ValueLoader;

import java.io.File;
import java.util.List;
import java.util.TreeSet;

public final class ParcelHelper implements Observer, ObjectConstructor, ValueLoader {
  public static final ParcelHelper INSTANCE = new ParcelHelper();

  // Rotates the rect's centre around the pivot by deg degrees, keeping its size.
  public static void rotateRectF(RectF r, float pivotX, float pivotY, float deg) {
    float centerX = r.centerX();
    float centerY = r.centerY();
    float sine = (float) Math.sin(Math.toRadians(deg));
    float cosine = (float) Math.cos(Math.toRadians(deg));
    // Example: centre (10, 0), pivot (0, 0) and 90 degrees give sine 1 and cosine about 0, so the
    // new centre is about (0, 10) and the rect moves by (-10, 10).
    float rotX = centerX - pivotX;
    float rotY = centerY - pivotY;
    final float tempX, tempY;
    tempX = rotX * cosine + pivotX - rotY * sine;
    tempY = rotX * sine + (rotY * cosine + pivotY);
    r.offset(tempX - centerX, tempY - centerY);
  }

  /**
   * Shifts 0 to 6 up by one, so 3 gives 4; any other input, negative or above 6, gives 0.
   */
  public static int mapSortType(int sortType) {
    switch (sortType) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      case 5:
        return 6;
      case 6:
        return 7;
      default:
        return 0;
    }
  }

  /**
   * Adds a file, or a whole folder, to the archive at destPath. A source that is neither, such as
   * a missing path, adds nothing. Any exception is only printed, so the caller cannot tell whether
   * it worked.
   */
  public static void compressPath (String srcPath, String destPath) {
    try {
      ZipFile zip = new ZipFile(destPath);
      File srcFile = new File (srcPath);
      ZipParameters params = new ZipParameters();
      // Method 8 is the ZIP format's deflate method.
      params.setCompressionMethod(8);
      params.setCompressionLevel(5);
      if (srcFile.isFile ()) {
        zip.addFile(srcFile, params);
      } else if (srcFile.isDirectory ()) {
        zip.addFolder(srcFile, params);
      }
    } catch (Exception e) {
      e.printStackTrace ();
    }
  }
  /**
   * Extracts every entry into destPath; any failure is printed and swallowed, so the caller gets
   * no signal.
   */
  public static void extractZip (String srcPath, String destPath) {
    try {
      ZipFile zip = new ZipFile(srcPath);
      // No password is ever asked for, so an encrypted archive gets an empty one and its
      // extraction fails into the catch below.
      if (zip.isEncrypted ()) {
        zip.setPassword ("");
      }
      zip.extractAll (destPath);
    } catch (Exception e) {
      e.printStackTrace ();
    }
  }

  public static void writeBoolean(Parcel parcel, final int fieldId, final boolean val) {
    // The size half says 4 for the one int that follows, and true or false is stored as 1 or 0.
    // fieldId must fit in 16 bits or it spills into the size half.
    parcel.writeInt(fieldId | 4 << 16);
    parcel.writeInt(val ? 1 : 0);
  }
  public static void writeBundle(Parcel parcel, final int fieldId, Bundle val) {
    if (val == null) {
      return;
    }
    final int startPos = beginHeader(parcel, fieldId);
    parcel.writeBundle(val);
    finishHeader(parcel, startPos);
  }
  public static void writeByteArray(Parcel parcel, final int fieldId, byte[] b) {
    if (b == null) {
      return;
    }
    final int startPos = beginHeader(parcel, fieldId);
    parcel.writeByteArray(b);
    finishHeader(parcel, startPos);
  }
  public static void writeBinder(Parcel parcel, final int fieldId, IBinder val) {
    if (val == null) {
      return;
    }
    final int startPos = beginHeader(parcel, fieldId);
    parcel.writeStrongBinder(val);
    finishHeader(parcel, startPos);
  }
  public static void writeInt(Parcel parcel, final int fieldId, final int val) {
    parcel.writeInt(fieldId | 4 << 16);
    parcel.writeInt(val);
  }
  public static void writeLong(Parcel parcel, final int fieldId, final long val) {
    parcel.writeInt(fieldId | 8 << 16);
    parcel.writeLong(val);
  }
  public static void writeParcelable(
    Parcel parcel,
    final int fieldId,
    final Parcelable val,
    final int parcelableFlags
  ) {
    if (val == null) {
      return;
    }

    final int startPos = beginHeader(parcel, fieldId);
    val.writeToParcel(parcel, parcelableFlags);
    finishHeader(parcel, startPos);
  }
  public static void writeString(Parcel parcel, final int fieldId, String val) {
    if (val == null) {
      return;
    }
    final int startPos = beginHeader(parcel, fieldId);
    parcel.writeString(val);
    finishHeader(parcel, startPos);
  }
  public static void writeStringArray(Parcel parcel, final int fieldId, String[] val) {
    if (val != null) {
      final int startPos = beginHeader(parcel, fieldId);
      parcel.writeStringArray(val);
      finishHeader(parcel, startPos);
    }
  }
  public static void writeStringList(Parcel parcel, final int fieldId, List val) {
    if (val != null) {
      final int startPos = beginHeader(parcel, fieldId);
      parcel.writeStringList(val);
      finishHeader(parcel, startPos);
    }
  }
  public static void writeParcelableArray(
    Parcel parcel,
    final int fieldId,
    final Parcelable[] val,
    final int parcelableFlags
  ) {
    if (val == null) {
      return;
    }
    final int startPos = beginHeader(parcel, fieldId);
    final int N = val.length;
    // The element count comes first. Each null element is a single 0 int and every other one goes
    // through writeNestedParcelable, so the array keeps its original length.
    parcel.writeInt(N);
    for (int i = 0; i < N; i++) {
      Parcelable item = val[i];
      if (item == null) {
        parcel.writeInt(0);
      } else {
        writeNestedParcelable(parcel, item, parcelableFlags);
      }
    }
    finishHeader(parcel, startPos);
  }
  public static void writeParcelableList(
    Parcel parcel,
    final int fieldId,
    final List parcelableList
  ) {
    if (parcelableList == null) {
      return;
    }
    final int startPos = beginHeader(parcel, fieldId);
    final int listSize = parcelableList.size();
    parcel.writeInt(listSize);
    for (int i = 0; i < listSize; i++) {
      // Each element is cast to Parcelable, so another type throws ClassCastException. Flags are
      // always 0 here, unlike writeParcelableArray, which passes the caller's.
      Parcelable item = (Parcelable) parcelableList.get(i);
      if (item == null) {
        parcel.writeInt(0);
      } else {
        writeNestedParcelable(parcel, item, 0);
      }
    }

    finishHeader(parcel, startPos);
  }

  // Writes the field header with a placeholder length and returns where the payload starts.
  public static int beginHeader(Parcel parcel, final int fieldId) {
      parcel.writeInt(fieldId | 0xffff << 16);
      parcel.writeInt(0);
    // The returned position is just past the placeholder, which is why finishHeader writes at
    // startPos - 4.
    return parcel.dataPosition();
  }
  // Back-fills the payload length reserved by beginHeader.
  public static void finishHeader(Parcel parcel, final int startPos) {
    // Example: a payload from 8 to 20 writes 12 at position 4, then moves back to 20 so later
    // writes append after the field.
    final int endPos = parcel.dataPosition();
    parcel.setDataPosition(startPos - 4);
    parcel.writeInt(endPos - startPos);
    parcel.setDataPosition(endPos);
  }
  // Writes a non-null marker, then the parcelable, then replaces the marker with its size.
  public static void writeNestedParcelable(
    Parcel parcel,
    Parcelable p,
    final int parcelableFlags
  ) {
    // Example: a parcelable writing 16 bytes from position 104 turns the marker at 100 from 1 into
    // 16 and leaves the position at 120.
    int sizePos = parcel.dataPosition();
    parcel.writeInt(1);
    int startPos = parcel.dataPosition();
    p.writeToParcel(parcel, parcelableFlags);
    int endPos = parcel.dataPosition();
    parcel.setDataPosition(sizePos);
    int size = endPos - startPos;
    parcel.writeInt(size);
    parcel.setDataPosition(endPos);
  }
  @Override public void accept(Object o) {
    Throwable throwable = (Throwable) o;
  }
  @Override public Object construct() {
    // Each call returns a new empty TreeSet, whose elements must then be Comparable.
    return new TreeSet<>();
  }
  @Override public Object loadConfig() {
    List entries = EmptyLists.ENTRIES;
    return ProviderHolder.INSTANCE.provider().primaryValue();
  }


}
