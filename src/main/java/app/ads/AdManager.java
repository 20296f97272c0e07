/*
 * Runs an ad waterfall for banners, native slots and interstitials across several ad networks and
 * a list of promoted apps. All of it is driven by a JSON config stored under the "response"
 * preference. The constructor and loadConfig copy that config into static fields and back into
 * separate preference keys. The show methods read those keys to build a queue of platforms for
 * each format, and the queue's head is tried first. Each attempt either displays an ad or calls a
 * next...Platform method, which drops the head and tries the new head until the queue is empty.
 * Interstitial requests end by running the static adCloseCallback through clearAppOpenCallback.
 */
package app.ads;

import a6.u2_2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.velvatra.filego.MyApps;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import nativeads.CompactNativeLoadedListener;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdManager {
    /**
     * The fields from blink through furi are copied from the EXTRA_DATA object by the constructor
     * and by loadConfig. Nothing in this class reads them back.
     */
    public static int blink;
    public static int blinkTime;
    public static String extraPage = "";
    public static int vPage;
    public static String gameId = "";
    public static String adsNative = "";
    public static int flag;
    public static String furi = "";
    /** Only changes what the splash's close callback logs. */
    public static String callbackFlag = "";
    /**
     * The preferences file named after the package, assigned only in the constructor. Static
     * helpers that read it, such as getRotatingPlacementId and getSequentialInterstitialId, need
     * an AdManager to have been built first, because until then this field is null.
     */
    public static SharedPreferences preferences;
    /**
     * Replaced by each constructor run and each getInstance call, so it follows the latest caller.
     * The Unity banner and Unity interstitial paths cast it to Activity, and the interstitial
     * loading dialog is built from it.
     */
    public static Context appContext;
    /**
     * The continuation for the current interstitial request. showInterstitialAd stores it. Every
     * place that runs it nulls it right afterwards, so a stored callback runs at most once:
     * clearAppOpenCallback, the fallback branch in showInterstitialAd and the end of loadConfig.
     */
    public static AdCloseCallback adCloseCallback;
    /**
     * The shared manager, created lazily by getInstance. Building another AdManager directly
     * reloads all the static fields as well.
     */
    public static AdManager instance;
    /**
     * These counters start at -1 so that the first show call raises them to 0 and, in alternating
     * mode, picks the first entry of the alternate list. showNative and showNativeCompact share
     * nativeRequestCount.
     */
    public static int bannerRequestCount = -1;
    public static int nativeRequestCount = -1;
    public static int interstitialRequestCount = -1;
    /**
     * The number of interstitial requests per shown ad, read from app_mainClickCntSwAd. With a
     * value of 3, the first two calls only move clickCounter from 1 to 2 and from 2 to 3. The
     * third call finds the two equal, shows an ad and resets the counter to 1.
     */
    public static int clickThreshold;
    /**
     * It starts at 1, so a threshold of 1 lets every call through. nextInterstitialPlatform sets
     * it to clickThreshold so that a fallback platform passes the gate within the same request.
     */
    public static int clickCounter = 1;
    public static String privacyPolicyLink = "";
    public static int updateAppDialogStatus;
    public static int redirectOtherAppStatus;
    /**
     * The master switch, 1 until a config says otherwise. A value of 0 makes showInterstitialAd
     * run its callback at once, and it stops showBanner, showNative, showNativeCompact and
     * preloadInterstitials from requesting anything.
     */
    public static int adShowStatus = 1;
    public static int mainClickCount;
    public static int innerClickCount;
    /**
     * There are five id slots per format and network. The config fills slot 0, and loadConfig also
     * fills slot 1 of admobInterstitialIds from the Admob1 section. The rotation and sequential
     * helpers skip empty slots.
     */
    public static String[] admobBannerIds = {"", "", "", "", ""};
    public static String[] admobInterstitialIds = {"", "", "", "", ""};
    public static String[] admobNativeIds = {"", "", "", "", ""};
    public static String[] facebookInterstitialIds = {"", "", "", "", ""};
    public static String[] facebookBannerIds = {"", "", "", "", ""};
    public static String[] facebookNativeBannerIds = {"", "", "", "", ""};
    public static String[] facebookNativeIds = {"", "", "", "", ""};
    public static String startAppId = "";
    public static String unityAppId = "";
    /**
     * Per-network switches read from each PLACEMENT section's ad_showAdStatus. The dispatch
     * methods try a network only when its status is exactly 1, while the individual show helpers
     * treat any non-zero value as enabled.
     */
    public static int admobAdStatus = 0;
    public static int facebookAdStatus = 0;
    public static int startAppAdStatus = 0;
    public static int unityAdStatus = 0;
    public static int customAdStatus = 0;
    /**
     * The ad_loadAdIdsType value for each network. With 0 or 2 the dispatchers swap the current id
     * for a rotated one. With 2, interstitials walk the ids in order through
     * getSequentialInterstitialId. loadFacebookInterstitial forces rotation only for 0.
     */
    public static int admobLoadIdsType = 0;
    public static int facebookLoadIdsType = 0;
    /**
     * A cache of AdEntry objects parsed from the ad_pref preferences by getCustomAd. It is
     * reloaded only while it is empty.
     */
    public static ArrayList customAds = new ArrayList<>();
    /**
     * The rotation position for each custom format. The banner, native banner and native paths
     * advance their index after attaching an entry. getCustomAd takes the index modulo the number
     * of matching entries.
     */
    public static int customBannerIndex = 0;
    public static int customNativeBannerIndex = 0;
    public static int customNativeIndex = 0;
    public static int customInterstitialIndex = 0;
    /**
     * Set when loadAdmobInterstitial's load override delivers an ad, and cleared by its error
     * override. showInterstitialPlatform shows the loading dialog only when this is non-null;
     * otherwise it starts a load and moves on.
     */
    public d6.a_2 admob_interstitialAd;
    /**
     * The placement ids for the current request. showBanner, showNative and showNativeCompact set
     * them from their arguments, and the dispatchers may overwrite them with rotated ids, so each
     * one holds the id of the latest attempt.
     */
    public String admobBannerId;
    public String facebookNativeBannerId;
    public String facebookBannerId;
    public String admobNativeId;
    public String facebookNativeId;
    /**
     * The Facebook interstitial from the last loadFacebookInterstitial call.
     * showInterstitialPlatform shows it only after isAdLoaded returns true and otherwise reloads
     * it.
     */
    public InterstitialAd interstitial;
    /**
     * Rebuilt on every showInterstitialPlatform call. It is shown before an ad is displayed and
     * dismissed on the click-gate skip path.
     */
    public Dialog interstitialDialog;
    /**
     * Holds the editor for the app-open and Admob1 ids. Keeping it in a field lets the
     * JSONException handler in loadConfig commit whatever was put before the failure.
     */
    public SharedPreferences.Editor editor;
    /**
     * These start as empty strings so that preloadInterstitials can compare them with equals
     * before any load has set them.
     */
    public String admobInterstitialId = "";
    public String facebookInterstitialId = "";
    /**
     * The waterfall queues, with index 0 as the platform being tried. Each show call rebuilds its
     * queue. The next...Platform methods remove the head before trying the new one, so a request
     * ends when its list is empty. Callbacks from an earlier request act on whichever list is
     * current at that moment.
     */
    public ArrayList<String> bannerPlatforms = new ArrayList<>();
    public ArrayList<String> nativePlatforms = new ArrayList<>();
    public ArrayList<String> interstitialPlatforms = new ArrayList<>();
    /**
     * The placement name passed to UnityAds.show for interstitials.
     */
    public String unityInterstitialPlacement = "Interstitial_Android";

    public AdManager(Context context) {
        appContext = context;
        // Mode 0 is Context.MODE_PRIVATE. The file is named after the package, and loadConfig and
        // every static helper read the same file.
        SharedPreferences sharedPreferences = context.getSharedPreferences(context.getPackageName(), 0);
        preferences = sharedPreferences;
        String string = sharedPreferences.getString("response", "");
        // The rotation counters restart at 0 whenever a manager is built. The first
        // getRotatingPlacementId call after that therefore uses count 1, which selects the second
        // id when two are set and the only id when one is set.
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt("count_admob_B", 0);
        edit.putInt("count_admob_I", 0);
        edit.putInt("count_admob_N", 0);
        edit.putInt("count_facebook_B", 0);
        edit.putInt("count_facebook_NB", 0);
        edit.putInt("count_facebook_I", 0);
        edit.putInt("count_facebook_N", 0);
        edit.commit();
        // An empty stored response leaves every field at its default. adShowStatus stays 1, but
        // every network status stays 0.
        if (!string.isEmpty()) {
            try {
                JSONObject jSONObject = new JSONObject(string);
                JSONObject settings = jSONObject.getJSONObject("APP_SETTINGS");
                // Values whose results are dropped are still read, because getString and getInt
                // throw on a missing key. Any missing key jumps to the catch and leaves all later
                // fields with their previous values.
                settings.getString("app_accountLink");
                privacyPolicyLink = settings.getString("app_privacyPolicyLink");
                updateAppDialogStatus = settings.getInt("app_updateAppDialogStatus");
                redirectOtherAppStatus = settings.getInt("app_redirectOtherAppStatus");
                settings.getInt("app_dialogBeforeAdShow");
                adShowStatus = settings.getInt("app_adShowStatus");
                mainClickCount = settings.getInt("app_mainClickCntSwAd");
                // clickThreshold and mainClickCount come from the same key.
                clickThreshold = settings.getInt("app_mainClickCntSwAd");
                innerClickCount = settings.getInt("app_innerClickCntSwAd");
                boolean appOpenAdStatus = settings.getInt("app_AppOpenAdStatus") == 1;
                // The settings are committed before any PLACEMENT section is read, so they stay
                // saved even if a later section is missing.
                SharedPreferences.Editor edit2 = preferences.edit();
                edit2.putString("app_name", settings.getString("app_name"));
                edit2.putString("app_logo", settings.getString("app_logo"));
                edit2.putString("app_privacyPolicyLink", privacyPolicyLink);
                edit2.putInt("app_updateAppDialogStatus", updateAppDialogStatus);
                edit2.putString("app_versionCode", settings.getString("app_versionCode"));
                edit2.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                edit2.putString("app_newPackageName", settings.getString("app_newPackageName"));
                edit2.putInt("app_adShowStatus", adShowStatus);
                edit2.putInt("app_howShowAdInterstitial", settings.getInt("app_howShowAdInterstitial"));
                edit2.putString("app_adPlatformSequenceInterstitial", settings.getString("app_adPlatformSequenceInterstitial"));
                edit2.putString("app_alernateAdShowInterstitial", settings.getString("app_alernateAdShowInterstitial"));
                edit2.putInt("app_howShowAdNative", settings.getInt("app_howShowAdNative"));
                edit2.putString("app_adPlatformSequenceNative", settings.getString("app_adPlatformSequenceNative"));
                edit2.putString("app_alernateAdShowNative", settings.getString("app_alernateAdShowNative"));
                edit2.putInt("app_howShowAdBanner", settings.getInt("app_howShowAdBanner"));
                edit2.putString("app_adPlatformSequenceBanner", settings.getString("app_adPlatformSequenceBanner"));
                edit2.putString("app_alernateAdShowBanner", settings.getString("app_alernateAdShowBanner"));
                edit2.putInt("app_mainClickCntSwAd", mainClickCount);
                edit2.putInt("app_innerClickCntSwAd", innerClickCount);
                edit2.putBoolean("app_AppOpenAdStatus", appOpenAdStatus);
                edit2.commit();
                // Only slot 0 of each id array is filled here. The Admob1 section is read only by
                // loadConfig.
                JSONObject jSONObject2 = jSONObject.getJSONObject("PLACEMENT").getJSONObject("Admob");
                admobAdStatus = jSONObject2.getInt("ad_showAdStatus");
                admobLoadIdsType = jSONObject2.getInt("ad_loadAdIdsType");
                jSONObject2.getString("AppID");
                admobBannerIds[0] = jSONObject2.getString("Banner1");
                admobInterstitialIds[0] = jSONObject2.getString("Interstitial1");
                admobNativeIds[0] = jSONObject2.getString("Native1");
                JSONObject extraData = jSONObject.getJSONObject("EXTRA_DATA");
                extraData.getString("ads");
                adsNative = extraData.getString("adsnative");
                blink = extraData.getInt("blink");
                blinkTime = extraData.getInt("blink_time");
                extraPage = extraData.getString("extrapage");
                vPage = extraData.getInt("vpage");
                extraData.getString("qureka");
                gameId = extraData.getString("gameid");
                extraData.getString("vlink");
                extraData.getString("vid");
                extraData.getString("vpn_btn");
                extraData.getString("spin");
                extraData.getString("diamond");
                extraData.getString("vc");
                extraData.getString("ads_btn");
                flag = extraData.getInt("flag");
                furi = extraData.getString("furi");
                extraData.getString("onesignal");
                JSONObject jSONObject3 = jSONObject.getJSONObject("PLACEMENT").getJSONObject("Facebookaudiencenetwork");
                facebookAdStatus = jSONObject3.getInt("ad_showAdStatus");
                facebookLoadIdsType = jSONObject3.getInt("ad_loadAdIdsType");
                facebookBannerIds[0] = jSONObject3.getString("Banner1");
                facebookNativeBannerIds[0] = jSONObject3.getString("NativeBanner1");
                facebookInterstitialIds[0] = jSONObject3.getString("Interstitial1");
                facebookNativeIds[0] = jSONObject3.getString("Native1");
                // StartApp values are read only here; loadConfig leaves startAppAdStatus and
                // startAppId as the constructor set them.
                JSONObject jSONObject4 = jSONObject.getJSONObject("PLACEMENT").getJSONObject("StartApp");
                startAppAdStatus = jSONObject4.getInt("ad_showAdStatus");
                startAppId = jSONObject4.getString("AppID");
                JSONObject jSONObject5 = jSONObject.getJSONObject("PLACEMENT").getJSONObject("Unity");
                unityAdStatus = jSONObject5.getInt("ad_showAdStatus");
                unityAppId = jSONObject5.getString("AppID");
                customAdStatus = jSONObject.getJSONObject("PLACEMENT").getJSONObject("MyCustomAds").getInt("ad_showAdStatus");
            } catch (Exception e) {
                // An invalid or incomplete stored config is ignored.
            }
        }
    }

    /**
     * Static counterpart of the loading in loadAdmobInterstitial, called from that method's error
     * override. It records adUnitId on the given manager. It then passes the activity, the id, a
     * t5.e_2 built from a fresh t5.e_2.a_2 and an AdLoadCallback to d6.a_2.b.
     */
    public static void preloadAdmobInterstitial(AdManager manager, Activity activity, String adUnitId) {
        Log.e("=====", "loadAdmobInterstitial: ");
        System.out.println("loadAdmobInterstitial: ====>  ");
        manager.admobInterstitialId = adUnitId;
        t5.e_2.a_2 requestBuilder = new t5.e_2.a_2();
        d6.a_2.b(activity, adUnitId, new t5.e_2(requestBuilder), new AdLoadCallback(manager, activity));
    }

    /**
     * Returns the first ("First") or the next ("Next") interstitial id of a platform
     * and stores the remaining ids for later calls.
     */
    public static String getSequentialInterstitialId(String platform, String mode) {
        boolean first = mode.equals("First");
        String id = "";
        // First mode returns slot 0 as it is, even when empty, and saves slots 1 to 4 for later
        // Next calls. Example: slots {"a","","b","c",""} return "a" and save "b,c".
        if (first) {
            SharedPreferences.Editor edit = preferences.edit();
            if (platform.equals("Admob")) {
                String[] ids = admobInterstitialIds;
                id = ids[0];
                edit.putString("ADMOB_I", joinRemainingIds(ids));
            } else if (platform.equals("Facebookaudiencenetwork")) {
                String[] ids = facebookInterstitialIds;
                id = ids[0];
                edit.putString("FACEBOOK_I", joinRemainingIds(ids));
            }
            // The editor is committed even when the platform matched nothing; it then holds no
            // changes and the result stays empty.
            edit.commit();
        } else if (mode.equals("Next")) {
            SharedPreferences.Editor edit = preferences.edit();
            if (platform.equals("Admob")) {
                String string = preferences.getString("ADMOB_I", "");
                if (!string.isEmpty()) {
                    String[] ids = string.split(",");
                    id = ids[0];
                    edit.putString("ADMOB_I", joinRemainingIds(ids));
                }
            } else if (platform.equals("Facebookaudiencenetwork")) {
                String string = preferences.getString("FACEBOOK_I", "");
                if (!string.isEmpty()) {
                    String[] ids = string.split(",");
                    id = ids[0];
                    edit.putString("FACEBOOK_I", joinRemainingIds(ids));
                }
            }
            edit.commit();
        }
        return id;
    }

    public static AdManager getInstance(Context context) {
        // appContext is updated before the null check, so each call retargets it even when the
        // existing instance is returned. That instance keeps the preferences from its first
        // construction.
        appContext = context;
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    /**
     * Returns the promoted-app entry to show for a format, or null when none matches. On first use
     * it fills the cache. It keeps the entries whose comma-separated adFormat names the format,
     * then picks the one at that format's rotation index modulo the number of matches.
     */
    public static AdEntry getCustomAd(String format) {
        int size = customAds.size();
        int i = 0;
        if (size == 0) {
            ArrayList arrayList = new ArrayList<>();
            // The list lives in a separate private file, ad_pref, under Advertise_List. An empty
            // or malformed string goes to the JSONException handler, and any entries parsed before
            // the error are kept.
            SharedPreferences sharedPreferences = appContext.getSharedPreferences("ad_pref", 0);
            try {
                JSONArray jSONArray = new JSONArray(sharedPreferences.getString("Advertise_List", ""));
                for (int i3 = 0; i3 < jSONArray.length(); i3++) {
                    JSONObject jSONObject = jSONArray.getJSONObject(i3);
                    AdEntry entry = new AdEntry();
                    jSONObject.getInt("ad_id");
                    entry.appName = jSONObject.getString("app_name");
                    entry.packageName = jSONObject.getString("app_packageName");
                    entry.logo = jSONObject.getString("app_logo");
                    entry.banner = jSONObject.getString("app_banner");
                    entry.shortDescription = jSONObject.getString("app_shortDecription");
                    entry.rating = jSONObject.getString("app_rating");
                    entry.downloads = jSONObject.getString("app_download");
                    entry.adFormat = jSONObject.getString("app_AdFormat");
                    entry.buttonName = jSONObject.getString("app_buttonName");
                    arrayList.add(entry);
                }
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
            // If nothing was parsed, customAds stays empty, and the next call reads the
            // preferences again.
            customAds = arrayList;
        }
        ArrayList arrayList2 = new ArrayList<>();
        if (customAds.size() != 0) {
            for (int i4 = 0; i4 < customAds.size(); i4++) {
                // Formats are matched exactly after splitting on commas. For example,
                // "Banner,Native" serves both Banner and Native, but a name with spaces around it
                // does not match.
                if (!((AdEntry) customAds.get(i4)).adFormat.isEmpty() && Arrays.asList(((AdEntry) customAds.get(i4)).adFormat.split(",")).contains(format)) {
                    arrayList2.add((AdEntry) customAds.get(i4));
                }
            }
        }
        int index;
        if (format.equals("Banner")) {
            index = customBannerIndex;
        } else if (format.equals("NativeBanner")) {
            index = customNativeBannerIndex;
        } else if (format.equals("Native")) {
            index = customNativeIndex;
        } else if (format.equals("Interstitial")) {
            index = customInterstitialIndex;
        } else {
            // AppOpen and any unknown format use index 0, so they always get the first matching
            // entry.
            format.equals("AppOpen");
            index = 0;
        }
        AdEntry entry = null;
        if (arrayList2.size() != 0) {
            // The loop runs up to and including the size. index % size is always below the size,
            // so exactly one position matches and get stays in range. Example: three matches with
            // customNativeIndex 4 give 4 % 3 = 1, the second entry.
            for (; i <= arrayList2.size(); i++) {
                if (index % arrayList2.size() == i) {
                    entry = (AdEntry) arrayList2.get(i);
                }
            }
        }
        return entry;
    }

    /** Picks a placement id in rotation, advancing a stored counter per platform and format. */
    public static String getRotatingPlacementId(String platform, String type) {
        // The counter is raised and committed before an id is chosen, so every call advances the
        // rotation even when no id is configured. A platform or type that matches no branch leaves
        // count at 0 and all ids empty, which gives an empty string.
        SharedPreferences.Editor edit = preferences.edit();
        String id = "";
        String[] ids = {"", "", "", "", ""};
        int count;
        if (platform.equals("Admob")) {
            if (type.equals("B")) {
                ids = admobBannerIds;
                count = preferences.getInt("count_admob_B", 0) + 1;
                edit.putInt("count_admob_B", count);
            } else if (type.equals("I")) {
                ids = admobInterstitialIds;
                count = preferences.getInt("count_admob_I", 0) + 1;
                edit.putInt("count_admob_I", count);
            } else if (type.equals("N")) {
                ids = admobNativeIds;
                count = preferences.getInt("count_admob_N", 0) + 1;
                edit.putInt("count_admob_N", count);
            } else {
                count = 0;
            }
        } else if (platform.equals("Facebookaudiencenetwork")) {
            if (type.equals("B")) {
                ids = facebookBannerIds;
                count = preferences.getInt("count_facebook_B", 0) + 1;
                edit.putInt("count_facebook_B", count);
            } else if (type.equals("I")) {
                ids = facebookInterstitialIds;
                count = preferences.getInt("count_facebook_I", 0) + 1;
                edit.putInt("count_facebook_I", count);
            } else if (type.equals("N")) {
                ids = facebookNativeIds;
                count = preferences.getInt("count_facebook_N", 0) + 1;
                edit.putInt("count_facebook_N", count);
            } else if (type.equals("NB")) {
                ids = facebookNativeBannerIds;
                count = preferences.getInt("count_facebook_NB", 0) + 1;
                edit.putInt("count_facebook_NB", count);
            } else {
                count = 0;
            }
        } else {
            count = 0;
        }
        edit.commit();
        ArrayList arrayList = new ArrayList<>();
        // Empty slots are dropped first, so the modulo runs only over configured ids. Example:
        // banner slots {"x","","y","",""} give [x, y]. A stored count of 0 becomes 1 and picks y;
        // the next call gets 2 and picks x.
        for (int i3 = 0; i3 < ids.length; i3++) {
            if (!ids[i3].isEmpty()) {
                arrayList.add(ids[i3]);
            }
        }
        if (arrayList.size() != 0) {
            // There are at most five ids, so these five branches cover every non-negative
            // remainder.
            if (count % arrayList.size() == 0) {
                id = (String) arrayList.get(0);
            } else if (count % arrayList.size() == 1) {
                id = (String) arrayList.get(1);
            } else if (count % arrayList.size() == 2) {
                id = (String) arrayList.get(2);
            } else if (count % arrayList.size() == 3) {
                id = (String) arrayList.get(3);
            } else if (count % arrayList.size() == 4) {
                id = (String) arrayList.get(4);
            }
        }
        return id;
    }

    /** Joins all non-empty ids after the first one with commas. */
    public static String joinRemainingIds(String[] ids) {
        String str2 = "";
        // Slot 0 is always skipped. Example: {"a","","b","c",""} yields "b,c", and an array with
        // only slot 0 set yields an empty string.
        for (int i = 1; i < ids.length; i++) {
            if (!ids[i].isEmpty()) {
                if (str2.isEmpty()) {
                    str2 = ids[i];
                } else {
                    str2 = str2 + "," + ids[i];
                }
            }
        }
        return str2;
    }

    /**
     * Releases the caller of an interstitial request and clears the field, so repeat calls do
     * nothing. It is called when the click gate skips, when the interstitial queue runs out, and
     * after a Facebook interstitial is dismissed.
     */
    public static void clearAppOpenCallback() {
        AdCloseCallback callback = adCloseCallback;
        if (callback != null) {
            callback.onAdClosed();
            adCloseCallback = null;
        }
    }

    /**
     * The large native path for the "Admob" platform. It reads admobNativeId, which showNative or
     * showNativeCompact must have set. With no preloaded MyApps.rewardedAdLarge and a non-null
     * group, it starts a load for group. Otherwise it inflates the preloaded ad and then loads
     * another. An empty id or a zero status continues through nextNativePlatform.
     */
    public final void showAdmobNative(ViewGroup group) {
        if (!admobNativeId.isEmpty() && admobAdStatus != 0) {
            // The else branch also runs when group is null. The inflate and the following reload
            // each have their own catch, so a failed inflate still starts the reload.
            if (MyApps.rewardedAdLarge == null && group != null) {
                try {
                    loadAdmobNative(group, admobNativeId);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                System.out.println("google_unifiedNativeAd1 ===>  1 null");
            } else {
                try {
                    System.out.println("google_unifiedNativeAd1 ===> 1 preload");
                    try {
                        new NativeAdInflater(appContext).inflateAdmobNative(group, MyApps.rewardedAdLarge);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    try {
                        loadAdmobNative(group, admobNativeId);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
            System.out.println("showAdmobNative ===>");
            System.out.println("showAdmobNative ===>");
            return;
        }
        nextNativePlatform(group);
    }

    /**
     * The same flow as showAdmobNative, using MyApps.rewardedAd, inflateAdmobNativeSafe and the
     * small loader. The fallback goes through nextNativeSmallPlatform, which keeps the queue on
     * loadNativePlatform.
     */
    public final void showAdmobNativeSmall(ViewGroup group) {
        if (!admobNativeId.isEmpty() && admobAdStatus != 0) {
            if (MyApps.rewardedAd == null && group != null) {
                try {
                    loadAdmobNativeSmall(group, admobNativeId);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                System.out.println("google_unifiedNativeAd1 ===>  1 null");
            } else {
                try {
                    System.out.println("google_unifiedNativeAd1 ===> 1 preload");
                    try {
                        new NativeAdInflater(appContext).inflateAdmobNativeSafe(group, MyApps.rewardedAd);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    try {
                        loadAdmobNativeSmall(group, admobNativeId);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
            System.out.println("showAdmobNative ===>");
            return;
        }
        nextNativeSmallPlatform(group);
    }

    /**
     * The compact counterpart, using MyApps.nativeAdCompact and loadAdmobNativeCompact. Its
     * fallback stays on the compact dispatcher through nextNativeCompactPlatform.
     */
    public final void showAdmobNativeCompact(ViewGroup group) {
        if (!admobNativeId.isEmpty() && admobAdStatus != 0) {
            if (MyApps.nativeAdCompact == null && group != null) {
                try {
                    loadAdmobNativeCompact(group, admobNativeId);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                System.out.println("google_unifiedNativeAd ===>  1 null");
            } else {
                try {
                    System.out.println("google_unifiedNativeAd ===> 1 preload");
                    try {
                        // The preloaded compact ad is inflated first, and a fresh load follows so
                        // that the next compact slot can reuse a loaded ad.
                        new NativeAdInflater(appContext).inflateAdmobNativeCompact(group, MyApps.nativeAdCompact);
                    } catch (Exception e3) {
                        e3.printStackTrace();
                    }
                    try {
                        loadAdmobNativeCompact(group, admobNativeId);
                    } catch (Exception e4) {
                        e4.printStackTrace();
                    }
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
            return;
        }
        nextNativeCompactPlatform(group);
    }

    /**
     * Starts a banner waterfall for group with the two given ids. Unlike the native and
     * interstitial entry points, it first needs an active network connection. With no connection,
     * or with ads switched off, nothing is requested and bannerPlatforms keeps its previous
     * contents.
     */
    public final void showBanner(ViewGroup group, String admobId, String facebookId) {
        this.admobBannerId = admobId;
        this.facebookBannerId = facebookId;
        // getSystemService("connectivity") returns the ConnectivityManager, and
        // getActiveNetworkInfo returns null when there is no active network.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) appContext.getSystemService("connectivity"))
                .getActiveNetworkInfo();
        if ((activeNetworkInfo != null && activeNetworkInfo.isConnected() ? 1 : 0) != 0 && adShowStatus != 0) {
            bannerRequestCount++;
            // With how 0, the sequence list becomes the queue. With how 1, one alternate platform
            // goes first and the sequence is appended. Any other value, or an empty list for the
            // chosen mode, leaves the queue empty, so nothing is shown.
            int how = preferences.getInt("app_howShowAdBanner", 0);
            String string = preferences.getString("app_adPlatformSequenceBanner", "");
            String string2 = preferences.getString("app_alernateAdShowBanner", "");
            this.bannerPlatforms = new ArrayList<>();
            if (how == 0 && !string.isEmpty()) {
                String[] split = string.split(",");
                for (int i2 = 0; i2 < split.length; i2++) {
                    this.bannerPlatforms.add(split[i2]);
                }
            } else if (how == 1 && !string2.isEmpty()) {
                String[] split = string2.split(",");
                // Only the index bannerRequestCount % length can match, and only while that index
                // is at most 10. Example: alternate "Admob,Facebookaudiencenetwork" with the
                // counter at 1 picks Facebookaudiencenetwork.
                for (int i2 = 0; i2 <= 10; i2++) {
                    if (bannerRequestCount % split.length == i2) {
                        this.bannerPlatforms.add(split[i2]);
                    }
                }
                // Continuing the example, the sequence "Admob,Facebookaudiencenetwork,MyCustomAds"
                // appends Admob and MyCustomAds, giving [Facebookaudiencenetwork, Admob,
                // MyCustomAds]. Only entries equal to the chosen head are skipped.
                String[] sequence = string.split(",");
                for (int i2 = 0; i2 < sequence.length; i2++) {
                    if (this.bannerPlatforms.size() != 0 && !this.bannerPlatforms.get(0).equals(sequence[i2])) {
                        this.bannerPlatforms.add(sequence[i2]);
                    }
                }
            }
            if (this.bannerPlatforms.size() != 0) {
                loadBannerPlatform(group, this.bannerPlatforms.get(0));
            }
        }
    }

    /**
     * Loads an Audience Network banner of BANNER_HEIGHT_50 with facebookBannerId, which showBanner
     * or a dispatcher must have set. The view is attached only once it has loaded, after group is
     * cleared. An error clears group and continues the banner queue, and a blank id or zero status
     * skips straight there.
     */
    public final void showFacebookBanner(ViewGroup container) {
        if (!facebookBannerId.isEmpty() && facebookAdStatus != 0) {
            AdView adView = new AdView(appContext, facebookBannerId, AdSize.BANNER_HEIGHT_50);
            AdListener listener = new AdListener() {
                @Override
                public final void onAdLoaded(Ad ad) {
                    container.removeAllViews();
                    container.addView(adView);
                }

                @Override
                public final void onError(Ad ad, AdError adError) {
                    container.removeAllViews();
                    AdManager.this.nextBannerPlatform(container);
                }

                @Override
                public final void onAdClicked(Ad ad) {
                }

                @Override
                public final void onLoggingImpression(Ad ad) {
                }
            };
            // The listener goes in through the load config. The view exists before the outcome is
            // known and is added to the container only by onAdLoaded.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(listener).build());
            return;
        }
        nextBannerPlatform(container);
    }

    /**
     * Loads an Audience Network native ad for facebookNativeId and inflates it into container
     * through NativeAdInflater. Errors continue through nextNativePlatform, the large-native
     * dispatch, whichever entry point started the request.
     */
    public final void showFacebookNative(ViewGroup container) {
        if (!facebookNativeId.isEmpty() && facebookAdStatus != 0) {
            NativeAd nativeAd = new NativeAd(appContext, facebookNativeId);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new NativeAdListener() {
                @Override
                public final void onError(Ad ad, AdError adError) {
                    AdManager.this.nextNativePlatform(container);
                }

                @Override
                public final void onAdLoaded(Ad ad) {
                    NativeAd loaded = nativeAd;
                    // Inflation happens only when the callback reports this same NativeAd
                    // instance.
                    if (loaded != null && loaded == ad) {
                        new NativeAdInflater(AdManager.appContext).inflateFacebookNative(loaded, container);
                    }
                }

                @Override
                public final void onAdClicked(Ad ad) {
                }

                @Override
                public final void onLoggingImpression(Ad ad) {
                }

                @Override
                public final void onMediaDownloaded(Ad ad) {
                }
            }).build());
            return;
        }
        nextNativePlatform(container);
    }

    /**
     * Starts an interstitial request. callback is where the caller continues; it normally runs
     * when the request ends, not when this method returns. When ads are off, or when the
     * configured mode yields no order, it runs right away.
     */
    public final void showInterstitialAd(Context context, AdCloseCallback callback) {
        adCloseCallback = callback;
        if (adShowStatus == 0) {
            callback.onAdClosed();
            adCloseCallback = null;
        } else {
            interstitialRequestCount++;
            // The queue is built as in showBanner, using the interstitial keys and counter. When
            // neither mode applies, the callback is released here so the caller is not left
            // waiting.
            int how = preferences.getInt("app_howShowAdInterstitial", 0);
            String string = preferences.getString("app_adPlatformSequenceInterstitial", "");
            String string2 = preferences.getString("app_alernateAdShowInterstitial", "");
            this.interstitialPlatforms = new ArrayList<>();
            if (how == 0 && !string.isEmpty()) {
                String[] split = string.split(",");
                for (int i2 = 0; i2 < split.length; i2++) {
                    this.interstitialPlatforms.add(split[i2]);
                }
            } else if (how == 1 && !string2.isEmpty()) {
                String[] split = string2.split(",");
                for (int i2 = 0; i2 <= 10; i2++) {
                    if (interstitialRequestCount % split.length == i2) {
                        this.interstitialPlatforms.add(split[i2]);
                    }
                }
                String[] sequence = string.split(",");
                for (int i2 = 0; i2 < sequence.length; i2++) {
                    if (this.interstitialPlatforms.size() != 0 && !this.interstitialPlatforms.get(0).equals(sequence[i2])) {
                        this.interstitialPlatforms.add(sequence[i2]);
                    }
                }
            } else {
                AdCloseCallback pending = adCloseCallback;
                if (pending != null) {
                    pending.onAdClosed();
                    adCloseCallback = null;
                }
            }
            if (this.interstitialPlatforms.size() != 0) {
                showInterstitialPlatform(context, this.interstitialPlatforms.get(0));
            }
        }
    }

    /**
     * Shows the next promoted-app entry tagged Banner, using filled_banner_layout. The view is
     * attached at once, but the logo loads asynchronously, so an image failure arrives later; it
     * then clears group and continues the banner queue. Returning false from both Glide callbacks
     * leaves Glide's own handling of the target in place.
     */
    public final void showCustomBanner(ViewGroup container) {
        AdEntry entry = getCustomAd("Banner");
        if (entry != null) {
            View view = LayoutInflater.from(appContext).inflate(com.velvatra.filego.R.layout.filled_banner_layout, container, false);
            ImageView iconView = (ImageView) view.findViewById(com.velvatra.filego.R.id.icon);
            TextView primaryView = (TextView) view.findViewById(com.velvatra.filego.R.id.primary);
            TextView secondaryView = (TextView) view.findViewById(com.velvatra.filego.R.id.secondary);
            Button button = (Button) view.findViewById(com.velvatra.filego.R.id.cta);
            Glide.with(appContext).load(entry.logo).diskCacheStrategy(DiskCacheStrategy.ALL).listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    container.removeAllViews();
                    AdManager.this.nextBannerPlatform(container);
                    return false;
                }
            }).into(iconView);
            primaryView.setText(entry.appName);
            secondaryView.setText(entry.shortDescription);
            button.setText(entry.buttonName);
            button.setOnClickListener(new BannerClickListener(entry));
            container.removeAllViews();
            container.addView(view);
            // The index advances as soon as the entry is attached, whether or not its logo loads,
            // so the next call shows the following matching entry.
            customBannerIndex++;
        } else {
            nextBannerPlatform(container);
        }
    }

    /**
     * The native layout counterpart of showCustomBanner. Only a failure of the large banner image
     * sends the request on to nextNativePlatform. The logo loads without a listener, so a failed
     * logo does not change the flow. Both the button and the icon open the entry's link.
     */
    public final void showCustomNative(ViewGroup container) {
        AdEntry entry = getCustomAd("Native");
        if (entry != null) {
            View view = LayoutInflater.from(appContext)
                    .inflate(com.velvatra.filego.R.layout.filled_cust_native_layout, container, false);
            ImageView mediaView = (ImageView) view.findViewById(com.velvatra.filego.R.id.media_view);
            ImageView iconView = (ImageView) view.findViewById(com.velvatra.filego.R.id.icon);
            TextView textView = (TextView) view.findViewById(com.velvatra.filego.R.id.primary);
            TextView textView2 = (TextView) view.findViewById(com.velvatra.filego.R.id.body);
            TextView textView3 = (TextView) view.findViewById(com.velvatra.filego.R.id.txt_rate);
            TextView textView4 = (TextView) view.findViewById(com.velvatra.filego.R.id.txt_download);
            Button button = (Button) view.findViewById(com.velvatra.filego.R.id.cta);
            textView.setText(entry.appName);
            textView2.setText(entry.shortDescription);
            textView3.setText(entry.rating);
            textView4.setText(entry.downloads);
            button.setText(entry.buttonName);
            button.setOnClickListener(new NativeClickListener(entry));
            // The banner image request is set up after the texts and click handler are bound, and
            // its failure listener clears the container before moving on.
            RequestBuilder<Drawable> bannerRequest = Glide.with(appContext).load(entry.banner);
            DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
            bannerRequest.diskCacheStrategy(cacheStrategy).listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    container.removeAllViews();
                    AdManager.this.nextNativePlatform(container);
                    return false;
                }
            }).into(mediaView);
            Glide.with(appContext).load(entry.logo).diskCacheStrategy(cacheStrategy).into(iconView);
            iconView.setOnClickListener(new NativeIconClickListener(entry));
            container.removeAllViews();
            container.addView(view);
            customNativeIndex++;
        } else {
            nextNativePlatform(container);
        }
    }

    /**
     * Starts a native waterfall whose first attempt goes through loadNativePlatform and the small
     * Admob variant. There is no connectivity check here. The ids passed in become defaults that
     * the dispatchers may replace with rotated ones.
     */
    public final void showNative(ViewGroup group, String admobId, String facebookId) {
        this.admobNativeId = admobId;
        this.facebookNativeId = facebookId;
        if (adShowStatus != 0) {
            nativeRequestCount++;
            int how = preferences.getInt("app_howShowAdNative", 0);
            String string = preferences.getString("app_adPlatformSequenceNative", "");
            String string2 = preferences.getString("app_alernateAdShowNative", "");
            this.nativePlatforms = new ArrayList<>();
            if (how == 0 && !string.isEmpty()) {
                String[] split = string.split(",");
                for (int i2 = 0; i2 < split.length; i2++) {
                    this.nativePlatforms.add(split[i2]);
                }
            } else if (how == 1 && !string2.isEmpty()) {
                String[] split = string2.split(",");
                for (int i2 = 0; i2 <= 10; i2++) {
                    if (nativeRequestCount % split.length == i2) {
                        this.nativePlatforms.add(split[i2]);
                    }
                }
                String[] sequence = string.split(",");
                for (int i2 = 0; i2 < sequence.length; i2++) {
                    if (this.nativePlatforms.size() != 0 && !this.nativePlatforms.get(0).equals(sequence[i2])) {
                        this.nativePlatforms.add(sequence[i2]);
                    }
                }
            }
            if (this.nativePlatforms.size() != 0) {
                loadNativePlatform(group, this.nativePlatforms.get(0));
            }
        }
    }

    /**
     * Builds the queue the same way as showNative but dispatches through
     * loadNativeCompactPlatform. Both share nativeRequestCount and nativePlatforms, so a compact
     * request and a regular native request made together work on one queue.
     */
    public final void showNativeCompact(ViewGroup group, String admobId, String facebookId) {
        this.admobNativeId = admobId;
        this.facebookNativeId = facebookId;
        if (adShowStatus != 0) {
            nativeRequestCount++;
            int how = preferences.getInt("app_howShowAdNative", 0);
            String string = preferences.getString("app_adPlatformSequenceNative", "");
            String string2 = preferences.getString("app_alernateAdShowNative", "");
            this.nativePlatforms = new ArrayList<>();
            if (how == 0 && !string.isEmpty()) {
                String[] split = string.split(",");
                for (int i2 = 0; i2 < split.length; i2++) {
                    this.nativePlatforms.add(split[i2]);
                }
            } else if (how == 1 && !string2.isEmpty()) {
                String[] split = string2.split(",");
                for (int i2 = 0; i2 <= 10; i2++) {
                    if (nativeRequestCount % split.length == i2) {
                        this.nativePlatforms.add(split[i2]);
                    }
                }
                String[] sequence = string.split(",");
                for (int i2 = 0; i2 < sequence.length; i2++) {
                    if (this.nativePlatforms.size() != 0 && !this.nativePlatforms.get(0).equals(sequence[i2])) {
                        this.nativePlatforms.add(sequence[i2]);
                    }
                }
            }
            if (this.nativePlatforms.size() != 0) {
                loadNativeCompactPlatform(group, this.nativePlatforms.get(0));
            }
        }
    }

    /**
     * Sends the banner queue's head to its network. Each branch either requests an ad, whose
     * failure later reaches nextBannerPlatform, or skips straight to the next platform. An
     * exception is printed, and no further platform is tried for this request.
     */
    public final void loadBannerPlatform(ViewGroup group, String platform) {
        try {
            System.out.println("platform   ===> platform " + platform);
            System.out.println("ADMOB   ===> ADMOB Admob");
            if (platform.equals("Admob") && admobAdStatus == 1) {
                int type = admobLoadIdsType;
                // With load type 0 or 2, or an id of "random", a non-empty id is swapped for the
                // next rotated banner id. If no slots are configured, the swap gives an empty id,
                // and showAdmobBanner then moves on.
                if ((type == 0 || type == 2 || admobBannerId.equals("random")) && !admobBannerId.isEmpty()) {
                    admobBannerId = getRotatingPlacementId("Admob", "B");
                    System.out.println("getRandomPlacementId   ===> getRandomPlacementId ");
                }
                showAdmobBanner(group);
            } else if (platform.equals("Facebookaudiencenetwork") && facebookAdStatus == 1) {
                int type = facebookLoadIdsType;
                if ((type == 0 || type == 2 || facebookBannerId.equals("random")) && !facebookBannerId.isEmpty()) {
                    facebookBannerId = getRotatingPlacementId("Facebookaudiencenetwork", "B");
                }
                showFacebookBanner(group);
            } else if (platform.equals("Unity") && unityAdStatus == 1) {
                Context context = appContext;
                // The Unity branch casts appContext to Activity and uses the "Banner_Android"
                // placement at 320 by 50. The view is added to group right after load is called,
                // and UnityBannerListener is attached after that.
                BannerView bannerView = new BannerView((Activity) context, "Banner_Android", new UnityBannerSize(320, 50));
                bannerView.load();
                group.addView(bannerView);
                bannerView.setListener(new UnityBannerListener(this));
            } else if (platform.equals("StartApp") && startAppAdStatus == 1) {
                // No StartApp ad is requested here. A set id moves to the next banner platform. An
                // empty id hands the rest of the queue to nextNativeBannerPlatform.
                if (!startAppId.isEmpty() && startAppAdStatus != 0) {
                    nextBannerPlatform(group);
                } else {
                    nextNativeBannerPlatform(group);
                }
            } else if (platform.equals("MyCustomAds") && customAdStatus == 1) {
                showCustomBanner(group);
            } else if (platform.equals("Admob1")) {
                // The Admob1 entry uses the second banner id that loadConfig saved under Banner2,
                // with no rotation.
                admobBannerId = preferences.getString("Banner2", "");
                System.out.println("Admob 1 ====> ");
                System.out.println("Admob 1 platform ====> ");
                System.out.println("Admob 1 platform ====> " + platform);
                showAdmobBanner(group);
            } else {
                nextBannerPlatform(group);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Tries the interstitial queue's head behind the click gate. When the gate passes, a ready ad
     * is shown, an unready one is loaded for a later call while the queue moves on, and a disabled
     * or unsupported platform is skipped. When the gate does not pass, the request ends at once.
     */
    public final void showInterstitialPlatform(Context context, String platform) {
        // The dialog is built from appContext. The context argument serves only the Activity casts
        // in the load calls, ActivityLaunchTask and the fallbacks.
        Dialog dialog = new Dialog(appContext);
        this.interstitialDialog = dialog;
        // FEATURE_NO_TITLE has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.interstitialDialog.setCancelable(false);
        this.interstitialDialog.setContentView(com.velvatra.filego.R.layout.filled_dialog_layout);
        if (this.interstitialDialog.getWindow() != null) {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the width; colour 0
            // makes its window background transparent.
            this.interstitialDialog.getWindow().setLayout(-1, -2);
            this.interstitialDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        // An interstitial is shown only every clickThreshold-th call.
        if (clickCounter == clickThreshold) {
            clickCounter = 1;
            // "Admob" runs only with status exactly 1. Any other status falls through to the later
            // checks, which end in nextInterstitialPlatform.
            if (platform.equals("Admob") && admobAdStatus == 1) {
                if (this.admob_interstitialAd != null) {
                    Dialog loadingDialog = this.interstitialDialog;
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                    new DialogDismissTimer(this, 2000).start();
                    // DialogDismissTimer and ActivityLaunchTask both use 2000 ms. new Handler()
                    // binds to the calling thread's Looper, so this has to run on a thread that
                    // has one.
                    new Handler().postDelayed(new ActivityLaunchTask(this, context), 2000L);
                } else {
                    // With no ad held, sequential mode restarts its list at the first id. A load
                    // starts for a later call, and this request moves on at once instead of
                    // waiting for it.
                    if (admobLoadIdsType == 2) {
                        this.admobInterstitialId = getSequentialInterstitialId("Admob", "First");
                    }
                    if (!this.admobInterstitialId.isEmpty()) {
                        loadAdmobInterstitial((Activity) context, this.admobInterstitialId);
                    }
                    nextInterstitialPlatform(context);
                }
            } else {
                if (platform.equals("Facebookaudiencenetwork") && facebookAdStatus == 1) {
                    // If no Facebook interstitial was ever created, control falls past this block.
                    // The platform name then matches none of the later branches and reaches the
                    // final nextInterstitialPlatform.
                    InterstitialAd interstitialAd = this.interstitial;
                    if (interstitialAd != null) {
                        if (interstitialAd.isAdLoaded()) {
                            this.interstitialDialog.show();
                            // The countdown runs for 4000 ms while the dialog is shown. The return
                            // keeps the checks below from also moving to the next platform.
                            new FacebookInterstitialCountdown(this, 4000).start();
                            return;
                        }
                        if (facebookLoadIdsType == 2) {
                            this.facebookInterstitialId = getSequentialInterstitialId("Facebookaudiencenetwork", "First");
                        }
                        loadFacebookInterstitial((Activity) context, this.facebookInterstitialId);
                        nextInterstitialPlatform(context);
                        return;
                    }
                }
                if (platform.equals("Unity") && unityAdStatus == 1) {
                    // The Unity ad is shown here without a separate load, with appContext cast to
                    // Activity. UnityShowListener receives the outcome.
                    UnityAds.show((Activity) appContext, this.unityInterstitialPlacement, new UnityAdsShowOptions(), new UnityShowListener(this));
                } else if (platform.equals("StartApp") && startAppAdStatus == 1) {
                    nextInterstitialPlatform(context);
                } else if (platform.equals("MyCustomAds") && customAdStatus == 1) {
                    // The second getCustomAd call only feeds the log line; the entry shown is the
                    // one fetched first.
                    getInstance(appContext);
                    AdEntry entry = getCustomAd("Interstitial");
                    getInstance(appContext);
                    Log.e("ContentValues", "displayInterstitialAd: -----------------77" + getCustomAd("Interstitial"));
                    if (entry != null) {
                        try {
                            // The custom dialog cannot be closed with back or by touching outside
                            // it, and InterstitialDismissHandler receives its dismissal. Any
                            // exception while building or showing it falls back to the next
                            // platform.
                            InterstitialDialog interstitialDialog2 = new InterstitialDialog(appContext, entry);
                            interstitialDialog2.setCanceledOnTouchOutside(false);
                            interstitialDialog2.setCancelable(false);
                            interstitialDialog2.dismissListener = new InterstitialDismissHandler(this, interstitialDialog2);
                            interstitialDialog2.show();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            nextInterstitialPlatform(context);
                        }
                    } else {
                        nextInterstitialPlatform(context);
                    }
                } else {
                    nextInterstitialPlatform(context);
                }
            }
        } else {
            // Gate not reached: the caller's callback runs right away, the counter moves one step
            // toward clickThreshold, and the unused dialog is dismissed.
            clearAppOpenCallback();
            clickCounter++;
            this.interstitialDialog.dismiss();
        }
    }

    /**
     * The dispatcher for showNative's queue. The Admob branches use the small variant and fall
     * back through nextNativeSmallPlatform. Facebook and custom failures and the StartApp skip
     * continue through nextNativePlatform, which serves later entries with the large variant.
     */
    public final void loadNativePlatform(ViewGroup group, String platform) {
        try {
            if (platform.equals("Admob") && admobAdStatus == 1) {
                int type = admobLoadIdsType;
                // The rotation rule is the same as in the banner dispatcher, applied with the N
                // counters.
                if ((type == 0 || type == 2 || admobNativeId.equals("random")) && !admobNativeId.isEmpty()) {
                    admobNativeId = getRotatingPlacementId("Admob", "N");
                }
                System.out.println("showAdmobNativeSmall platform 1====> " + platform);
                System.out.println("showAdmobNativeSmall ====> admob_AdStatus 1 ---- " + admobAdStatus);
                System.out.println("showAdmobNativeSmall ====> admob_n 1 ----- ");
                showAdmobNativeSmall(group);
            } else if (platform.equals("Facebookaudiencenetwork") && facebookAdStatus == 1) {
                int type = facebookLoadIdsType;
                if ((type == 0 || type == 2 || facebookNativeId.equals("random")) && !facebookNativeId.isEmpty()) {
                    facebookNativeId = getRotatingPlacementId("Facebookaudiencenetwork", "N");
                }
                showFacebookNative(group);
            } else if (platform.equals("StartApp") && startAppAdStatus == 1) {
                nextNativePlatform(group);
            } else if (platform.equals("MyCustomAds") && customAdStatus == 1) {
                showCustomNative(group);
            } else if (platform.equals("Admob1")) {
                // Admob1 uses the Native2 id saved by loadConfig and bypasses rotation.
                admobNativeId = preferences.getString("Native2", "");
                showAdmobNativeSmall(group);
                System.out.println("showAdmobNativeSmall platform 2 ====> " + platform);
                System.out.println("showAdmobNativeSmall ====> admob_AdStatus 2 ----- " + admobAdStatus);
                System.out.println("showAdmobNativeSmall ====> admob_n 2 ---- ");
            } else {
                nextNativeSmallPlatform(group);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The compact dispatcher. Its Facebook branch loads the native ad itself with
     * FacebookNativeCompactListener instead of going through showFacebookNative. Unlike
     * loadNativePlatform it has no surrounding catch, so exceptions reach the caller.
     */
    public final void loadNativeCompactPlatform(ViewGroup group, String platform) {
        if (platform.equals("Admob") && admobAdStatus == 1) {
            int type = admobLoadIdsType;
            if ((type == 0 || type == 2 || admobNativeId.equals("random")) && !admobNativeId.isEmpty()) {
                admobNativeId = getRotatingPlacementId("Admob", "N");
            }
            System.out.println("showAdmobNativeSmall platform 1====> " + platform);
            System.out.println("showAdmobNativeSmall ====> admob_AdStatus 1 ---- " + admobAdStatus);
            System.out.println("showAdmobNativeSmall ====> admob_n 1 ----- ");
            showAdmobNativeCompact(group);
        } else if (platform.equals("Facebookaudiencenetwork") && facebookAdStatus == 1) {
            int type = facebookLoadIdsType;
            if ((type == 0 || type == 2 || facebookNativeId.equals("random")) && !facebookNativeId.isEmpty()) {
                facebookNativeId = getRotatingPlacementId("Facebookaudiencenetwork", "N");
            }
            if (!facebookNativeId.isEmpty() && facebookAdStatus != 0) {
                NativeAd nativeAd = new NativeAd(appContext, facebookNativeId);
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new FacebookNativeCompactListener(this, group, nativeAd)).build());
            } else {
                nextNativeCompactPlatform(group);
            }
        } else if (platform.equals("StartApp") && startAppAdStatus == 1) {
            // The StartApp skip, and a failed custom ad inside showCustomNative, go through
            // nextNativePlatform, so later entries use the regular native dispatch rather than the
            // compact one.
            nextNativePlatform(group);
        } else if (platform.equals("MyCustomAds") && customAdStatus == 1) {
            showCustomNative(group);
            System.out.println("showMyCustomNative ===> ");
        } else if (platform.equals("Admob1")) {
            admobNativeId = preferences.getString("Native2", "");
            showAdmobNativeCompact(group);
            System.out.println("showAdmobNativeSmall platform 2 ====> " + platform);
            System.out.println("showAdmobNativeSmall ====> admob_AdStatus 2 ----- " + admobAdStatus);
            System.out.println("showAdmobNativeSmall ====> admob_n 2 ---- ");
        } else {
            nextNativeCompactPlatform(group);
            System.out.println("nextNativePlatformSmall ===> ");
        }
    }

    /**
     * Re-reads the stored response, copies it into the static fields and preferences, then reports
     * the start-up outcome through listener: redirect, forced update, or success followed by SDK
     * start-up. With an empty response it only resets the counters and calls no listener method.
     * versionCode is checked against the comma list saved as app_versionCode.
     */
    public final void loadConfig(AdLoadListener listener, int versionCode) {
        String string = preferences.getString("response", "");
        SharedPreferences.Editor edit = preferences.edit();
        // This is the same counter reset as in the constructor, so each config load restarts every
        // id rotation.
        edit.putInt("count_admob_B", 0);
        edit.putInt("count_admob_I", 0);
        edit.putInt("count_admob_N", 0);
        edit.putInt("count_facebook_B", 0);
        edit.putInt("count_facebook_NB", 0);
        edit.putInt("count_facebook_I", 0);
        edit.putInt("count_facebook_N", 0);
        edit.commit();
        if (!string.isEmpty()) {
            // A failure in any of the three steps leaves this block early. The redirect, update
            // and success checks after it still run with whatever values were set before the
            // failure.
            parse:
            {
                JSONObject jSONObject;
                JSONObject admobObject;
                JSONObject admob1Object;
                try {
                    // The required-key rule from the constructor applies here: a missing
                    // APP_SETTINGS or Admob key abandons the block.
                    jSONObject = new JSONObject(string);
                    JSONObject settings = jSONObject.getJSONObject("APP_SETTINGS");
                    settings.getString("app_accountLink");
                    privacyPolicyLink = settings.getString("app_privacyPolicyLink");
                    updateAppDialogStatus = settings.getInt("app_updateAppDialogStatus");
                    redirectOtherAppStatus = settings.getInt("app_redirectOtherAppStatus");
                    settings.getInt("app_dialogBeforeAdShow");
                    adShowStatus = settings.getInt("app_adShowStatus");
                    mainClickCount = settings.getInt("app_mainClickCntSwAd");
                    clickThreshold = settings.getInt("app_mainClickCntSwAd");
                    innerClickCount = settings.getInt("app_innerClickCntSwAd");
                    boolean appOpenAdStatus = settings.getInt("app_AppOpenAdStatus") == 1;
                    SharedPreferences.Editor edit2 = preferences.edit();
                    edit2.putString("app_name", settings.getString("app_name"));
                    edit2.putString("app_logo", settings.getString("app_logo"));
                    edit2.putString("app_privacyPolicyLink", privacyPolicyLink);
                    edit2.putInt("app_updateAppDialogStatus", updateAppDialogStatus);
                    edit2.putString("app_versionCode", settings.getString("app_versionCode"));
                    edit2.putInt("app_redirectOtherAppStatus", redirectOtherAppStatus);
                    edit2.putString("app_newPackageName", settings.getString("app_newPackageName"));
                    edit2.putInt("app_adShowStatus", adShowStatus);
                    edit2.putInt("app_howShowAdInterstitial", settings.getInt("app_howShowAdInterstitial"));
                    edit2.putString("app_adPlatformSequenceInterstitial", settings.getString("app_adPlatformSequenceInterstitial"));
                    edit2.putString("app_alernateAdShowInterstitial", settings.getString("app_alernateAdShowInterstitial"));
                    edit2.putInt("app_howShowAdNative", settings.getInt("app_howShowAdNative"));
                    edit2.putString("app_adPlatformSequenceNative", settings.getString("app_adPlatformSequenceNative"));
                    edit2.putString("app_alernateAdShowNative", settings.getString("app_alernateAdShowNative"));
                    edit2.putInt("app_howShowAdBanner", settings.getInt("app_howShowAdBanner"));
                    edit2.putString("app_adPlatformSequenceBanner", settings.getString("app_adPlatformSequenceBanner"));
                    edit2.putString("app_alernateAdShowBanner", settings.getString("app_alernateAdShowBanner"));
                    edit2.putInt("app_mainClickCntSwAd", mainClickCount);
                    edit2.putInt("app_innerClickCntSwAd", innerClickCount);
                    edit2.putBoolean("app_AppOpenAdStatus", appOpenAdStatus);
                    edit2.commit();
                    admobObject = jSONObject.getJSONObject("PLACEMENT").getJSONObject("Admob");
                    try {
                        // The Admob1 section is optional here; when it is missing, the error is
                        // printed and its object is left null.
                        admob1Object = jSONObject.getJSONObject("PLACEMENT").getJSONObject("Admob1");
                    } catch (JSONException e2) {
                        e2.printStackTrace();
                        admob1Object = null;
                    }
                    admobAdStatus = admobObject.getInt("ad_showAdStatus");
                    admobLoadIdsType = admobObject.getInt("ad_loadAdIdsType");
                    admobObject.getString("AppID");
                    admobBannerIds[0] = admobObject.getString("Banner1");
                    String[] interstitialIds = admobInterstitialIds;
                    interstitialIds[0] = admobObject.getString("Interstitial1");
                    admobNativeIds[0] = admobObject.getString("Native1");
                    try {
                        // Slot 1 of the Admob interstitial ids comes from Admob1. It is the id
                        // that loadAdmobInterstitial's error override loads through
                        // preloadAdmobInterstitial.
                        interstitialIds[1] = admob1Object.getString("Interstitial1");
                    } catch (JSONException e3) {
                        e3.printStackTrace();
                    }
                } catch (Exception e4) {
                    break parse;
                }
                try {
                    SharedPreferences.Editor edit3 = preferences.edit();
                    this.editor = edit3;
                    // Banner2 and Native2 are the keys that the Admob1 branches of the dispatchers
                    // read.
                    edit3.putString("AppOpenID", admobObject.getString("AppOpen1"));
                    this.editor.putString("AppOpen2", admob1Object.getString("AppOpen1"));
                    this.editor.putString("Banner2", admob1Object.getString("Banner1"));
                    this.editor.putString("Interstitial2", admob1Object.getString("Interstitial1"));
                    this.editor.putString("Native2", admob1Object.getString("Native1"));
                    this.editor.commit();
                } catch (JSONException e5) {
                    // A missing key here still commits the ids put before it, and parsing
                    // continues with the Facebook section.
                    e5.printStackTrace();
                    try {
                        this.editor.commit();
                    } catch (Exception e6) {
                        e6.printStackTrace();
                    }
                } catch (Exception e7) {
                    break parse;
                }
                try {
                    // StartApp is not read here, so its status and id keep the values from the
                    // constructor.
                    JSONObject facebookObject = jSONObject.getJSONObject("PLACEMENT")
                            .getJSONObject("Facebookaudiencenetwork");
                    facebookAdStatus = facebookObject.getInt("ad_showAdStatus");
                    facebookLoadIdsType = facebookObject.getInt("ad_loadAdIdsType");
                    facebookBannerIds[0] = facebookObject.getString("Banner1");
                    facebookNativeBannerIds[0] = facebookObject.getString("NativeBanner1");
                    facebookInterstitialIds[0] = facebookObject.getString("Interstitial1");
                    facebookNativeIds[0] = facebookObject.getString("Native1");
                    JSONObject unityObject = jSONObject.getJSONObject("PLACEMENT").getJSONObject("Unity");
                    unityAdStatus = unityObject.getInt("ad_showAdStatus");
                    unityAppId = unityObject.getString("AppID");
                    customAdStatus = jSONObject.getJSONObject("PLACEMENT").getJSONObject("MyCustomAds").getInt("ad_showAdStatus");
                    JSONObject extraData = jSONObject.getJSONObject("EXTRA_DATA");
                    blink = extraData.getInt("blink");
                    blinkTime = extraData.getInt("blink_time");
                    adsNative = extraData.getString("adsnative");
                    extraData.getString("ads");
                    extraPage = extraData.getString("extrapage");
                    vPage = extraData.getInt("vpage");
                    extraData.getString("qureka");
                    gameId = extraData.getString("gameid");
                    extraData.getString("vpn_btn");
                    extraData.getString("vlink");
                    extraData.getString("vid");
                    extraData.getString("spin");
                    extraData.getString("diamond");
                    extraData.getString("vc");
                    extraData.getString("ads_btn");
                    flag = extraData.getInt("flag");
                    furi = extraData.getString("furi");
                    // Each of these flags for native slots must be present. A missing one ends
                    // this step before onAdLoaded is called.
                    String string2 = extraData.getString("drawerAds");
                    String string3 = extraData.getString("nativestatic");
                    String string4 = extraData.getString("nativefeed80");
                    String string5 = extraData.getString("nativefeed100");
                    String string6 = extraData.getString("nativefeedInner100");
                    String string7 = extraData.getString("nativeabout");
                    String string8 = extraData.getString("nativepp");
                    String string9 = extraData.getString("nativebox");
                    try {
                        System.out.println("drawerAds ===> " + string2);
                        System.out.println("nativestatic ===> " + string3);
                        SharedPreferences.Editor edit4 = preferences.edit();
                        edit4.putString("drawerAds", string2);
                        edit4.putString("nativestatic", string3);
                        edit4.putString("nativefeed80", string4);
                        edit4.putString("nativefeed100", string5);
                        edit4.putString("nativefeedInner100", string6);
                        edit4.putString("nativeabout", string7);
                        edit4.putString("nativepp", string8);
                        edit4.putString("nativebox", string9);
                        edit4.commit();
                    } catch (Exception e8) {
                        e8.printStackTrace();
                    }
                    // The listener receives the EXTRA_DATA object only when every key above was
                    // found.
                    listener.onAdLoaded(jSONObject.getJSONObject("EXTRA_DATA"));
                    Log.e("EXTRA_DATA", jSONObject.getJSONObject("EXTRA_DATA").toString());
                } catch (Exception e9) {
                    // Missing optional sections are ignored.
                }
            }
            // A redirect takes precedence: onAdError gets the saved new package name, no network
            // is started, and the pending callback stays stored.
            if (redirectOtherAppStatus == 1) {
                listener.onAdError(preferences.getString("app_newPackageName", ""));
            } else {
                // The update gate needs both the parsed field and the saved preference to be 1,
                // and the running versionCode must appear in the comma list. Example:
                // app_versionCode "12,13" with versionCode 13 splits into ["12","13"], which
                // contains "13", so onAdClicked gets this package's store page and the method
                // returns.
                if (updateAppDialogStatus == 1) {
                    boolean updateRequired;
                    if (preferences.getInt("app_updateAppDialogStatus", 0) == 1) {
                        String[] versions = preferences.getString("app_versionCode", "").split(",");
                        try {
                            updateRequired = Arrays.asList(versions).contains("" + versionCode);
                        } catch (Exception e10) {
                            e10.printStackTrace();
                            updateRequired = false;
                        }
                    } else {
                        updateRequired = false;
                    }
                    if (updateRequired) {
                        listener.onAdClicked("https://play.google.com/store/apps/details?id=" + appContext.getPackageName());
                        return;
                    }
                }
                // onSuccess runs before any of the network start-up calls below.
                listener.onSuccess();
                if (admobAdStatus == 1) {
                    Context context = appContext;
                    AdmobInitListener initListener = new AdmobInitListener();
                    u2_2.b().c(context, initListener);
                }
                if (facebookAdStatus == 1) {
                    AudienceNetworkAds.initialize(appContext);
                    AdSettings.addTestDevice("HASHED ID");
                }
                if (unityAdStatus == 1 && !unityAppId.isEmpty()) {
                    UnityAds.initialize(appContext, unityAppId);
                    Log.e("ContentValues", "onUnityAdsFinish: **********************************" + unityAppId);
                }
                // Any interstitial callback stored before the config finished is released here, so
                // its caller continues once start-up is done.
                AdCloseCallback callback = adCloseCallback;
                if (callback != null) {
                    callback.onAdClosed();
                    adCloseCallback = null;
                }
            }
        }
    }

    /**
     * Loads an interstitial for adUnitId with activity. The id is recorded first, so
     * preloadInterstitials treats that unit as already handled. The inline callback has two
     * overrides: one clears the held ad and retries, the other keeps the delivered ad and attaches
     * an InterstitialCallback.
     */
    public final void loadAdmobInterstitial(Activity activity, String adUnitId) {
        Log.e("=====", "loadAdmobInterstitial: ");
        System.out.println("loadAdmobInterstitial: ====>  ");
        this.admobInterstitialId = adUnitId;
        t5.e_2.a_2 requestBuilder = new t5.e_2.a_2();
        d6.a_2.b(activity, adUnitId, new t5.e_2(requestBuilder), new d6.b_2() {
            @Override
            public final void b(t5.j_2 error) {
                Log.i("ContentValues", error.b);
                AdManager adManager = AdManager.this;
                // Clearing the held ad makes the next showInterstitialPlatform start a new load
                // instead of showing the dialog.
                adManager.admob_interstitialAd = null;
                try {
                    // In sequential mode the next id is tried at once, until
                    // getSequentialInterstitialId returns an empty string.
                    if (AdManager.admobLoadIdsType == 2) {
                        adManager.admobInterstitialId = AdManager.getSequentialInterstitialId("Admob", "Next");
                        if (!AdManager.this.admobInterstitialId.isEmpty()) {
                            AdManager adManager2 = AdManager.this;
                            adManager2.loadAdmobInterstitial(activity, adManager2.admobInterstitialId);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    // In every mode, a further load is also started with admobInterstitialIds[1]
                    // through the static preloadAdmobInterstitial.
                    AdManager.preloadAdmobInterstitial(AdManager.this, activity, AdManager.admobInterstitialIds[1]);
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
            }

            @Override
            public final void c(Object obj) {
                d6.a_2 loadedAd = (d6.a_2) obj;
                AdManager.this.admob_interstitialAd = loadedAd;
                Log.i("ContentValues", "onAdLoaded");
                // The ad gets its callback as soon as it is stored. The callback carries a
                // ShowHolder that pairs this manager with the activity the ad was loaded for.
                AdManager.this.admob_interstitialAd.c(new InterstitialCallback(new ShowHolder(AdManager.this, activity)));
            }
        });
    }

    /**
     * Loads a Facebook interstitial and keeps it in interstitial, where showInterstitialPlatform
     * checks it with isAdLoaded. In load type 0 the passed id is ignored in favour of a rotated
     * one. In type 2, errors walk the sequential list, and a dismissal restarts that list and
     * loads again, so a new ad is prepared after each one shown.
     */
    public final void loadFacebookInterstitial(Activity activity, String placementId) {
        if (facebookLoadIdsType == 0) {
            placementId = getRotatingPlacementId("Facebookaudiencenetwork", "I");
        }
        this.facebookInterstitialId = placementId;
        // The ad is created with the given activity rather than appContext, and it replaces any
        // earlier instance.
        InterstitialAd interstitialAd = new InterstitialAd(activity, placementId);
        this.interstitial = interstitialAd;
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new AbstractAdListener() {
            @Override
            public final void onAdLoaded(Ad ad) {
                super.onAdLoaded(ad);
            }

            @Override
            public final void onError(Ad ad, AdError adError) {
                super.onError(ad, adError);
                // This branch retries until the sequence runs out. In the other modes an error
                // leaves the unloaded ad in place, and the next showInterstitialPlatform call
                // reloads it.
                if (AdManager.facebookLoadIdsType == 2) {
                    AdManager adManager = AdManager.this;
                    adManager.facebookInterstitialId = AdManager.getSequentialInterstitialId("Facebookaudiencenetwork", "Next");
                    if (!AdManager.this.facebookInterstitialId.isEmpty()) {
                        AdManager adManager2 = AdManager.this;
                        adManager2.loadFacebookInterstitial(activity, adManager2.facebookInterstitialId);
                    }
                }
            }

            @Override
            public final void onInterstitialDismissed(Ad ad) {
                // The reload starts before the caller's callback is released below.
                super.onInterstitialDismissed(ad);
                if (AdManager.facebookLoadIdsType == 2) {
                    AdManager adManager = AdManager.this;
                    adManager.facebookInterstitialId = AdManager.getSequentialInterstitialId("Facebookaudiencenetwork", "First");
                }
                AdManager adManager2 = AdManager.this;
                adManager2.loadFacebookInterstitial(activity, adManager2.facebookInterstitialId);
                AdManager.clearAppOpenCallback();
            }
        }).build());
    }

    /**
     * Starts interstitial loads on both networks ahead of time. The ids are chosen before the
     * adShowStatus check, so the rotation counters and sequential lists advance even when ads are
     * off. A load is skipped when the chosen id equals the one already recorded, so the same unit
     * is not requested twice.
     */
    public final void preloadInterstitials(Activity activity) {
        String admobId;
        if (admobLoadIdsType == 2) {
            admobId = getSequentialInterstitialId("Admob", "First");
        } else {
            admobId = getRotatingPlacementId("Admob", "I");
        }
        String facebookId;
        if (facebookLoadIdsType == 2) {
            facebookId = getSequentialInterstitialId("Facebookaudiencenetwork", "First");
        } else {
            facebookId = getRotatingPlacementId("Facebookaudiencenetwork", "I");
        }
        if (adShowStatus != 0) {
            if (admobAdStatus == 1 && !admobId.isEmpty() && !this.admobInterstitialId.equals(admobId)) {
                loadAdmobInterstitial(activity, admobId);
            }
            if (facebookAdStatus == 1 && !facebookId.isEmpty() && !this.facebookInterstitialId.equals(facebookId)) {
                loadFacebookInterstitial(activity, facebookId);
            }
        }
    }

    /**
     * Creates a t5.d.a_2 for adUnitId on appContext. It passes it a CompactNativeLoadedListener
     * for group, an AdmobNativeCompactListener tied to this manager and group, and a w5.d from a
     * fresh builder, then builds the loader and calls its a with a new t5.e_2. Any exception is
     * only printed, so nothing is shown and the queue does not move.
     */
    public final void loadAdmobNativeCompact(ViewGroup group, String adUnitId) {
        try {
            t5.d.a_2 loaderBuilder = new t5.d.a_2(appContext, adUnitId);
            loaderBuilder.b(new CompactNativeLoadedListener(group));
            loaderBuilder.c(new AdmobNativeCompactListener(this, group));
            w5.d.a_2 optionsBuilder = new w5.d.a_2();
            loaderBuilder.d(new w5.d(optionsBuilder));
            t5.d adLoader = loaderBuilder.a();
            t5.e_2.a_2 requestBuilder = new t5.e_2.a_2();
            adLoader.a(new t5.e_2(requestBuilder));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The large variant of the same loader setup. It uses AdmobNativeLoadedListener for group and
     * HideAdCallback tied to this manager and group.
     */
    public final void loadAdmobNative(ViewGroup group, String adUnitId) {
        try {
            System.out.println("showAdmobNative ===>");
            t5.d.a_2 loaderBuilder = new t5.d.a_2(appContext, adUnitId);
            loaderBuilder.b(new AdmobNativeLoadedListener(group));
            loaderBuilder.c(new HideAdCallback(this, group));
            w5.d.a_2 optionsBuilder = new w5.d.a_2();
            loaderBuilder.d(new w5.d(optionsBuilder));
            t5.d adLoader = loaderBuilder.a();
            t5.e_2.a_2 requestBuilder = new t5.e_2.a_2();
            adLoader.a(new t5.e_2(requestBuilder));
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * The small variant, using AdmobNativeSmallLoadedListener and ShowAdCallback. Both nested
     * catches only print, so a failure here leaves the queue where it is.
     */
    public final void loadAdmobNativeSmall(ViewGroup group, String adUnitId) {
        try {
            System.out.println("showAdmobNative ===>");
            try {
                System.out.println("showAdmobNative ===>");
                t5.d.a_2 loaderBuilder = new t5.d.a_2(appContext, adUnitId);
                loaderBuilder.b(new AdmobNativeSmallLoadedListener(group));
                loaderBuilder.c(new ShowAdCallback(this, group));
                w5.d.a_2 optionsBuilder = new w5.d.a_2();
                loaderBuilder.d(new w5.d(optionsBuilder));
                t5.d adLoader = loaderBuilder.a();
                t5.e_2.a_2 requestBuilder = new t5.e_2.a_2();
                adLoader.a(new t5.e_2(requestBuilder));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Creates a t5.g_2 view for adUnitId on appContext and starts a load with a fresh t5.e_2. The
     * error override continues the banner queue. The load override attaches the view to container
     * only while MyApps.bannerLoaded is false. Every loaded view is kept in MyApps.bannerAdView
     * for showAdmobBanner to reuse.
     */
    public final void loadAdmobBanner(ViewGroup container, String adUnitId) {
        t5.g_2 adView = new t5.g_2(appContext);
        adView.setAdSize(t5.f_2.h);
        adView.setAdUnitId(adUnitId);
        t5.e_2.a_2 requestBuilder = new t5.e_2.a_2();
        adView.a(new t5.e_2(requestBuilder));
        adView.setAdListener(new t5.c_2() {
            @Override
            public final void c(t5.j_2 error) {
                AdManager.this.nextBannerPlatform(container);
            }

            @Override
            public final void e() {
                // The first loaded banner is shown and another one is preloaded.
                if (!MyApps.bannerLoaded) {
                    System.out.println("First time load ===> " + MyApps.bannerLoaded);
                    MyApps.bannerLoaded = true;
                    container.addView(adView);
                    // This second load finds bannerLoaded already true, so it only replaces
                    // MyApps.bannerAdView and does not start another load.
                    AdManager.this.loadAdmobBanner(container, adUnitId);
                }
                System.out.println("Every time pre load ===> " + MyApps.bannerLoaded);
                MyApps.bannerAdView = adView;
            }

            @Override
            public final void b() {
            }

            @Override
            public final void d() {
            }

            @Override
            public final void f() {
            }

            @Override
            public final void onAdClicked() {
            }
        });
    }

    /**
     * Drops the failed head and dispatches the new head. Once the queue is empty the request ends
     * with nothing shown, and an empty queue makes this call do nothing.
     */
    public final void nextBannerPlatform(ViewGroup group) {
        if (this.bannerPlatforms.size() != 0) {
            this.bannerPlatforms.remove(0);
            if (this.bannerPlatforms.size() != 0) {
                loadBannerPlatform(group, this.bannerPlatforms.get(0));
            }
        }
    }

    /**
     * Moves to the next interstitial platform. It forces clickCounter to clickThreshold so that
     * the gate in showInterstitialPlatform lets the fallback through within the same request. When
     * no platform is left, the pending callback is released so the caller continues.
     */
    public final void nextInterstitialPlatform(Context context) {
        if (this.interstitialPlatforms.size() != 0) {
            this.interstitialPlatforms.remove(0);
            if (this.interstitialPlatforms.size() != 0) {
                clickCounter = clickThreshold;
                showInterstitialPlatform(context, this.interstitialPlatforms.get(0));
            } else {
                clearAppOpenCallback();
            }
        } else {
            clearAppOpenCallback();
        }
    }

    /**
     * A second banner waterfall over the same bannerPlatforms queue, serving native-banner
     * formats. It requests an Admob banner with AdmobFallbackBannerListener, a Facebook
     * NativeBannerAd, or a custom NativeBanner entry. Skipped entries call this method again, so
     * the rest of the request stays on this path.
     */
    public final void nextNativeBannerPlatform(ViewGroup group) {
        if (this.bannerPlatforms.size() != 0) {
            this.bannerPlatforms.remove(0);
            if (this.bannerPlatforms.size() != 0) {
                String platform = this.bannerPlatforms.get(0);
                if (platform.equals("Admob") && admobAdStatus == 1) {
                    int type = admobLoadIdsType;
                    // The Admob branch here rotates with the Admob B counter, while the Facebook
                    // branch below uses the NB counter.
                    if ((type == 0 || type == 2 || admobBannerId.equals("random")) && !admobBannerId.isEmpty()) {
                        admobBannerId = getRotatingPlacementId("Admob", "B");
                    }
                    if (!admobBannerId.isEmpty() && admobAdStatus != 0) {
                        // This branch builds its own view and does not use the preloaded banner in
                        // MyApps.bannerAdView that showAdmobBanner uses.
                        t5.g_2 adView = new t5.g_2(appContext);
                        adView.setAdSize(t5.f_2.h);
                        adView.setAdUnitId(admobBannerId);
                        t5.e_2.a_2 requestBuilder = new t5.e_2.a_2();
                        adView.a(new t5.e_2(requestBuilder));
                        adView.setAdListener(new AdmobFallbackBannerListener(this, group, adView));
                    } else {
                        nextNativeBannerPlatform(group);
                    }
                } else if (platform.equals("Facebookaudiencenetwork") && facebookAdStatus == 1) {
                    int type = facebookLoadIdsType;
                    if ((type == 0 || type == 2 || facebookNativeBannerId.equals("random")) && !facebookNativeBannerId.isEmpty()) {
                        facebookNativeBannerId = getRotatingPlacementId("Facebookaudiencenetwork", "NB");
                    }
                    if (!facebookNativeBannerId.isEmpty() && facebookAdStatus != 0) {
                        NativeBannerAd nativeBannerAd = new NativeBannerAd(appContext, facebookNativeBannerId);
                        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig().withAdListener(new FacebookNativeBannerListener(this, group, nativeBannerAd)).build());
                    } else {
                        nextNativeBannerPlatform(group);
                    }
                } else if (platform.equals("StartApp") && startAppAdStatus == 1) {
                    // Both outcomes skip StartApp.
                    if (!startAppId.isEmpty() && startAppAdStatus != 0) {
                        nextNativeBannerPlatform(group);
                    } else {
                        nextNativeBannerPlatform(group);
                    }
                } else if (platform.equals("MyCustomAds") && customAdStatus == 1) {
                    // NativeBanner entries rotate with customNativeBannerIndex, which advances
                    // once the view is attached.
                    AdEntry entry = getCustomAd("NativeBanner");
                    if (entry != null) {
                        View view = LayoutInflater.from(appContext)
                                .inflate(com.velvatra.filego.R.layout.filled_native_banner_layout, group, false);
                        ImageView iconView = (ImageView) view.findViewById(com.velvatra.filego.R.id.icon);
                        TextView textView = (TextView) view.findViewById(com.velvatra.filego.R.id.primary);
                        TextView textView2 = (TextView) view.findViewById(com.velvatra.filego.R.id.secondary);
                        TextView textView3 = (TextView) view.findViewById(com.velvatra.filego.R.id.txt_rate);
                        TextView textView4 = (TextView) view.findViewById(com.velvatra.filego.R.id.txt_download);
                        Button button = (Button) view.findViewById(com.velvatra.filego.R.id.cta);
                        Glide.with(appContext).load(entry.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .listener(new CustomNativeBannerImageListener(this, group)).into(iconView);
                        textView.setText(entry.appName);
                        textView2.setText(entry.shortDescription);
                        textView3.setText(entry.rating);
                        textView4.setText(entry.downloads);
                        button.setText(entry.buttonName);
                        button.setOnClickListener(new BannerClickListener(entry));
                        group.removeAllViews();
                        group.addView(view);
                        customNativeBannerIndex++;
                    } else {
                        nextNativeBannerPlatform(group);
                    }
                } else {
                    try {
                        nextNativeBannerPlatform(group);
                    } catch (Throwable th) {
                        throw th;
                    }
                }
            }
        }
    }

    /**
     * Drops the head and sends the next entry to the large native variants. Facebook and custom
     * native failures end up here whichever entry point started the request. An exception is
     * printed and ends the request.
     */
    public final void nextNativePlatform(ViewGroup group) {
        if (this.nativePlatforms.size() != 0) {
            this.nativePlatforms.remove(0);
            if (this.nativePlatforms.size() != 0) {
                String platform = this.nativePlatforms.get(0);
                try {
                    if (platform.equals("Admob") && admobAdStatus == 1) {
                        int type = admobLoadIdsType;
                        if ((type == 0 || type == 2 || admobNativeId.equals("random")) && !admobNativeId.isEmpty()) {
                            admobNativeId = getRotatingPlacementId("Admob", "N");
                        }
                        System.out.println("showAdmobNative platform 1====> " + platform);
                        System.out.println("showAdmobNative ====> admob_AdStatus 1 ---- " + admobAdStatus);
                        System.out.println("showAdmobNative ====> admob_n 1 ----- ");
                        showAdmobNative(group);
                    } else if (platform.equals("Facebookaudiencenetwork") && facebookAdStatus == 1) {
                        int type = facebookLoadIdsType;
                        if ((type == 0 || type == 2 || facebookNativeId.equals("random")) && !facebookNativeId.isEmpty()) {
                            facebookNativeId = getRotatingPlacementId("Facebookaudiencenetwork", "N");
                        }
                        showFacebookNative(group);
                    } else if (platform.equals("StartApp") && startAppAdStatus == 1) {
                        nextNativePlatform(group);
                    } else if (platform.equals("MyCustomAds") && customAdStatus == 1) {
                        showCustomNative(group);
                    } else if (platform.equals("Admob1")) {
                        admobNativeId = preferences.getString("Native2", "");
                        showAdmobNative(group);
                        System.out.println("showAdmobNative platform 2 ====> " + platform);
                        System.out.println("showAdmobNative ====> admob_AdStatus 2 ----- " + admobAdStatus);
                        System.out.println("showAdmobNative ====> admob_n 2 ---- ");
                    } else {
                        nextNativePlatform(group);
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Pops the head and hands the new head to loadNativePlatform, so the small Admob variant stays
     * in use.
     */
    public final void nextNativeSmallPlatform(ViewGroup group) {
        if (this.nativePlatforms.size() != 0) {
            this.nativePlatforms.remove(0);
            if (this.nativePlatforms.size() != 0) {
                loadNativePlatform(group, this.nativePlatforms.get(0));
            }
        }
    }

    /**
     * Pops the head and hands the new head to loadNativeCompactPlatform, so the compact variants
     * stay in use.
     */
    public final void nextNativeCompactPlatform(ViewGroup group) {
        if (this.nativePlatforms.size() != 0) {
            this.nativePlatforms.remove(0);
            if (this.nativePlatforms.size() != 0) {
                loadNativeCompactPlatform(group, this.nativePlatforms.get(0));
            }
        }
    }

    /**
     * Shows an Admob banner in group, preferring the view held in MyApps.bannerAdView. Once a
     * banner has loaded, it moves that view into group and loads a replacement. Before that, it
     * only starts a load, whose first success attaches itself. An empty id or zero status
     * continues the banner queue.
     */
    public final void showAdmobBanner(ViewGroup group) {
        if (!admobBannerId.isEmpty() && admobAdStatus != 0) {
            if (MyApps.bannerLoaded) {
                // Show the preloaded banner, then preload the next one.
                try {
                    if (group != null) {
                        group.removeAllViews();
                    }
                    // addView throws IllegalStateException when the view still has another parent.
                    // The catch only prints it, and the replacement load below still runs.
                    group.addView(MyApps.bannerAdView);
                } catch (Exception e2) {
                    try {
                        e2.printStackTrace();
                    } catch (Exception e3) {
                        e3.printStackTrace();
                        System.out.println("--- Exception 1 ===> " + e3.getMessage());
                    }
                }
                try {
                    loadAdmobBanner(group, admobBannerId);
                } catch (Exception e4) {
                    e4.printStackTrace();
                    System.out.println("--- Exception 2 ===> " + e4.getMessage());
                }
                System.out.println("--- second pre load 3 ===> " + MyApps.bannerLoaded);
            } else {
                try {
                    loadAdmobBanner(group, admobBannerId);
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
            }
            return;
        }
        nextBannerPlatform(group);
    }

    /**
     * The continuation for showInterstitialAd's caller. It is run when that request ends, whether
     * an ad was shown, the click gate skipped it, or no platform was left.
     */
    public interface AdCloseCallback {
        void onAdClosed();
    }

    /** The manager and the activity an AdMob interstitial was loaded for. */
    public static final class ShowHolder {
        public final AdManager manager;
        public final Activity activity;

        public ShowHolder(AdManager manager, Activity activity) {
            this.manager = manager;
            this.activity = activity;
        }
    }
}
