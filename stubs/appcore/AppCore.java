package appcore;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import crashreport.CrashReporter;

/**
 * Stand-in for Firebase's FirebaseApp (the default app and its components). initialize registers
 * the components the app looks up: the crash reporter (FirebaseCrashlytics).
 */
public final class AppCore {
    private static AppCore instance;
    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private AppCore(Context context) {
        this.context = context;
        components.put(CrashReporter.class, new CrashReporter());
    }

    /**
     * Always builds the app here, whereas FirebaseApp.initializeApp gives null when no options are
     * found in resources.
     */
    public static synchronized AppCore initialize(Context context) {
        if (instance == null) {
            instance = new AppCore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        }
        return instance;
    }

    public static synchronized AppCore getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        return (T) components.get(type);
    }
}
