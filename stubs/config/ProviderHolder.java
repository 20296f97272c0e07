// Stand-in for a Google Play services flag registry (not served): the provider answers each
// flag with no value, as when no remote configuration was ever fetched.
package config;

public final class ProviderHolder {
    public static final ProviderHolder INSTANCE = new ProviderHolder();

    public Provider provider() {
        return new Provider();
    }

    public static final class Provider {
        public long readValue() {
            return 0;
        }

        public Object primaryValue() {
            return null;
        }

        public Object secondaryValue() {
            return null;
        }
    }
}
