// Stand-in: Google Play services measurement flag holder that R8 merged into the app (renamed);
// only the members called. No flag was ever fetched, so the flag has no value.
package j7;

public final class ConfigRepository {
    public static final ConfigRepository INSTANCE = new ConfigRepository();

    public Flags get() {
        return new Flags();
    }

    public static final class Flags {
        public Object getValue() {
            return null;
        }
    }
}
