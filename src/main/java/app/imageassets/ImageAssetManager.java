/*
 * Holds image assets keyed by id, together with a folder path and a context taken from the host
 * view. Bitmaps are written into those assets under one class-wide lock.
 */
package app.imageassets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import animation.Composition;
import animation.ImageAsset;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public final class ImageAssetManager {
    public static final Object lock = new Object();
    public final Map<String, ImageAsset> imageAssets;
    public final Context context;
    public final String imagesFolder;

    /**
     * The folder gets a trailing slash unless it is null or empty, so "images" becomes "images/"
     * while "images/" stays as it is.
     */
    public ImageAssetManager(Drawable.Callback callback, String str, Composition composition, Map<String, ImageAsset> map) {
        String str2 = str;
        boolean empty = TextUtils.isEmpty(str2);
        if (!empty && str2.charAt(str.length() - 1) != '/') {
            str2 = str2 + '/';
        }
        this.imagesFolder = str2;
        // Only a View callback gives a context, and it keeps the caller's map itself; any other
        // callback gets a fresh empty map and a null context.
        if (callback instanceof View) {
            this.context = ((View) callback).getContext();
            this.imageAssets = map;
            return;
        }
        Logger.warning("LottieDrawable must be inside of a view for images to work.");
        this.imageAssets = new HashMap<>();
        this.context = null;
    }

    /**
     * The lock is static, so updates from every instance run one at a time. The id must already be
     * a key in the map.
     */
    public final void updateBitmap(String id, Bitmap bitmap) {
        synchronized (lock) {
            imageAssets.get(id).bitmap = bitmap;
        }
    }
}
