package app.di2;

import android.app.Application;

import com.google.android.exoplayer2.upstream.c_2;

import inject.internal.Factory;
import inject.internal.Preconditions;
import inject.Provider;

public final class DefaultDataSourceFactory implements Factory<c_2> {
    private final Provider<Application> applicationProvider;
    private final CacheModule module;

    public DefaultDataSourceFactory(CacheModule module, Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override // inject.internal.Factory, inject.Provider
    public c_2 get() {
        return provideDefaultDataSourceFactory(this.module, this.applicationProvider.get());
    }

    public static DefaultDataSourceFactory create(CacheModule module, Provider<Application> provider) {
        return new DefaultDataSourceFactory(module, provider);
    }

    public static c_2 provideDefaultDataSourceFactory(CacheModule module, Application application) {
        // A null result from the module is rejected here with an exception.
        return Preconditions.checkNotNull(module.provideDataSourceFactory(application));
    }
}
