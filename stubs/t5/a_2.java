package t5;

/** Stand-in for Google Mobile Ads (its minified names): AdError: a = code, b = message. */
public class a_2 {
    public final int a;
    public final String b;

    public a_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
