package t5;

/** Stand-in for Google Mobile Ads (its minified names): AdRequest, built from its Builder. */
public final class e_2 {
    public e_2(a_2 builder) {
    }

    /** AdRequest.Builder. */
    public static final class a_2 {
    }
}
