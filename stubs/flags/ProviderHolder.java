// Stand-in: Google Play services measurement flag holder that R8 merged into the app (renamed);
// only the members called. No flag was ever fetched, so the flag has no value.
package flags;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public Flags provider() {
        return new Flags();
    }

    public static final class Flags {
        public long longValue() {
            return 0;
        }
    }
}
