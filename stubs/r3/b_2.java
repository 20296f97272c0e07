package r3;

/** Stand-in for Crashlytics' analytics event logger (minified name): made over an analytics connector. */
public final class b_2 {
    public b_2(a9.a_2 connector) {
    }
}
