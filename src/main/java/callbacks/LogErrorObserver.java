/*
 * Shared Observer for errors that logs each Throwable's message under the tag "Tag"; it also
 * implements y0.
 */
package callbacks;

import android.util.Log;

import callbacks2.Observer;

import o7.a1_2;
import o7.y0;

import j7.lc_2;
import j7.mc_2;

import java.util.List;

public final class LogErrorObserver implements Observer, y0 {
    /**
     * accept keeps no state, so one shared instance serves every caller.
     */
    public static final LogErrorObserver INSTANCE = new LogErrorObserver();

    @Override
    public void accept(Object obj) {
        Throwable it = (Throwable) obj;
        Log.e("Tag", "Throwable " + it.getMessage());
    }

    @Override
    public Object zza_2() {
        List list = a1_2.a;
        return ((mc_2) lc_2.r.q.zza()).a();
    }
}
