/*
 * Dagger factory that supplies a String by passing a Context to NetworkModule.getAndroidId.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextStringFactory implements Factory<String> {
    private final Provider<Context> contextProvider;
    private final NetworkModule module;

    public ContextStringFactory(NetworkModule module, Provider<Context> provider) {
        this.module = module;
        this.contextProvider = provider;
    }

    @Override // inject.internal.Factory, inject.Provider
    public String get() {
        return provideString(this.module, this.contextProvider.get());
    }

    public static ContextStringFactory create(NetworkModule module, Provider<Context> provider) {
        return new ContextStringFactory(module, provider);
    }

    /**
     * Unlike the other factories in this package, the module's result is returned without a null
     * check, so a null reaches the caller.
     */
    public static String provideString(NetworkModule module, Context context) {
        return module.getAndroidId(context);
    }
}
