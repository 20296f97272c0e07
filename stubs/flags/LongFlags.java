// Stand-in: Google Play services measurement flag set that R8 merged into the app (renamed); only
// the member called. No flag was ever fetched, so it has no value.
package flags;

public final class LongFlags {
    public long value() {
        return 0;
    }
}
