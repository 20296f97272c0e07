package ads;

/**
 * Stand-in for Google Mobile Ads (its minified names): NativeAd (a loaded native ad; the stand-in never loads one), and its
 * OnNativeAdLoadedListener.
 */
public final class NativeAdData {
    public final String headline;

    public NativeAdData(String headline) {
        this.headline = headline;
    }

    public String getHeadline() {
        return headline;
    }

    public interface OnLoadedListener {
        void a(NativeAdData ad);
    }
}
