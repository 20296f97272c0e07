package k9;

/** Stand-in for Crashlytics' breadcrumb handler (minified name). */
public interface a_2 {
}
