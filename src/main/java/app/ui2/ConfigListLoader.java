package app.ui2;

import j7.zb_2;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class ConfigListLoader implements Consumer<Object>, o7.y0 {
    public static final ConfigListLoader INSTANCE = new ConfigListLoader();

    @Override
    public void accept(Object obj) {
        // Errors are ignored.
    }

    /**
     * Same as ConfigDetailsLoader.zza_2, except that it returns j() instead of d().
     */
    @Override
    public Object zza_2() {
        // Reads the shared list before loading the value.
        List flags = o7.a1_2.a;
        return zb_2.r.zza().j();
    }
}
