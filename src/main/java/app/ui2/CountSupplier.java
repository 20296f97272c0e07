package app.ui2;

import j7.la_2;

import java.util.List;

/**
 * Stateless singleton; a_6 takes a Throwable and does nothing with it.
 */
public final class CountSupplier implements cd.b_2, o7.y0 {
    public static final CountSupplier INSTANCE = new CountSupplier();

    @Override
    public void a_6(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object zza_2() {
        List defaults = o7.a1_2.a;
        // Reads the value afresh on every call; nothing is cached.
        return Integer.valueOf((int) la_2.r.zza().d());
    }
}
