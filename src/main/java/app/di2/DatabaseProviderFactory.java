/*
 * Dagger factory for ExoPlayer's DatabaseProvider, which CacheModule builds from the Application.
 * CacheFactory consumes it through its DatabaseProvider provider.
 */
package app.di2;

import android.app.Application;

import com.google.android.exoplayer2.database.DatabaseProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DatabaseProviderFactory implements Factory<DatabaseProvider> {
    private final Provider<Application> applicationProvider;
    private final CacheModule module;

    public DatabaseProviderFactory(CacheModule module, Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override // inject.internal.Factory, inject.Provider
    public DatabaseProvider get() {
        return provideDatabaseProvider(this.module, this.applicationProvider.get());
    }

    public static DatabaseProviderFactory create(CacheModule module, Provider<Application> provider) {
        return new DatabaseProviderFactory(module, provider);
    }

    /**
     * Usable without a factory instance. checkNotNull throws a NullPointerException if the module
     * returns null.
     */
    public static DatabaseProvider provideDatabaseProvider(CacheModule module, Application application) {
        return Preconditions.checkNotNull(module.provideDatabaseProvider(application));
    }
}
