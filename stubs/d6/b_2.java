package d6;

/** Stand-in for Google Mobile Ads (its minified names): InterstitialAdLoadCallback: b = failed to load, c = loaded. */
public abstract class b_2 {
    public void b(t5.j_2 error) {
    }

    public void c(Object ad) {
    }
}
