/*
 * Dagger factory for Android Resources, obtained through ContextModule from the provided
 * Application on each get call.
 */
package app.di2;

import android.app.Application;
import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ResourcesFactory implements Factory<Resources> {
    private final Provider<Application> applicationProvider;
    private final ContextModule module;

    public ResourcesFactory(ContextModule module, Provider<Application> provider) {
        this.module = module;
        this.applicationProvider = provider;
    }

    @Override // inject.internal.Factory, inject.Provider
    public Resources get() {
        return provideResources(this.module, this.applicationProvider.get());
    }

    public static ResourcesFactory create(ContextModule module, Provider<Application> provider) {
        return new ResourcesFactory(module, provider);
    }

    /**
     * Callable without a factory instance. checkNotNull throws a NullPointerException if the
     * module returns null.
     */
    public static Resources provideResources(ContextModule module, Application application) {
        return Preconditions.checkNotNull(module.provideResources(application));
    }
}
