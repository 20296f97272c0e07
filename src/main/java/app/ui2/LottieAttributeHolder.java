/*
 * Singleton that acts as a consumer that swallows Throwables, as a provider returning f() of
 * j7.la_2.r.zza(), and as an r3.c_2 transform. It also carries an attribute id array that is read
 * by index.
 */
package app.ui2;

import java.util.List;
import io.reactivex.functions.Consumer;

public final class LottieAttributeHolder implements Consumer<Object>, o7.y0, r3.c_2 {
    /**
     * Each position in this array is the index a styled-attribute read returns: lottie_autoPlay at
     * 0 through lottie_url at 16, so inserting or reordering ids shifts every index.
     */
    public static final int[] lottieAttributes = {com.velvatra.filego.R.attr.lottie_autoPlay, com.velvatra.filego.R.attr.lottie_cacheComposition, com.velvatra.filego.R.attr.lottie_clipToCompositionBounds, com.velvatra.filego.R.attr.lottie_colorFilter, com.velvatra.filego.R.attr.lottie_enableMergePathsForKitKatAndAbove, com.velvatra.filego.R.attr.lottie_fallbackRes, com.velvatra.filego.R.attr.lottie_fileName, com.velvatra.filego.R.attr.lottie_ignoreDisabledSystemAnimations, com.velvatra.filego.R.attr.lottie_imageAssetsFolder, com.velvatra.filego.R.attr.lottie_loop, com.velvatra.filego.R.attr.lottie_progress, com.velvatra.filego.R.attr.lottie_rawRes, com.velvatra.filego.R.attr.lottie_renderMode, com.velvatra.filego.R.attr.lottie_repeatCount, com.velvatra.filego.R.attr.lottie_repeatMode, com.velvatra.filego.R.attr.lottie_speed, com.velvatra.filego.R.attr.lottie_url};
    public static final LottieAttributeHolder INSTANCE = new LottieAttributeHolder();
    public static final LottieAttributeHolder secondInstance = new LottieAttributeHolder();

    @Override
    public void accept(Object obj) {
        Throwable th = (Throwable) obj;
    }

    @Override
    public Object zza_2()
    {
        List list;
        list = o7.a1_2.a;
        return j7.la_2.r.zza().f();
    }

    @Override
    public f3.x_2 c(f3.x_2 resource, d3.h_2 options) {
        // Hands back the same resource object, so options has no effect on the result.
        return resource;
    }
}
