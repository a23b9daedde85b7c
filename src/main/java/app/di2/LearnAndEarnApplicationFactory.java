/*
 * Dagger factory that supplies the app as a LearnAndEarnApplication. It passes the provided
 * Application to ContextModule.provideApplication.
 */
package app.di2;

import android.app.Application;

import com.pelsario.learnandearn.application.LearnAndEarnApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LearnAndEarnApplicationFactory implements Factory<LearnAndEarnApplication> {
    private final Provider<Application> applicationProvider;
    private final ContextModule module;

    public LearnAndEarnApplicationFactory(ContextModule module, Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override // inject.internal.Factory, inject.Provider
    public LearnAndEarnApplication get() {
        return provideApplication(this.module, this.applicationProvider.get());
    }

    public static LearnAndEarnApplicationFactory create(ContextModule module, Provider<Application> provider) {
        return new LearnAndEarnApplicationFactory(module, provider);
    }

    /**
     * Callable without a factory instance. A null from the module is rejected by checkNotNull with
     * a NullPointerException.
     */
    public static LearnAndEarnApplication provideApplication(ContextModule module, Application application) {
        return Preconditions.checkNotNull(module.provideApplication(application));
    }
}
