package o5;

/** Stand-in for a Firebase internal uploader (minified name): i = the store whose j() is called. */
public final class n {
    public final Store i = new Store();

    /** The store: j = the work the uploader runs through it. */
    public static final class Store {
        public void j() {
        }
    }
}
