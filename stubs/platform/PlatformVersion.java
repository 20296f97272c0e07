/* Stand-in for Google Play services' PlatformVersion check (not served here); this host has no Play services. */
package platform;

public final class PlatformVersion {
    public static boolean isSupported() {
        return false;
    }
}
