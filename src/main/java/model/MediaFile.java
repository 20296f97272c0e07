package model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A saved status file. Only path is parceled, so an item read back from a Parcel starts
 * unselected.
 */
public final class MediaFile implements Parcelable {
    public static final Parcelable.Creator<MediaFile> CREATOR = new Parcelable.Creator<MediaFile>() {
        @Override
        public MediaFile createFromParcel(Parcel in) {
            // Reads back the single string that writeToParcel wrote; both sides must keep the same
            // fields in the same order.
            return new MediaFile(in.readString());
        }

        @Override
        public MediaFile[] newArray(int size) {
            return new MediaFile[size];
        }
    };
    public String path;
    public boolean selected = false;

    public MediaFile(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
    }
}
