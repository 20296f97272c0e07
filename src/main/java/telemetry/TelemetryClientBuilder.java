/*
 * Builds the TelemetryServiceClient for the telemetry API, passing the context, looper, settings
 * and callbacks through unchanged.
 */
package telemetry;

import android.content.Context;
import android.os.Looper;

import api.Api;

import calls.ConnectionCallbacks;
import calls.ConnectionFailedListener;

import common.ClientSettings;
import common.TelemetryOptions;

public final class TelemetryClientBuilder extends Api.ClientBuilder<TelemetryServiceClient, TelemetryOptions> {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Api.Options options, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        // The options must be TelemetryOptions; any other Options type makes this cast throw
        // ClassCastException.
        return new TelemetryServiceClient(context, looper, clientSettings, (TelemetryOptions) options, connectionCallbacks, connectionFailedListener);
    }
}
