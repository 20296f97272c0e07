package app.ads;

import android.view.ViewGroup;

/**
 * Routes the container it was built with to nextNativeSmallPlatform, whatever value arrives.
 */
public final class ShowAdCallback extends t5.c_2 {
    public final ViewGroup container;
    public final AdManager owner;

    public ShowAdCallback(AdManager adManager, ViewGroup container) {
        this.owner = adManager;
        this.container = container;
    }


    @Override
    public final void c(t5.j_2 adError) {
        this.owner.nextNativeSmallPlatform(this.container);
    }
}
