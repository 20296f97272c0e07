// Stand-in: Google Play services measurement flag holder that R8 merged into the app (minified
// name); only the members called. Its supplier q gives the flag set j7.mc_2.
package j7;

public final class lc_2 {
    public static final lc_2 r = new lc_2();
    public final Supplier q = new Supplier();

    public static final class Supplier {
        public Object zza() {
            return new mc_2();
        }
    }
}
