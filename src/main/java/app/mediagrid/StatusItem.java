/*
 * Parcelable wrapper for one document URI string and a selection flag. Only path is written to the
 * Parcel, so an item rebuilt from a Parcel starts unselected.
 */
package app.mediagrid;

import android.os.Parcel;
import android.os.Parcelable;

public final class StatusItem implements Parcelable {
    public static final Parcelable.Creator<StatusItem> CREATOR = new Parcelable.Creator<StatusItem>() {
        @Override
        public StatusItem createFromParcel(Parcel in) {
            return new StatusItem(in);
        }

        @Override
        public StatusItem[] newArray(int size) {
            return new StatusItem[size];
        }
    };
    /**
     * Stored as DocumentFile.getUri().toString() by the loaders and turned back into a URI with
     * Uri.parse when deleting.
     */
    public String path;
    public boolean selected = false;

    @Override
    public int describeContents() {
        return 0;
    }

    public StatusItem(Parcel in) {
        this.path = in.readString();
    }

    public StatusItem(String path2) {
        this.path = path2;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
    }
}
