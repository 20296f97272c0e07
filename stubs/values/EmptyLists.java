// Stand-in for a Google Play services constant holder (not served): the shared empty entry list
// its flag loaders read.
package values;

import java.util.Collections;
import java.util.List;

public final class EmptyLists {
    public static final List ENTRIES = Collections.emptyList();
}
