package t5;

/** Stand-in for Google Mobile Ads (its minified names): AdListener: b = closed, c = failed to load, d = impression, e = loaded, f = opened. */
public abstract class c_2 {
    public void b() {
    }

    public void c(j_2 error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void onAdClicked() {
    }
}
