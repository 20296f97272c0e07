// Stand-in: Google Play services measurement flag holder that R8 merged into the app (renamed);
// only the members called. Its supplier gives the flag set flags.LongFlags.
package flags;

public final class LongFlagHolder {
    public static final LongFlagHolder INSTANCE = new LongFlagHolder();
    public final Supplier supplier = new Supplier();

    public static final class Supplier {
        public Object get() {
            return new LongFlags();
        }
    }
}
