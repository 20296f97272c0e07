/*
 * Relays each AdLoadListener event except onAdClosed to the callback held by its
 * ConnectionCheckTask.
 */
package app.ads;

import org.json.JSONObject;

public final class ForwardingCallback implements AdLoadListener {

    public final ConnectionCheckTask holder;

    public ForwardingCallback(ConnectionCheckTask connectionCheckTask) {
        this.holder = connectionCheckTask;
    }

    @Override
    public final void onSuccess() {
        this.holder.callback.onSuccess();
    }

    @Override
    public final void onAdLoaded(JSONObject json) {
        this.holder.callback.onAdLoaded(json);
    }

    @Override
    public final void onAdError(String str) {
        this.holder.callback.onAdError(str);
    }

    @Override
    public final void onAdClicked(String str) {
        this.holder.callback.onAdClicked(str);
    }

    /**
     * Closing is not forwarded, so the held callback never receives onAdClosed through this relay.
     */
    @Override
    public final void onAdClosed() {
    }
}
