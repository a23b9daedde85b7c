/*
 * Dagger factory for ExoPlayer's CacheDataSourceFactory, built by CacheModule from a SimpleCache
 * and an upstream DefaultDataSourceFactory. Each get call asks both providers again, so whether
 * the cache is shared depends on how those providers are scoped.
 */
package app.di2;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * This class has the same simple name as the ExoPlayer type it produces, so that type is always
 * written fully qualified here.
 */
public final class CacheDataSourceFactory implements Factory<com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory> {
    private final Provider<SimpleCache> cacheProvider;
    private final CacheModule module;
    private final Provider<DefaultDataSourceFactory> upstreamFactoryProvider;

    public CacheDataSourceFactory(CacheModule module, Provider<SimpleCache> provider, Provider<DefaultDataSourceFactory> provider2) {
        this.module = module;
        this.cacheProvider = provider;
        this.upstreamFactoryProvider = provider2;
    }

    @Override // inject.internal.Factory, inject.Provider
    public com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory get() {
        return provideCacheDataSource(this.module, this.cacheProvider.get(), this.upstreamFactoryProvider.get());
    }

    public static CacheDataSourceFactory create(CacheModule module, Provider<SimpleCache> provider, Provider<DefaultDataSourceFactory> provider2) {
        return new CacheDataSourceFactory(module, provider, provider2);
    }

    /**
     * checkNotNull turns a null result from the module into a NullPointerException at injection
     * time.
     */
    public static com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory provideCacheDataSource(CacheModule module, SimpleCache cache, DefaultDataSourceFactory upstreamFactory) {
        return Preconditions.checkNotNull(module.provideCacheDataSourceFactory(cache, upstreamFactory));
    }
}
