/*
 * Holds a static layout helper that fixes a child widget's edges and size inside its container,
 * along with a null check, a bitmask test and two interface callbacks on a shared instance.
 */
package app.ui2;

import j7.ab_2;
import j7.bb_2;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class ConstraintWidgetUtils implements Consumer<Object>, o7.y0 {
    public static final ConstraintWidgetUtils INSTANCE = new ConstraintWidgetUtils();
    public static boolean[] flags = new boolean[3];

    // Fixes the widget's anchors and size for each axis whose behaviour is 4, using the container's size
    public static void applyMatchConstraints(s.e_2 container, q.d system, s.d widget) {
        // Both axis markers start at -1 and are only set to 2 for an axis this method handles, so
        // afterwards p and q_3 show which axes were fixed.
        widget.p = -1;
        widget.q_3 = -1;
        int[] behaviours = container.V;
        // Skipped when the container's behaviour on that axis is 2. Example: container.o() of 400
        // with margins K.g = 10 and M.g = 20 gives start 10, end 380 and X = 370.
        if (behaviours[0] != 2 && widget.V[0] == 4) {
            s.c_2 startAnchor = widget.K;
            int start = startAnchor.g;
            s.c_2 endAnchor = widget.M;
            int end = container.o() - endAnchor.g;
            // Each anchor's i is assigned by system.k before system.d is called with widget.K.i
            // and widget.M.i, which are those same just-stored variables, so this order must hold.
            startAnchor.i = system.k(startAnchor);
            endAnchor.i = system.k(endAnchor);
            system.d(widget.K.i, start);
            system.d(widget.M.i, end);
            widget.p = 2;
            widget.b0 = start;
            int width = end - start;
            widget.X = width;
            int minWidth = widget.e0;
            // The width never drops below e0: a span of 30 with e0 = 50 stores 50, while b0 keeps
            // the start.
            if (width < minWidth) {
                widget.X = minWidth;
            }
        }
        if (behaviours[1] != 2 && widget.V[1] == 4) {
            s.c_2 topAnchor = widget.L;
            int top = topAnchor.g;
            s.c_2 bottomAnchor = widget.N;
            int bottom = container.i() - bottomAnchor.g;
            topAnchor.i = system.k(topAnchor);
            bottomAnchor.i = system.k(bottomAnchor);
            system.d(widget.L.i, top);
            system.d(widget.N.i, bottom);
            // The third anchor O is set to top + d0 only when d0 is positive or j0 equals 8.
            if (widget.d0 > 0 || widget.j0 == 8) {
                s.c_2 thirdAnchor = widget.O;
                thirdAnchor.i = system.k(thirdAnchor);
                system.d(widget.O.i, top + widget.d0);
            }
            widget.q_3 = 2;
            widget.c0 = top;
            int height = bottom - top;
            widget.Y = height;
            int minHeight = widget.f0;
            // As with width, a span below f0 is raised to f0, while c0 keeps the top.
            if (height < minHeight) {
                widget.Y = minHeight;
            }
        }
    }

    public static void checkNotNull(Object obj, String str) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * True only when every bit of i2 is also set in i: (0b1011, 0b0011) is true, (0b1001, 0b0011)
     * is false, and i2 = 0 is always true.
     */
    public static final boolean hasFlag(int i, int i2) {
        return (i & i2) == i2;
    }

    @Override
    public void accept(Object obj) {
        // Casts to Throwable and does nothing more, so a non-Throwable argument throws
        // ClassCastException.
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object zza_2()
    {
        List list;
        list = o7.a1_2.a;
        // Returns a() called on the result of ab_2.r.q.zza(), cast to bb_2.
        return ((bb_2) ab_2.r.q.zza()).a();
    }
}
