// Stand-in: Google Play services measurement flag holder that R8 merged into the app (renamed);
// only the members called. Its supplier gives the flag set config.FlagValues.
package config;

public final class SupplierHolder {
    public static final SupplierHolder INSTANCE = new SupplierHolder();
    public final Supplier supplier = new Supplier();

    public static final class Supplier {
        public Object get() {
            return new FlagValues();
        }
    }
}
