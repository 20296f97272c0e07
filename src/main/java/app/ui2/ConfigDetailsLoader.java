package app.ui2;

import j7.zb_2;

import java.util.List;
import io.reactivex.functions.Consumer;

/**
 * Stateless singleton; use INSTANCE.
 */
public final class ConfigDetailsLoader implements Consumer<Object>, o7.y0 {
    public static final ConfigDetailsLoader INSTANCE = new ConfigDetailsLoader();

    /**
     * Discards its argument, so any error passed here has no effect.
     */
    @Override
    public void accept(Object e) {
        // Errors are ignored.
    }

    @Override
    public Object zza_2() {
        // Reads the shared list before loading the value.
        List flags = o7.a1_2.a;
        return zb_2.r.zza().d();
    }
}
