package parcel;

import android.os.Parcelable;

/** Stand-in for Google Play services' AbstractSafeParcelable (not served; minified name): a Parcelable with no special contents. */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
