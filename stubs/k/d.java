package k;

/** Stand-in for Google Mobile Ads (its minified names): FullScreenContentCallback: a = dismissed, b = failed to show, d = shown. */
public abstract class d {
    public void a() {
    }

    public void b(t5.a_2 error) {
    }

    public void d() {
    }
}
