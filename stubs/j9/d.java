package j9;

/** Stand-in for Crashlytics' breadcrumb receiver (minified name): a registers a breadcrumb handler; no breadcrumbs are kept here. */
public final class d {
    public void a(k9.a_2 handler) {
    }
}
