/*
 * Opens the shared video cache on the first request and hands that same instance to every later
 * caller.
 */
package com.tormevex.dalel.screen.video.util;

import android.content.Context;

import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * One SimpleCache for the whole process: a cache folder may be opened by one SimpleCache only, so
 * every player shares this instance. The least recently used videos go first past 100 MB.
 */
public class VideoCache {
    /**
     * 100 × 1024 × 1024 = 104857600 bytes, which still fits the int type the product is computed
     * in.
     */
    private static final long MAX_CACHE_SIZE = 100 * 1024 * 1024;

    private static SimpleCache sDownloadCache;

    /**
     * Synchronized so two threads arriving together cannot both build a SimpleCache; the context
     * matters only on the first call.
     */
    public static synchronized Cache getInstance(Context context) {
        if (sDownloadCache == null) {
            sDownloadCache = new SimpleCache(new File(context.getCacheDir(), "video"),
                    new LeastRecentlyUsedCacheEvictor(MAX_CACHE_SIZE),
                    new ExoDatabaseProvider(context.getApplicationContext()));
        }
        return sDownloadCache;
    }
}
