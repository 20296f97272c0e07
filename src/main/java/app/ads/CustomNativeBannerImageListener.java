/*
 * Glide listener on the house native banner's logo. It leaves successful loads to Glide. On
 * failure it empties the container and then moves the native-banner waterfall to its next
 * platform.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** House native banner's logo: if it fails to load, the banner is cleared and the waterfall goes on. */
public final class CustomNativeBannerImageListener implements RequestListener<Drawable> {
    public final AdManager manager;
    public final ViewGroup container;

    public CustomNativeBannerImageListener(AdManager adManager, ViewGroup container) {
        this.manager = adManager;
        this.container = container;
    }

    @Override
    public final boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide put the drawable into the target as usual.
        return false;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.container.removeAllViews();
        this.manager.nextNativeBannerPlatform(this.container);
        // Returning false leaves Glide's own failure handling of the target in place after the
        // container was cleared.
        return false;
    }
}
