/*
 * Dagger factory for ExoPlayer's DefaultDataSourceFactory, created by CacheModule from the
 * Application. This class shares the simple name of the type it produces, so that type is written
 * fully qualified.
 */
package app.di2;

import android.app.Application;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DefaultDataSourceFactory implements Factory<com.google.android.exoplayer2.upstream.DefaultDataSourceFactory> {
    private final Provider<Application> applicationProvider;
    private final CacheModule module;

    public DefaultDataSourceFactory(CacheModule module, Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override // inject.internal.Factory, inject.Provider
    public com.google.android.exoplayer2.upstream.DefaultDataSourceFactory get() {
        return provideDefaultDataSourceFactory(this.module, this.applicationProvider.get());
    }

    public static DefaultDataSourceFactory create(CacheModule module, Provider<Application> provider) {
        return new DefaultDataSourceFactory(module, provider);
    }

    /**
     * checkNotNull rejects a null module result with a NullPointerException rather than injecting
     * null.
     */
    public static com.google.android.exoplayer2.upstream.DefaultDataSourceFactory provideDefaultDataSourceFactory(CacheModule module, Application application) {
        return Preconditions.checkNotNull(module.provideDataSourceFactory(application));
    }
}
