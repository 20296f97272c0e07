package t5;

import android.content.Context;

/** Stand-in for Google Mobile Ads (its minified names): AdLoader (native ads). a(request) loads: no ad, so the ad listener hears "failed to load". */
public final class d {
    private final c_2 listener;

    d(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        Main.post(() -> {
            if (listener != null) {
                listener.c(j_2.noFill());
            }
        });
    }

    /** AdLoader.Builder: b = forNativeAd, c = withAdListener, d = withNativeAdOptions, a = build. */
    public static final class a_2 {
        private c_2 listener;

        public a_2(Context context, String adUnitId) {
        }

        public a_2 b(ads.NativeAdData.OnLoadedListener onLoaded) {
            return this;
        }

        public a_2 c(c_2 listener) {
            this.listener = listener;
            return this;
        }

        public a_2 d(w5.d options) {
            return this;
        }

        public d a() {
            return new d(listener);
        }
    }
}
