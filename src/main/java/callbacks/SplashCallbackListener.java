package callbacks;

import com.velvatra.filego.Ui.Actvity.Filled_SplashActivity;

import app.ads.AdManager;

/**
 * Ad close callback for the splash screen. Logs the configured callback
 * flag and moves the splash activity on to the next screen.
 */
public final class SplashCallbackListener implements AdManager.AdCloseCallback {

    public final SplashUpdateCallback splashHolder;

    public SplashCallbackListener(SplashUpdateCallback splashHolder) {
        this.splashHolder = splashHolder;
    }

    @Override
    public void onAdClosed() {
        SplashUpdateCallback holder = this.splashHolder;
        System.out.println("Next callbackCall 1 ===> ");
        // Both branches call navigateToNextScreen, and the flag only changes the log line. callbackFlag
        // must not be null, or equals throws.
        if (AdManager.callbackFlag.equals("0")) {
            System.out.println("callbackCall ===> true ");
            Filled_SplashActivity activity = holder.splashActivity;
            activity.navigateToNextScreen();
        } else {
            System.out.println("callbackCall ===> false ");
            Filled_SplashActivity activity = holder.splashActivity;
            activity.navigateToNextScreen();
        }
    }
}
