package cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/** Glide caching for a load. PREVIEW: an editor's picture, which the tools overwrite, is read afresh each time. */
public final class CacheStrategy {
    public static final CacheStrategy PREVIEW = new CacheStrategy(DiskCacheStrategy.NONE, true);

    public final DiskCacheStrategy diskCache;
    /**
     * True makes Glide bypass its memory cache, so a cached bitmap is never reused for this load.
     */
    public final boolean skipMemoryCache;

    private CacheStrategy(DiskCacheStrategy diskCache, boolean skipMemoryCache) {
        this.diskCache = diskCache;
        this.skipMemoryCache = skipMemoryCache;
    }
}
