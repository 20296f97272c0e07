// Stand-in for a Google Play services constant holder (not served) under the minified name R8 gave
// it (values.EmptyLists under its renamed name): the shared empty entry list its flag loaders read.
package o7;

import java.util.Collections;
import java.util.List;

public final class a1_2 {
    public static final List a = Collections.emptyList();
}
