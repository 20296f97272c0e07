/*
 * Singleton, reached through INSTANCE, that acts both as an Observer and as a y0. As an Observer
 * it casts the received Throwable and discards it. As a y0, zza_2 returns the result of calling
 * zza on jb_2.r.q.zza() cast to kb_2.
 */
package callbacks;

import callbacks2.Observer;
import j7.jb_2;
import j7.kb_2;
import o7.a1_2;
import o7.y0;

import java.util.List;

public final class RemoteConfigCallback implements Observer, y0 {

    public static final RemoteConfigCallback INSTANCE = new RemoteConfigCallback();

    public RemoteConfigCallback() {
    }

    @Override
    public void accept(Object obj) {
        // Errors are ignored
        Throwable throwable = (Throwable) obj;
    }

    @Override
    public Object zza_2() {
        List list = a1_2.a;
        return ((kb_2) jb_2.r.q.zza()).zza();
    }
}
