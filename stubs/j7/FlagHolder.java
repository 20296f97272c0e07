// Stand-in: Google Play services measurement flag holder that R8 merged into the app (renamed);
// only the members called. Its supplier gives the flag set j7.FlagValues.
package j7;

public final class FlagHolder {
    public static final FlagHolder instance = new FlagHolder();
    public final Supplier supplier = new Supplier();

    public static final class Supplier {
        public Object get() {
            return new FlagValues();
        }
    }
}
