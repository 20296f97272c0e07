/*
 * Carries a boolean, an optional app-event listener and a second binder across a Parcel. The
 * constructor turns the raw listener binder into an AppEventListener, and writeToParcel turns it
 * back into a binder. The three values are written as fields 1 to 3 inside an object header, and
 * CREATOR rebuilds an instance from those fields.
 */
package ads;

import adclient.AppEventListener;
import adclient.AppEventListenerDescriptors;
import adclient.AppEventListenerProxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui2.ParcelWriter;

import parcel.ParcelableBase;

@Deprecated
public final class AppEventParcel extends ParcelableBase {
    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();

    public final boolean flag;

    public final AppEventListener appEventListener;

    public final IBinder binder;

    public AppEventParcel(boolean flag, IBinder listenerBinder, IBinder binder) {
        this.flag = flag;
        AppEventListener appEventListenerProxy = null;
        if (listenerBinder != null) {
            // forces the descriptor class to initialise
            int code = AppEventListenerDescriptors.code;
            // A binder from the same process returns its local object here, which is used
            // directly; otherwise the result is null or another type, and the binder is wrapped in
            // a proxy.
            IInterface localInterface = listenerBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            appEventListenerProxy = localInterface instanceof AppEventListener ? (AppEventListener) localInterface : new AppEventListenerProxy(listenerBinder);
        }
        this.appEventListener = appEventListenerProxy;
        this.binder = binder;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position must reach finishObjectHeader after every field is written.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeBoolean(parcel, 1, this.flag);
        AppEventListener appEventListener = this.appEventListener;
        // A null listener is written as a null binder, so asBinder is never called on null.
        ParcelWriter.writeBinder(parcel, 2, appEventListener == null ? null : appEventListener.asBinder());
        ParcelWriter.writeBinder(parcel, 3, this.binder);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
