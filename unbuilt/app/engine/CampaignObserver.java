package app.engine;

import load.DataSource;
import load.EncodeStrategy;

/**
 * Controls which data is cached when loading an image.
 */
public abstract class CampaignObserver {
    /**
     * Saves no data to cache.
     */
    public static final CampaignObserver NONE = new CampaignObserver() {
        // Every check returns false, so this strategy neither reads from nor writes to the disk
        // cache.
        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean shouldCacheSource(DataSource source) {
            return false;
        }

        @Override
        public boolean shouldCacheTransformed(
                boolean isFromAlternateCacheKey, DataSource dataSource,
                EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    /**
     * Saves the original data fetched from the source to the disk cache.
     */
    public static final CampaignObserver DATA = new CampaignObserver() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return false;
        }

        @Override
        public boolean shouldCacheSource(DataSource source) {
            // Data that came from the data disk cache or the memory cache is not written back; any
            // other source is.
            return source != DataSource.DATA_DISK_CACHE && source != DataSource.MEMORY_CACHE;
        }

        @Override
        public boolean shouldCacheTransformed(
                boolean isFromAlternateCacheKey, DataSource dataSource,
                EncodeStrategy encodeStrategy) {
            return false;
        }
    };

    /**
     * Saves the resource retrieved from decoding/transforming the
     * fetched data to the disk cache.
     */
    public static final CampaignObserver RESOURCE = new CampaignObserver() {
        @Override
        public boolean isDataCacheable() {
            return false;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean shouldCacheSource(DataSource source) {
            // Source data is never written under this strategy, whatever its origin.
            return false;
        }

        @Override
        public boolean shouldCacheTransformed(
                boolean isFromAlternateCacheKey, DataSource dataSource,
                EncodeStrategy encodeStrategy) {
            // A resource already read from the resource disk cache or the memory cache is not
            // written again.
            return dataSource != DataSource.RESOURCE_DISK_CACHE
                    && dataSource != DataSource.MEMORY_CACHE;
        }
    };

    /**
     * Saves both the original data and the transformed resource to the disk cache.
     */
    public static final CampaignObserver ALL = new CampaignObserver() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean shouldCacheSource(DataSource source) {
            // Only data fetched from a REMOTE source is written. Local or cached data is not.
            return source == DataSource.REMOTE;
        }

        @Override
        public boolean shouldCacheTransformed(
                boolean isFromAlternateCacheKey, DataSource dataSource,
                EncodeStrategy encodeStrategy) {
            return dataSource != DataSource.RESOURCE_DISK_CACHE
                    && dataSource != DataSource.MEMORY_CACHE;
        }
    };

    /**
     * Caches remote source data, and transformed resources decoded from local data or,
     * for alternate cache keys, from the data disk cache.
     */
    public static final CampaignObserver AUTOMATIC = new CampaignObserver() {
        @Override
        public boolean isDataCacheable() {
            return true;
        }

        @Override
        public boolean isResourceCacheable() {
            return true;
        }

        @Override
        public boolean shouldCacheSource(DataSource source) {
            // As with ALL, only REMOTE source data is written.
            return source == DataSource.REMOTE;
        }

        @Override
        public boolean shouldCacheTransformed(
                boolean isFromAlternateCacheKey, DataSource dataSource,
                EncodeStrategy encodeStrategy) {
            // && binds tighter than ||, so this reads as (alternate key and data disk cache) or
            // LOCAL, and either case also needs the TRANSFORMED encode strategy.
            return (isFromAlternateCacheKey && dataSource == DataSource.DATA_DISK_CACHE
                    || dataSource == DataSource.LOCAL) && encodeStrategy == EncodeStrategy.TRANSFORMED;
        }
    };


    /**
     * Returns {@code true} if this strategy uses cached source data.
     */
    public abstract boolean isDataCacheable();

    /**
     * Returns {@code true} if this strategy uses cached transformed resources.
     */
    public abstract boolean isResourceCacheable();

    /**
     * Returns true if this request should attempt to write the original source data into the disk
     * cache.
     */
    public abstract boolean shouldCacheSource(DataSource source);

    /**
     * Returns true if this request should attempt to write the transformed resource into the disk
     * cache.
     */
    public abstract boolean shouldCacheTransformed(boolean isFromAlternateCacheKey, DataSource
        dataSource, EncodeStrategy encodeStrategy);
}
