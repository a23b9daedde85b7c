package app.di2;

import com.google.android.exoplayer2.upstream.c_2;
import com.google.android.exoplayer2.upstream.cache.b_2;
import com.google.android.exoplayer2.upstream.cache.j_2;

import inject.internal.Factory;
import inject.internal.Preconditions;
import inject.Provider;

public final class CacheDataSourceFactory implements Factory<b_2> {
    private final Provider<j_2> cacheProvider;
    private final CacheModule module;
    private final Provider<c_2> upstreamFactoryProvider;

    public CacheDataSourceFactory(CacheModule module, Provider<j_2> provider, Provider<c_2> provider2) {
        this.module = module;
        this.cacheProvider = provider;
        this.upstreamFactoryProvider = provider2;
    }

    @Override // inject.internal.Factory, inject.Provider
    public b_2 get() {
        return provideCacheDataSource(this.module, this.cacheProvider.get(), this.upstreamFactoryProvider.get());
    }

    public static CacheDataSourceFactory create(CacheModule module, Provider<j_2> provider, Provider<c_2> provider2) {
        return new CacheDataSourceFactory(module, provider, provider2);
    }

    public static b_2 provideCacheDataSource(CacheModule module, j_2 cache, c_2 upstreamFactory) {
        // Throws if the module returns null. Caching, if any, is left to the module or providers.
        return Preconditions.checkNotNull(module.provideCacheDataSourceFactory(cache, upstreamFactory));
    }
}
