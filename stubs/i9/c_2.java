package i9;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for Crashlytics' native component proxy (minified name): b = the component once it is available. */
public final class c_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
