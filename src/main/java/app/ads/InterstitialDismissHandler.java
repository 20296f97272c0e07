package app.ads;

import android.app.Dialog;

/** Dismiss listener of a house interstitial: the dialog it closes. */
public final class InterstitialDismissHandler implements InterstitialDialog.DismissListener {
    /**
     * Set once at construction.
     */
    public final Dialog dialog;

    public InterstitialDismissHandler(AdManager manager, Dialog dialog) {
        this.dialog = dialog;
    }
}
