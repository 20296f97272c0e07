/*
 * Groups error helpers and log wrappers behind two shared static instances. throwIfErrors turns a
 * list of collected throwables into one thrown exception. rethrowIfFatal throws only fatal kinds
 * and lets other throwables return to the caller. The logging methods write under one fixed tag
 * and pass the same level check first.
 */
package app.ui2;

import android.util.Log;

import callbacks2.b_2;

import j7.la_2;

import o7.a1_2;
import o7.y0;

import java.util.ArrayList;
import java.util.List;

public final class CrashlyticsLogger implements b_2, y0 {
    public static final CrashlyticsLogger instance = new CrashlyticsLogger();
    public static final CrashlyticsLogger fallbackInstance = new CrashlyticsLogger();

    /**
     * A null or empty list returns silently. With one error, a RuntimeException or Error is thrown
     * as is and anything else is wrapped in a RuntimeException. With two or more, the whole list
     * goes into a single bd.a_2.
     */
    public static void throwIfErrors(ArrayList errors) {
        if (errors == null || errors.isEmpty()) {
            return;
        }
        if (errors.size() == 1) {
            Throwable cause = (Throwable) errors.get(0);
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
        throw new bd.a_2(errors);
    }

    /**
     * Any throwable that is not one of the listed kinds falls through and the method returns
     * normally.
     */
    public static void rethrowIfFatal(final Throwable cause) {
        try {
            if (cause instanceof bd.d) {
                throw (bd.d) cause;
            }
            if (cause instanceof bd.c_2) {
                final Throwable inner = ((bd.c_2) cause).getCause();
                if (inner instanceof RuntimeException) {
                    throw (RuntimeException) inner;
                }
                // A bd.c_2 whose cause is not a RuntimeException is itself thrown, via the catch
                // below.
                throw cause;
            }
            if (cause instanceof StackOverflowError) {
                throw (StackOverflowError) cause;
            }
            if (cause instanceof VirtualMachineError) {
                throw (VirtualMachineError) cause;
            }
            if (cause instanceof ThreadDeath) {
                throw (ThreadDeath) cause;
            }
            if (cause instanceof LinkageError) {
                throw (LinkageError) cause;
            }
        } catch (Throwable throwable) {
            // Every throw in the try lands here and leaves unchanged through rethrowUnchecked.
            throw rethrowUnchecked(throwable);
        }
    }

    // Errors delivered here are ignored
    @Override
    public void a_6(final Object cause) {
    }

    /**
     * The numbers are android.util.Log levels. INFO (4) and above always pass, while DEBUG (3) and
     * VERBOSE (2) pass only when the platform has the tag enabled.
     */
    public boolean isLoggable(final int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void debug(final String message) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    public void verbose(final String message) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
    }

    public void warning(final String message, final Exception exception) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", message, exception);
        }
    }

    @Override
    public Object zza_2() {
        List list = a1_2.a;
        return la_2.r.zza().j();
    }

    /**
     * Erasure means the cast to T is not checked at run time, so any Throwable, checked or not, is
     * thrown without a throws clause. The return type only lets callers write "throw
     * rethrowUnchecked(...)".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable cause) throws T {
        throw (T) cause;
    }
}
