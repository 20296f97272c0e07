// Stand-in: Google Play services measurement flag set that R8 merged into the app (minified name);
// only the member called. No flag was ever fetched, so it has no value.
package j7;

public final class mc_2 {
    public Object a() {
        return null;
    }
}
