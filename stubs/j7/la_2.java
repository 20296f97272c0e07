// Stand-in: Google Play services measurement flag holder that R8 merged into the app (minified
// name); only the members called. No flag was ever fetched, so each flag has no value.
package j7;

public final class la_2 {
    public static final la_2 r = new la_2();

    public Flags zza() {
        return new Flags();
    }

    public static final class Flags {
        public long d() {
            return 0;
        }

        public long B() {
            return 0;
        }

        public long d0() {
            return 0;
        }

        public Object C() {
            return null;
        }

        public Object p() {
            return null;
        }
    }
}
