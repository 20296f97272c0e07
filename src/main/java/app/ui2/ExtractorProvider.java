/*
 * Singleton that fills several callback roles at once. It swallows Throwables, builds a fixed pair
 * of ty2 objects for any URI, forwards d_4 to zza() on its jr0 argument, and returns v() of
 * j7.la_2.r.zza(). It also holds extra shared instances and two factories built with 0 and 1.
 */
package app.ui2;

import android.net.Uri;

import d7.ej0;
import d7.is0;
import d7.jr0;
import d7.jx0;
import d7.le0;
import d7.nm0;
import d7.qo2;
import d7.ty2;
import d7.wy2;
import d7.xy2;

import j7.la_2;

import java.util.List;
import java.util.Map;
import io.reactivex.functions.Consumer;

public final class ExtractorProvider implements Consumer<Object>, xy2, is0, jx0, o7.y0 {
    public static final ExtractorProvider INSTANCE = new ExtractorProvider();
    public static final ej0 defaultFactory = new ej0(0);
    public static final ExtractorProvider secondInstance = new ExtractorProvider();
    public static final nm0 thirdFactory = new nm0(1);
    public static final ExtractorProvider fourthInstance = new ExtractorProvider();
    public static final ExtractorProvider fifthInstance = new ExtractorProvider();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public ty2[] b(Uri uri, Map map) {
        int value = wy2.a;
        return createExtractors();
    }

    @Override
    public void d_4(Object obj) {
        ((jr0) obj).zza();
    }

    public ty2[] createExtractors() {
        int value = le0.L;
        // A new r3_2 followed by a new n2_2 is built on each call, so no two callers share these
        // objects.
        return new ty2[]{new d7.r3_2(), new d7.n2_2()};
    }

    @Override
    public Object zza_2() {
        List list = o7.a1_2.a;
        return la_2.r.zza().v();
    }

    @Override
    public void c(Object obj, d7.a_2 a) {
        // Only casts obj to qo2, so a wrong type throws ClassCastException; the a_2 argument is
        // never read.
        qo2 qo = (qo2) obj;
    }
}
