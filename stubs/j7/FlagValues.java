// Stand-in: Google Play services measurement flag set that R8 merged into the app (renamed); only
// the member called. No flag was ever fetched, so it has no value.
package j7;

public final class FlagValues {
    public Object value() {
        return null;
    }
}
