package com.velvatra.filego.Ui.Actvity;

import static com.velvatra.filego.Ui.Actvity.MediaScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.velvatra.filego.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Robolectric tests of the settings screen: each one launches a fresh activity, taps one row
 * through MediaScreens.click and checks what was started. The rate tests cover both the market
 * link and the fallback to the web page when nothing can open the market link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingActivityTest {
    /**
     * The web page link that share puts in its text and that rate falls back to.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.velvatra.filego";

    private Filled_SettingActivity launch() {
        return Robolectric.buildActivity(Filled_SettingActivity.class).setup().get();
    }

    @Test
    public void backFinishes() {
        Filled_SettingActivity activity = launch();
        click(activity, R.id.back_setting);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shareSendsTheStoreLink() {
        Filled_SettingActivity activity = launch();
        click(activity, R.id.lout_share_us);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyPolicyOpensItsPage() {
        Filled_SettingActivity activity = launch();
        click(activity, R.id.lout_privacy_policy);
        assertEquals(Filled_PrivacyPolicy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheMarketPage() {
        Filled_SettingActivity activity = launch();
        click(activity, R.id.lout_rate_us);
        // Without activity checking, Robolectric records any started intent, so the market link is
        // taken first.
        assertEquals(Uri.parse("market://details?id=com.velvatra.filego"), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAMarketApp() {
        Filled_SettingActivity activity = launch();
        // With checking on, only intents that have a registered resolve info can start. The market
        // link therefore fails and the screen opens the web link that the browser entry resolves.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE)), browser);
        click(activity, R.id.lout_rate_us);
        assertEquals(Uri.parse(STORE), shadowOf(activity).getNextStartedActivity().getData());
    }
}
