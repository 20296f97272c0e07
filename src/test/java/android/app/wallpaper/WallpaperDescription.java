package android.app.wallpaper;

/**
 * Stands for the Android 16 (API 36) class of this name, which the host's SDK 35 lacks: Robolectric's
 * WallpaperManager shadow names it in its methods, so without it WallpaperManager cannot load in
 * the host. Nothing uses it on SDK 35.
 */
public final class WallpaperDescription {
}
