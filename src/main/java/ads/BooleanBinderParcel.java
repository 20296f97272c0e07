/*
 * Pairs a boolean with a binder and writes them as fields 1 and 2 inside an object header;
 * BooleanBinderParcelCreator reads the same numbering back.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui2.ParcelHelper;

import parcel.ParcelableBase;

public final class BooleanBinderParcel extends ParcelableBase {
    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new BooleanBinderParcelCreator();

    public final boolean flag;

    public final IBinder binder;

    public BooleanBinderParcel(boolean flag, IBinder binder) {
        this.flag = flag;
        this.binder = binder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields must be written between beginHeader and finishHeader, which takes the returned
        // position.
        int headerPosition = ParcelHelper.beginHeader(parcel, 20293);
        ParcelHelper.writeBoolean(parcel, 1, this.flag);
        ParcelHelper.writeBinder(parcel, 2, this.binder);
        ParcelHelper.finishHeader(parcel, headerPosition);
    }
}
