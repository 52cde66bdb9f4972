package com.evlaza.common.di.provider.config;

import java.io.File;

/** Where and how much the HTTP layer caches, and the user agent it sends. */
public class CacheConfig {
    /** 10 MiB of HTTP cache. */
    public static final long DEFAULT_CACHE_SIZE = 10L * 1024 * 1024;

    private final File mCacheDir;
    private final long mCacheSize;
    private final String mUserAgent;

    public CacheConfig(File cacheDir, long cacheSize, String userAgent) {
        mCacheDir = cacheDir;
        mCacheSize = cacheSize;
        mUserAgent = userAgent;
    }

    public File getCacheDir() {
        return mCacheDir;
    }

    public long getCacheSize() {
        return mCacheSize;
    }

    public String getUserAgent() {
        return mUserAgent;
    }
}
