/*
 * Hands dependencies to an HLSDownloadService by writing them straight into its fields, one static
 * method per field. Each method only assigns, so they can run in any order. The fields must stay
 * public because the service lives in a different package.
 */
package app.course.inject;

import com.pelsario.learnandearn.features.course.services.HLSDownloadService;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.android.DispatchingAndroidInjector;
import com.google.android.exoplayer2.database.DatabaseProvider;

/**
 * Sets the Dagger-provided fields of {@link HLSDownloadService}.
 */
public final class HlsDownloadServiceInjector {

    /**
     * Despite the method name, writes the dataSourceFactory field; the SimpleCache is written by
     * injectCacheTracker.
     */
    public static void injectCache(HLSDownloadService instance, CacheDataSourceFactory dataSourceFactory) {
        instance.dataSourceFactory = dataSourceFactory;
    }

    /**
     * Writes the databaseProvider field, not a data source factory.
     */
    public static void injectDataSourceFactory(HLSDownloadService instance, DatabaseProvider databaseProvider) {
        instance.databaseProvider = databaseProvider;
    }

    public static void injectAndroidInjector(HLSDownloadService instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    /**
     * Stores the SimpleCache in videoCache.
     */
    public static void injectCacheTracker(HLSDownloadService instance, SimpleCache videoCache) {
        instance.videoCache = videoCache;
    }
}
