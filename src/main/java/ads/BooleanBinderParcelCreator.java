/*
 * Reads a BooleanBinderParcel by looping over numbered fields until the header's end position,
 * keeping field 1 as the boolean and field 2 as the binder, then checks that reading stopped at
 * the end.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelReader;

public final class BooleanBinderParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean flag = false;
        IBinder binder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits, which hold the field number.
            char field = (char) header;
            if (field == 1) {
                flag = ParcelReader.readBoolean(parcel, header);
            } else if (field != 2) {
                ParcelReader.skipField(parcel, header);
            } else {
                binder = ParcelReader.readBinder(parcel, header);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new BooleanBinderParcel(flag, binder);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new BooleanBinderParcel[size];
    }
}
