// Stand-in: Google Play services measurement flag holder that R8 merged into the app (renamed);
// only the members called. No flag was ever fetched, so the flag has no value.
package config;

public final class ServiceLocator {
    public static final ServiceLocator INSTANCE = new ServiceLocator();

    public Flags get() {
        return new Flags();
    }

    public static final class Flags {
        public Object currentValue() {
            return null;
        }
    }
}
