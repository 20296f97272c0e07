package parcel;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Stand-in for Google Play services' SafeParcelReader (not served; minified name): reads the
 * fields app.ui2.ParcelHelper writes. A field header holds the field number in its low 16 bits and
 * the size in its high 16 bits, or 0xffff there with the size in the next int.
 */
public final class ParcelReader {
    private static int readSize(Parcel parcel, int header) {
        return (header & 0xffff0000) != 0xffff0000 ? header >>> 16 : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        // Header id unchecked; SafeParcelReader throws on a wrong one.
        int size = readSize(parcel, parcel.readInt());
        return parcel.dataPosition() + size;
    }

    /** A boolean's size, 4, is in its header, so the int value follows at once. */
    public static boolean readBoolean(Parcel parcel, int header) {
        // Size unchecked; SafeParcelReader requires 4.
        return parcel.readInt() != 0;
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    public static void skipField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
    }
}
