package t5;

/** Stand-in for Google Mobile Ads (its minified names): LoadAdError. The stand-in has no ads, so every load ends with "no fill". */
public final class j_2 extends a_2 {
    public static final int NO_FILL = 3;

    public j_2(int code, String message) {
        super(code, message);
    }

    public static j_2 noFill() {
        return new j_2(NO_FILL, "No fill.");
    }
}
