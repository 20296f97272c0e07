// Stand-in: Google Play services measurement flag holder that R8 merged into the app (renamed);
// only the members called. Its supplier gives the flag set flags.ObjectFlags.
package flags;

public final class ObjectFlagHolder {
    public static final ObjectFlagHolder INSTANCE = new ObjectFlagHolder();
    public final Supplier supplier = new Supplier();

    public static final class Supplier {
        public Object get() {
            return new ObjectFlags();
        }
    }
}
