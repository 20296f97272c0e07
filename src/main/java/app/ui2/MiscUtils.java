/*
 * Groups unrelated static helpers: an assertion with a formatted message, string interleaving,
 * joining and splitting slash-separated paths, a type-keyed factory, and a walk up the view
 * hierarchy that sums a per-ancestor value. The shared INSTANCE also serves as a Consumer that
 * ignores every value it accepts.
 */
package app.ui2;

import android.view.View;
import android.view.ViewParent;

import j7.la_2;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import io.reactivex.functions.Consumer;

public final class MiscUtils implements Consumer<Object>, o7.y0 {
    public static MiscUtils cachedInstance;
    public static final MiscUtils INSTANCE = new MiscUtils();

    public static b3_2 createSerializer(int type) {
        // Only type 1 yields q8.d; type 0 and every other value yield q8.h_2.
        if (type == 0) {
            return new q8.h_2();
        }
        if (type == 1) {
            return new q8.d();
        }
        return new q8.h_2();
    }

    /**
     * The format call runs only on failure, and its result is appended to the fixed prefix in the
     * AssertionError message.
     */
    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            StringBuilder message = androidx.activity.result.a_2.e("hardAssert failed: ");
            message.append(String.format(format, args));
            throw new AssertionError(message.toString());
        }
    }

    public static String interleave(String first, String second) {
        // first must be the same length as second or one char longer. For example, "ace" with "bd"
        // gives "abcde", while "ab" with "abc" throws.
        if (first.length() - second.length() >= 0 && first.length() - second.length() <= 1) {
            StringBuilder builder = new StringBuilder(first.length() + second.length());
            for (int i = 0; i < first.length(); i++) {
                builder.append(first.charAt(i));
                if (second.length() > i) {
                    builder.append(second.charAt(i));
                }
            }
            return builder.toString();
        }
        throw new IllegalArgumentException("Invalid input received");
    }

    public static String joinPath(List<String> list) {
        // An empty list maps to "/", but a non-empty one gets no leading slash: ["a","b"] gives
        // "a/b", so joinPath(splitPath("/a/b")) is "a/b".
        if (list.isEmpty()) {
            return "/";
        }
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (String segment : list) {
            if (!first) {
                builder.append("/");
            }
            builder.append(segment);
            first = false;
        }
        return builder.toString();
    }

    public static void propagateScrollOffset(View view, q8.f_2 drawable) {
        h8.a_2 overlay = drawable.q.b;
        if (overlay != null && overlay.a) {
            ViewParent parent = view.getParent();
            float elevation = 0.0f;
            // Sums k0.y.i_2.i over every ancestor up to the first parent that is not a View.
            // drawable.n is called only when the total differs from the stored q.m.
            while (parent instanceof View) {
                View parentView = (View) parent;
                WeakHashMap<View, k0.b1_2> weakHashMap = k0.y.a;
                elevation += k0.y.i_2.i(parentView);
                parent = parent.getParent();
            }
            q8.f_2.b_2 state = drawable.q;
            if (state.m != elevation) {
                state.m = elevation;
                drawable.n();
            }
        }
    }

    public static ArrayList<String> splitPath(String path) {
        ArrayList<String> segments = new ArrayList<>();
        // The -1 limit keeps trailing empty strings, and the loop then drops them along with the
        // empties from leading or doubled slashes: "/a//b/" gives [a, b].
        String[] parts = path.split("/", -1);
        for (int i = 0; i < parts.length; i++) {
            if (!parts[i].isEmpty()) {
                segments.add(parts[i]);
            }
        }
        return segments;
    }

    @Override
    public void accept(Object obj) {
        // Errors are ignored.
    }

    @Override
    public Object zza_2() {
        List list = o7.a1_2.a;
        return la_2.r.zza().l();
    }
}
