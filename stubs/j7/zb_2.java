// Stand-in: Google Play services measurement flag holder that R8 merged into the app (minified
// name); only the members called. No flag was ever fetched, so each flag has no value.
package j7;

public final class zb_2 {
    public static final zb_2 r = new zb_2();

    public Flags zza() {
        return new Flags();
    }

    public static final class Flags {
        public Object d() {
            return null;
        }

        public Object j() {
            return null;
        }

        public Object m() {
            return null;
        }
    }
}
