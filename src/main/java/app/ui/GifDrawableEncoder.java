/*
 * Gathers unrelated callbacks and static helpers on one class. Most interface methods do nothing
 * or return a fixed value, while c writes a GIF drawable's bytes to a file. The static helpers
 * check a permission together with its app op, post work to the main thread and log errors. A
 * static initializer builds three separate instances and four helper objects.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import b6.p_2;

import d3.k_2;

import d7.cj0;
import d7.hh0;
import d7.is0;
import d7.ly1;
import d7.ms1;
import d7.pu0;
import d7.w11;

import f3.x_2;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import t5.m_2;
import io.reactivex.functions.Consumer;

public final class GifDrawableEncoder
        implements Consumer<Object>, is0, m_2,
        ly1, k_2 {


    @Override
    public void accept(Object throwable) {}


    /**
     * Ignores the options and always returns the SOURCE constant.
     */
    @Override
    public d3.c_2 b(d3.h_2 options) {
        return d3.c_2.SOURCE;
    }


    /**
     * Returns 0 when the permission is granted, -1 when it is denied and -2 when the
     * matching app op is not allowed.
     */
    public static int checkPermission(Context context, String permission) {
        int pid = android.os.Process.myPid();
        int uid = android.os.Process.myUid();
        String callingPackage = context.getPackageName();
        // Checks the plain permission grant for this process first. A result of -1 is
        // PERMISSION_DENIED, so the app op is never consulted for a denied permission.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }

        final String op;
        if (Build.VERSION.SDK_INT >= 23) {
            op = AppOpsManager.permissionToOp(permission);
        } else {
            op = null;
        }
        // permissionToOp exists only from API 23. Older devices, and permissions that have no app
        // op, pass on the grant alone.
        if (op == null) {
            return 0;
        }

        if (callingPackage == null) {
            final String[] packageNames = context.getPackageManager().getPackagesForUid(uid);
            if (packageNames == null || packageNames.length <= 0) {
                return -1;
            }
            callingPackage = packageNames[0];
        }
        int mode = 1;
        // uid came from myUid, so only the package comparison can make this false. That happens
        // when callingPackage was taken from the uid's package list.
        boolean isSelf = android.os.Process.myUid() == uid
                && Objects.equals(context.getPackageName(), callingPackage);

        if (isSelf) {
            if (Build.VERSION.SDK_INT >= 29) {
                final AppOpsManager appOpsManager = z.g_2.c(context);
                // On API 29+ the Binder calling uid is checked first, and the own uid only when
                // that gives 0.
                mode = z.g_2.a(appOpsManager, op, Binder.getCallingUid(), callingPackage);
                if (mode == 0) {
                    mode = z.g_2.a(appOpsManager, op, uid, z.g_2.b(context));
                }
            } else if (Build.VERSION.SDK_INT >= 23) {
                mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, callingPackage);
            }
        } else if (Build.VERSION.SDK_INT >= 23) {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, callingPackage);
        }
        // MODE_ALLOWED is 0, so any other mode, such as 1, maps to -2.
        return (mode == AppOpsManager.MODE_ALLOWED) ? 0 : -2;
    }

    public static void postToMainThread(Runnable runnable) {
        // A zero delay still queues the runnable, so it runs later even when called on the main
        // thread.
        new Handler(Looper.getMainLooper()).postDelayed(runnable, 0L);
    }

    public static void logError(String message, Exception e) {
        if (ms1.a) {
            TextUtils.isEmpty(message);
        }
        // Logs at error level under the OMIDLIB tag whatever the flag holds.
        Log.e("OMIDLIB", message, e);
    }

        @Override
        public Object zza_3() {
            return -1;
        }



        @Override
        public void d_4(Object value) {
        ((p_2) value).a();
        }

        @Override
        public boolean c(Object value, File file, d3.h_2 options) {
            x_2 resource = (x_2) value;
            q3.c_2 drawable = (q3.c_2) resource.get();
            boolean success = false;
            try {
            // The read-only duplicate has its own position, so writing it to the file leaves the
            // source buffer's position unchanged.
            z3.a_2.c(drawable.q.a.a.e().asReadOnlyBuffer(), file);
                success = true;
            } catch (IOException e) {
                // Priority 5 is WARN. A failed write is logged only when that level is enabled,
                // and it returns false.
                if (Log.isLoggable("GifEncoder", 5)) {
                    Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
                }
            }
            return success;
        }
            


        public static final GifDrawableEncoder fallbackInstance;
        public static final w11 encoderRegistry;
        public static final GifDrawableEncoder instance;
        public static final hh0 emptyFactory;
        public static final cj0     emptyBuffer;
        public static final pu0   releaser;
            public static final GifDrawableEncoder defaultInstance;

        static {
            // Each field gets its own new object, so the three instances are distinct.
            GifDrawableEncoder encoder;
            encoder = new GifDrawableEncoder();
            instance = encoder;
            encoder = new GifDrawableEncoder();
            fallbackInstance = encoder;
            encoder = new GifDrawableEncoder();
            defaultInstance = encoder;
            emptyFactory = new hh0(0);
            emptyBuffer =  new cj0(0);
            encoderRegistry = new w11();
            releaser = new pu0(1);
        }

        public GifDrawableEncoder() {
            super();
        }

        /**
         * The int argument is ignored.
         */
        public GifDrawableEncoder(int unused) {}

        @Override
        public void onUserEarnedReward() {}


    }
