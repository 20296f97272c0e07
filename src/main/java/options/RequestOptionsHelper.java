package options;

import com.bumptech.glide.request.RequestOptions;

import cache.CacheStrategy;

/** Glide request options the editor screens load their pictures with. */
public final class RequestOptionsHelper {

    public static RequestOptions baseOptions() {
        return new RequestOptions();
    }

    public static RequestOptions cacheOptions(CacheStrategy strategy) {
        // Both disk caching and memory caching come from the strategy, so one CacheStrategy value
        // sets both.
        return RequestOptions.diskCacheStrategyOf(strategy.diskCache).skipMemoryCache(strategy.skipMemoryCache);
    }
}
