/*
 * Client for a telemetry API. The static API descriptor pairs a name with TelemetryClientBuilder
 * and a client key. sendData wraps the given data in a call that requires the telemetry feature
 * and hands it to execute.
 */
package telemetry;

import android.content.Context;

import api.Api;
import api.ApiClient;

import calls.ApiCall;
import calls.BuiltApiCall;

import common.TelemetryData;
import common.TelemetryOptions;

import features.Feature;

import lambdas.IndexedLambda;

import tasks.CallResult;

import telemetryfeatures.TelemetryFeatures;

public final class TelemetryClient extends ApiClient<TelemetryOptions> {
    public static final Api<TelemetryOptions> API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        TelemetryClientBuilder telemetryClientBuilder = new TelemetryClientBuilder();
        // TelemetryClientBuilder is how this API builds its service client.
        API = new Api<>("ClientTelemetry.API", telemetryClientBuilder, clientKey);
    }

    public TelemetryClient(Context context) {
        super(context, API, TelemetryOptions.DEFAULT, ApiClient.Settings.DEFAULT);
    }

    public final CallResult sendData(TelemetryData telemetryData) {
        ApiCall.Builder builder = new ApiCall.Builder();
        // The call is declared to need this telemetry feature.
        builder.features = new Feature[]{TelemetryFeatures.FEATURE};
        builder.enabled = false;
        builder.body = new IndexedLambda(2, telemetryData);
        return execute(2, new BuiltApiCall(builder, builder.features, builder.enabled, builder.methodKey));
    }
}
