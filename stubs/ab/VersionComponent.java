package ab;

import android.content.Context;

/** Stand-in for Firebase Common's LibraryVersionComponent (not served; minified name): Extractor = its VersionExtractor. */
public final class VersionComponent {
    public interface Extractor {
        String extract(Context context);
    }
}
