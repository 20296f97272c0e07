package i9;

/** Stand-in for Crashlytics' native component (minified name); nothing in the app calls into it. */
public interface a_2 {
}
