package ya;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for Firebase Messaging's request deduplicator (minified name): b = the pending requests by key. */
public final class g0_2 {
    public final Map<String, Object> b = new ConcurrentHashMap<>();
}
