/*
 * Dagger factory for the player's SimpleCache, built by CacheModule from the Application and a
 * DatabaseProvider.
 */
package app.di2;

import android.app.Application;

import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import com.google.android.exoplayer2.database.DatabaseProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheFactory implements Factory<SimpleCache> {
    private final Provider<Application> applicationProvider;
    private final Provider<DatabaseProvider> databaseProviderProvider;
    private final CacheModule module;

    public CacheFactory(CacheModule module, Provider<Application> provider, Provider<DatabaseProvider> provider2) {
        this.module = module;
        this.applicationProvider = provider;
        this.databaseProviderProvider = provider2;
    }

    @Override // inject.internal.Factory, inject.Provider
    public SimpleCache get() {
        // Both providers are queried on every call. Whether repeated calls share one cache
        // instance depends on the module and on scoping outside this class.
        return provideCache(this.module, this.applicationProvider.get(), this.databaseProviderProvider.get());
    }

    public static CacheFactory create(CacheModule module, Provider<Application> provider, Provider<DatabaseProvider> provider2) {
        return new CacheFactory(module, provider, provider2);
    }

    /**
     * Usable without a factory instance. A null from the module is rejected with a
     * NullPointerException.
     */
    public static SimpleCache provideCache(CacheModule module, Application application, DatabaseProvider databaseProvider) {
        return Preconditions.checkNotNull(module.provideSimpleCache(application, databaseProvider));
    }
}
