/*
 * On c, hands its fixed container to the manager's nextNativePlatform, whatever value arrives.
 */
package app.ads;

import android.view.ViewGroup;

public final class HideAdCallback extends t5.c_2 {
    public final ViewGroup container;
    public final AdManager owner;

    public HideAdCallback(AdManager adManager, ViewGroup container) {
        this.owner = adManager;
        this.container = container;
    }


    @Override
    public final void c(t5.j_2 adError) {
        this.owner.nextNativePlatform(this.container);
    }
}
