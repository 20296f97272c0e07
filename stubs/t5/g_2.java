package t5;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads (its minified names): AdView (banner). a(request) loads: no ad, so the listener hears "failed to load". */
public final class g_2 extends FrameLayout {
    private c_2 listener;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void a(e_2 request) {
        Main.post(() -> {
            if (listener != null) {
                listener.c(j_2.noFill());
            }
        });
    }
}
