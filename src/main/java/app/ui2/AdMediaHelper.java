/*
 * Groups small stateless helpers behind one shared type: an Rx consumer that ignores what it is
 * given, a callback that runs a() on a jy, a getter that returns la_2.r.zza().g(), null-safe
 * equality, a media URI test, an ad overlay launcher and a frame-length lookup. The class has no
 * instance fields, so INSTANCE and DEFAULT_INSTANCE behave the same. getFrameLength is the only
 * method that reads the constant arrays.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import d7.is0;
import d7.jy;
import d7.lt0;
import d7.rr0;

import j7.la_2;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class AdMediaHelper implements Consumer<Object>, is0, s3.n, o7.y0 {
    public static final rr0 parserHelper = new rr0(0);
    public static final AdMediaHelper INSTANCE = new AdMediaHelper();
    public static final int[] CHANNEL_MODES = {1, 2, 3, 6};
    public static final int[] SAMPLE_RATES = {48000, 44100, 32000};
    public static final int[] SAMPLE_RATES_LOW = {24000, 22050, 16000};
    public static final int[] CHANNEL_COUNTS = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * BITRATES and FRAME_SIZES both have 19 entries, and getFrameLength indexes them by frameIndex
     * / 2.
     */
    public static final int[] BITRATES = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    public static final int[] FRAME_SIZES = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    public static final AdMediaHelper DEFAULT_INSTANCE = new AdMediaHelper();

    @Override
    public final void accept(Object th) {
        // Errors are ignored.
    }

    @Override
    public final void d_4(Object obj) {
        ((jy) obj).a();
    }

    @Override
    public final Object zza_2() {
        // Reads the shared list before loading the value.
        List flags = o7.a1_2.a;
        return la_2.r.zza().g();
    }

    public static boolean objectsEqual(Object a, Object b) {
        // Two nulls are equal through ==. A null a with a non-null b gives false without calling
        // equals.
        return a == b || (a != null && a.equals(b));
    }

    public static boolean isMediaStoreUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static final void openAdOverlay(Context context, AdOverlayInfoParcel infoParcel, boolean bool) {
        // In this branch the click is handled in place, and no AdActivity intent is built.
        if (infoParcel.A == 4 && infoParcel.s == null) {
            a6.a_2 clickListener = infoParcel.r;

            if (clickListener != null) {
                clickListener.onAdClicked();
            }

            lt0 adEventListener = infoParcel.O;
            if (adEventListener != null) {
                adEventListener.j0();
            }

            Activity activity = infoParcel.t.j();
            b6.g_2 launchInfo = infoParcel.q;

            Context targetContext = context;

            // The activity replaces the caller's context only when launchInfo exists, its z flag
            // is set and t returns an activity.
            if (launchInfo != null && infoParcel.q.z && activity != null) {
                targetContext = activity;
            }

            b6.a_2 launcher = z5.q_2.A.a;
            b6.a_2.b(targetContext,
                    launchInfo,
                    infoParcel.y,
                    launchInfo != null ? launchInfo.y : null);
            return;
        }

        Intent intent = new Intent();
        intent.setClassName(context, "com.google.android.gms.ads.AdActivity");
        intent.putExtra("com.google.android.gms.ads.internal.overlay.useClientJar", infoParcel.C.t);
        intent.putExtra("shouldCallOnOverlayOpened", bool);

        // The parcel goes into a one-entry Bundle, and that Bundle is stored under the same key.
        Bundle bundle = new Bundle(1);
        bundle.putParcelable("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", infoParcel);
        intent.putExtra("com.google.android.gms.ads.inernal.overlay.AdOverlayInfo", bundle);

        // Only a context that is not an Activity gets the extra launch flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
        }

        c6.p1_2 util = z5.q_2.A.c;
        c6.p1_2.n(context, intent);
    }

    public static int getFrameLength(int sampleRateIndex, int frameIndex) {
        int sampleRate;
        int frameLength;
        int bitrate;

        // Valid input is sampleRateIndex 0–2 and frameIndex 0–37. Anything else returns -1.
        if (sampleRateIndex < 0 || sampleRateIndex >= 3 || frameIndex < 0 || frameIndex / 2 >= 19) {
            return -1;
        }

        sampleRate = SAMPLE_RATES[sampleRateIndex];

        if (sampleRate == 44100) {
            // Example: (1, 5) gives FRAME_SIZES[2] + 1 = 105, and 105 doubled returns 210.
            frameLength = FRAME_SIZES[frameIndex / 2] + (frameIndex & 1);
            bitrate = frameLength + frameLength;
        } else if (sampleRate == 32000) {
            // Example: (2, 5) gives 6 × BITRATES[2] = 6 × 48 = 288.
            bitrate = 6 * BITRATES[frameIndex / 2];
        } else {
            // Example: (0, 5) at 48000 gives 4 × 48 = 192.
            bitrate = 4 * BITRATES[frameIndex / 2];
        }

        return bitrate;
    }
}
