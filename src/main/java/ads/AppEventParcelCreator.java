/*
 * Rebuilds an AppEventParcel by reading numbered fields up to the header's end position, then
 * passes them to its constructor, which wraps the listener binder again.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class AppEventParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        IBinder binder = null;
        IBinder listenerBinder = null;
        // These defaults stand for any field that is absent from the parcel.
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field number; for a header of
            // 0x00040002 it gives 2.
            char field = (char) header;
            if (field == 1) {
                flag = ParcelReader.readBoolean(parcel, header);
            } else if (field == 2) {
                listenerBinder = ParcelReader.readBinder(parcel, header);
            } else if (field != 3) {
                // Unknown field numbers are skipped, so the loop still reaches the end position.
                ParcelReader.skipField(parcel, header);
            } else {
                binder = ParcelReader.readBinder(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new AppEventParcel(flag, listenerBinder, binder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AppEventParcel[size];
    }
}
