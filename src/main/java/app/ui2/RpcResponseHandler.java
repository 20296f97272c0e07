/*
 * Works as a no-op Rx consumer, a getter that returns la_2.r.zza().p(), and a continuation for an
 * s7 task. A successful task yields its result as a Bundle. A failed one is logged when allowed
 * and then rethrown.
 */
package app.ui2;

import android.os.Bundle;
import android.util.Log;

import j7.la_2;

import java.io.IOException;
import java.util.List;
import io.reactivex.functions.Consumer;

public final class RpcResponseHandler implements Consumer<Object>, o7.y0, s7.a_2 {
    public static final RpcResponseHandler INSTANCE = new RpcResponseHandler();
    /**
     * The class has no fields, so both instances behave the same.
     */
    public static final RpcResponseHandler SECONDARY_INSTANCE = new RpcResponseHandler();

    @Override
    public final void accept(Object e) {
        // Errors are ignored.
    }

    @Override
    public final Object zza_2() {
        // Reads the shared list before loading the value.
        List flags = o7.a1_2.a;
        return la_2.r.zza().p();
    }

    @Override
    public final Object c(s7.i_2 task) throws Exception {
        if (task.p()) {
            // The result must be a Bundle, or the cast throws ClassCastException.
            return (Bundle) task.l();
        }

        // The log line is built only when the "Rpc" tag is loggable at level 3.
        if (Log.isLoggable("Rpc", 3)) {
            Object exception = task.k();

            String message = String.valueOf(exception);
            int length = message.length();
            // 22 is the length of "Error making request: ", so the builder never grows.
            int capacity = length + 22;
            StringBuilder sb = new StringBuilder(capacity);
            sb.append("Error making request: ");
            sb.append(message);
            String string = sb.toString();
            Log.d("Rpc", string);
        }
        Exception exception = task.k();
        String message = "SERVICE_NOT_AVAILABLE";
        // Every failure becomes an IOException with message "SERVICE_NOT_AVAILABLE" and the task's
        // exception as its cause.
        IOException iOException = new IOException(message, exception);
        throw iOException;
    }
}
