/*
 * Ad-close callback for the filter save: once the interstitial closes it returns the intent
 * carrying cropPath to the caller with RESULT_OK (-1) and finishes the filter activity reached
 * through the click listener.
 */
package edit.listeners;

import android.content.Intent;

import app.ads.AdManager;

public final class FilterSaveHandler implements AdManager.AdCloseCallback {
    public final Object data;
    public final Object owner;

    public FilterSaveHandler(Object owner, Object data) {
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onAdClosed() {
        FilterSaveClickListener filterSaveClickListener = (FilterSaveClickListener) this.owner;
        Intent intent = (Intent) this.data;
        filterSaveClickListener.activity.setResult(-1, intent);
        filterSaveClickListener.activity.finish();
    }
}
