package m;

/** Stand-in for androidx.browser's ICustomTabsCallback.Stub (not on the class path; minified name): a Binder. */
public class a_2 extends android.os.Binder {
}
