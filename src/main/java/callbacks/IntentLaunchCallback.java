/*
 * Callback whose two fields change meaning with the interface used. After an ad closes, owner is
 * an Activity that starts key as an Intent; in c, owner is a ya.g0_2 whose b collection loses the
 * String key under owner's lock, and the response is returned unchanged.
 */
package callbacks;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdManager;

public final class IntentLaunchCallback implements AdManager.AdCloseCallback, s7.a_2 {
    public final Object key;
    public final Object owner;

    public IntentLaunchCallback(Object owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void onAdClosed() {
        ((Activity) owner).startActivity((Intent) key);
    }

    @Override
    public final Object c(s7.i_2 response) {
        ya.g0_2 deduplicator = (ya.g0_2) this.owner;
        String requestKey = (String) this.key;
        synchronized (deduplicator) {
            deduplicator.b.remove(requestKey);
            return response;
        }
    }
}
