package j9;

import java.util.concurrent.TimeUnit;

/** Stand-in for Crashlytics' blocking analytics event logger (minified name): wraps a logger with a time unit. */
public final class c_2 {
    public c_2(r3.b_2 logger, TimeUnit unit) {
    }
}
