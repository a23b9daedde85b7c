/*
 * Creates the ExoPlayer objects for media caching. provideDatabaseProvider supplies the database
 * that provideSimpleCache uses for its index. provideDataSourceFactory supplies the upstream
 * network source. provideCacheDataSourceFactory joins the cache and that upstream source, so
 * playback reads cached bytes first and fetches the rest.
 */
package app.di2

import android.app.Application
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.io.File

class CacheModule {
    fun provideSimpleCache(app: Application, databaseProvider: DatabaseProvider): SimpleCache {
        // Stores files under filesDir/media_cache and evicts the least recently used entries once
        // the total passes 200L * 1024 * 1024 = 209,715,200 bytes (200 MiB). SimpleCache locks its
        // folder, so create only one instance per process.
        return SimpleCache(
            File(app.filesDir, "media_cache"),
            LeastRecentlyUsedCacheEvictor(200L * 1024 * 1024),
            databaseProvider
        )
    }

    fun provideDatabaseProvider(app: Application): DatabaseProvider {
        return ExoDatabaseProvider(app)
    }

    fun provideDataSourceFactory(app: Application): DefaultDataSourceFactory {
        val userAgent = Util.getUserAgent(app, "com.example.studyapp")
        return DefaultDataSourceFactory(app, userAgent)
    }

    fun provideCacheDataSourceFactory(
        videoCache: SimpleCache,
        dataSourceFactory: DefaultDataSourceFactory
    ): CacheDataSourceFactory {
        // Reads are served from videoCache where possible, and dataSourceFactory fills the gaps.
        return CacheDataSourceFactory(
            videoCache,
            dataSourceFactory,
            2
        )

    }
}
