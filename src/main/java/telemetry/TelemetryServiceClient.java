/*
 * Service client for the telemetry binder service. It supplies a fixed descriptor and start
 * action, the feature list and a minimum APK version. It turns the bound IBinder into a typed
 * interface and sends the optional api name from its options as a request extra.
 */
package telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import calls.ConnectionCallbacks;
import calls.ConnectionFailedListener;

import common.ClientSettings;
import common.ServiceClient;
import common.TelemetryOptions;

import features.Feature;

import telemetryfeatures.TelemetryFeatures;

public final class TelemetryServiceClient extends ServiceClient {

    public final TelemetryOptions options;

    public TelemetryServiceClient(Context context, Looper looper, ClientSettings clientSettings, TelemetryOptions telemetryOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, connectionFailedListener);
        this.options = telemetryOptions;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final boolean usesTelemetry() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceInterface telemetryServiceInterface;
        // A null binder gives a null interface rather than a proxy.
        if (iBinder == null) {
            telemetryServiceInterface = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
            // A same-process binder returns its own object, which is used as is; otherwise the
            // binder is wrapped in a new TelemetryServiceInterface.
            telemetryServiceInterface = localInterface instanceof TelemetryServiceInterface ? (TelemetryServiceInterface) localInterface : new TelemetryServiceInterface(iBinder);
        }
        return telemetryServiceInterface;
    }

    @Override
    public final Bundle getServiceRequestExtras() {
        TelemetryOptions telemetryOptions = this.options;
        // getClass throws NullPointerException here if the client was built without options.
        telemetryOptions.getClass();
        Bundle bundle = new Bundle();
        String str = telemetryOptions.api;
        // The "api" key is set only when a name is present, so the bundle can be empty.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        // This is the same descriptor that createServiceInterface queries for a local interface.
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }
}
