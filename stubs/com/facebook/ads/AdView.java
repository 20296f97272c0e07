package com.facebook.ads;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for Facebook Audience Network: AdView (banner); loads no ad. */
public final class AdView extends RelativeLayout implements Ad {
    /**
     * Placement id and size are dropped here.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadAdConfig buildLoadAdConfig() {
        return new LoadAdConfig();
    }

    public void loadAd(LoadAdConfig config) {
        config.noFill(this);
    }
}
