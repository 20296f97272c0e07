package app.ui2;

import j7.ic_2;
import j7.jc_2;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class ServiceInfoLoader implements Consumer<Object>, o7.y0 {
    public static final ServiceInfoLoader INSTANCE = new ServiceInfoLoader();

    @Override
    public void accept(Object e) {
        // Errors are ignored.
    }

    @Override
    public Object zza_2() {
        // Reads the shared list before loading the value.
        List flags = o7.a1_2.a;
        // Casts the provider's result to jc_2; any other type throws ClassCastException.
        return ((jc_2) ic_2.r.q.zza()).zza();
    }
}
