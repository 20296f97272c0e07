// Stand-in: Google Play services measurement flag holder that R8 merged into the app (renamed);
// only the members called, read as instance and as supplier. No flag was ever fetched, so each
// flag has no value.
package config;

public final class ConfigManager {
    public static final ConfigManager instance = new ConfigManager();
    public static final ConfigManager supplier = instance;

    public Flags get() {
        return new Flags();
    }

    public static final class Flags {
        public Object load() {
            return null;
        }

        public Object value() {
            return null;
        }
    }
}
