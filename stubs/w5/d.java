package w5;

/** Stand-in for Google Mobile Ads (its minified names): NativeAdOptions, built from its Builder. */
public final class d {
    public d(a_2 builder) {
    }

    /** NativeAdOptions.Builder. */
    public static final class a_2 {
    }
}
