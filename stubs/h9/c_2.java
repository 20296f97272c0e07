package h9;

import java.util.ArrayList;

/** Stand-in for Crashlytics' deferred analytics proxy (minified name): a = logger, b = receiver, c = waiting breadcrumb handlers. */
public final class c_2 {
    public j9.c_2 a;
    public j9.d b;
    public final ArrayList<k9.a_2> c = new ArrayList<>();
}
