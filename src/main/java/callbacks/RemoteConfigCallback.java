package callbacks;

import callbacks2.Observer;
import j7.jb_2;
import j7.kb_2;
import values.EmptyLists;
import values.ValueLoader;

import java.util.List;

public final class RemoteConfigCallback implements Observer, ValueLoader {

    /**
     * Stateless, so one shared instance serves as both the error observer and the y0
     * implementation.
     */
    public static final RemoteConfigCallback INSTANCE = new RemoteConfigCallback();

    public RemoteConfigCallback() {
    }

    @Override
    public void accept(Object obj) {
        // Errors are ignored
        Throwable throwable = (Throwable) obj;
    }

    @Override
    public Object loadConfig() {
        List list = EmptyLists.ENTRIES;
        return ((kb_2) jb_2.r.q.zza()).zza();
    }
}
