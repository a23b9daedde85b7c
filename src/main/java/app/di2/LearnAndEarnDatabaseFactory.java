/*
 * Dagger factory for LearnAndEarnDatabase, created by ContextModule from the Application each time
 * get is called.
 */
package app.di2;

import android.app.Application;

import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LearnAndEarnDatabaseFactory implements Factory<LearnAndEarnDatabase> {
    private final Provider<Application> applicationProvider;
    private final ContextModule module;

    public LearnAndEarnDatabaseFactory(ContextModule module, Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override // inject.internal.Factory, inject.Provider
    public LearnAndEarnDatabase get() {
        return provideDatabase(this.module, this.applicationProvider.get());
    }

    public static LearnAndEarnDatabaseFactory create(ContextModule module, Provider<Application> provider) {
        return new LearnAndEarnDatabaseFactory(module, provider);
    }

    /**
     * Usable without a factory instance. checkNotNull throws a NullPointerException if the module
     * returns null.
     */
    public static LearnAndEarnDatabase provideDatabase(ContextModule module, Application application) {
        return Preconditions.checkNotNull(module.provideDatabase(application));
    }
}
