/*
 * Bundles several unrelated helpers behind one singleton: a transform that turns a resource's byte
 * buffer into a byte array wrapped in a new resource, a lookup from a zero-based ordinal to a
 * one-based value, a main-thread check, and two attribute id arrays. Its Consumer side receives a
 * Throwable and does nothing with it.
 */
package app.ui2;

import android.os.Looper;

import j7.la_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.functions.Consumer;

public final class ImageBufferTransformer implements Consumer<Object>, o7.y0, r3.c_2 {

    /**
     * Attribute ids in a fixed order; when such an array is passed to obtainStyledAttributes, each
     * id's position is the index of its value in the returned TypedArray.
     */
    public static final int[] COORDINATOR_ATTRS = {com.unity3d.ads.R.attr.keylines, com.unity3d.ads.R.attr.statusBarBackground};
    public static final ImageBufferTransformer INSTANCE = new ImageBufferTransformer();
    public static final int[] CHILD_LAYOUT_ATTRS = {android.R.attr.layout_gravity, com.unity3d.ads.R.attr.layout_anchor,
            com.unity3d.ads.R.attr.layout_anchorGravity, com.unity3d.ads.R.attr.layout_behavior,
            com.unity3d.ads.R.attr.layout_dodgeInsetEdges, com.unity3d.ads.R.attr.layout_insetEdge,
            com.unity3d.ads.R.attr.layout_keyline};

    // Copies the GIF's raw bytes, reusing the backing array when it covers the whole buffer.
    @Override
    public f3.x_2 c(f3.x_2 resource, d3.h_2 doc_q) {
        ByteBuffer doc_bytes = ((q3.c_2) resource.get()).q.a.a.e().asReadOnlyBuffer();
        AtomicReference doc_atomicReference = z3.a_2.a;
        z3.a_2.b_2 doc_a;
        if (doc_bytes.isReadOnly() || !doc_bytes.hasArray()) {
            doc_a = null;
        } else {
            doc_a = new z3.a_2.b_2(doc_bytes.array(), doc_bytes.arrayOffset(), doc_bytes.limit());
        }

        byte[] doc_d;
        if (doc_a != null && doc_a.a == 0 && doc_a.b == doc_a.c.length) {
            doc_d = doc_bytes.array();
        } else {
            // The copy reads from position 0 up to the limit, so the new array is exactly limit
            // bytes long.
            ByteBuffer doc_from = doc_bytes.asReadOnlyBuffer();
            doc_d = new byte[doc_from.limit()];
            ((Buffer) doc_from).position(0);
            doc_from.get(doc_d);
        }

        return new n3.b_2(doc_d);
    }

    public ImageBufferTransformer() {
    }

    /**
     * Maps 0..5 to 1..6 by scanning the candidates; for example 2 returns 3, while any value
     * outside 0..5, such as 9 or -1, falls through to 1.
     */
    public static int fromOrdinal(int doc_R1) {
        for (int doc_z : new int[]{1, 2, 3, 4, 5, 6}) {
            if (doc_z == 0) {
                throw null;
            }
            if (doc_z - 1 == doc_R1) {
                return doc_z;
            }
        }
        return 1;
    }

    /**
     * myLooper is null on a thread without a looper, so such threads also report false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public Object zza_2() {
        List defaults = o7.a1_2.a;
        return la_2.r.zza().i();
    }

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    public ImageBufferTransformer(int i) {
    }
}
