package crashreport;

/** Stand-in for FirebaseCrashlytics: the component whose presence the start checks. */
public final class CrashReporter {
}
