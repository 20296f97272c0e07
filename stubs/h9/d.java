package h9;

/** Stand-in for Crashlytics' analytics listener (minified name): a = the event logger, b = the breadcrumb receiver. */
public final class d {
    public j9.c_2 a;
    public j9.d b;
}
