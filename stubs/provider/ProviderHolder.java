// Stand-in: Google Play services measurement flag holder that R8 merged into the app (renamed);
// only the members called. No flag was ever fetched, so the flag has no value.
package provider;

public final class ProviderHolder {
    public static final ProviderHolder instance = new ProviderHolder();

    public Flags get() {
        return new Flags();
    }

    public static final class Flags {
        public long count() {
            return 0;
        }
    }
}
