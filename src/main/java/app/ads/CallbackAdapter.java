package app.ads;

/** Full-screen callback of the splash's app-open ad: when the ad closes or cannot show, the splash's callback goes on. */
public final class CallbackAdapter extends k.d {
    public final SplashActivity.AppOpenAdCallback holder;

    public CallbackAdapter(SplashActivity.AppOpenAdCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void a() {
        // Closing and a failure to show end the same way, so the splash always goes on.
        this.holder.callback.onAdClosed();
    }

    @Override
    public final void b(t5.a_2 adError) {
        this.holder.callback.onAdClosed();
    }
}
