package app.di2;

import net.eltaria.OkHttpClient;

import analytics.Analytics;
import inject.internal.Factory;
import inject.internal.Preconditions;
import inject.Provider;

public final class AnalyticsFactory implements Factory<Analytics> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> requestFactoryProvider;

    public AnalyticsFactory(NetworkModule module, Provider<OkHttpClient> provider) {
        this.module = module;
        this.requestFactoryProvider = provider;
    }

    @Override // inject.internal.Factory, inject.Provider
    public Analytics get() {
        return provideAnalytics(this.module, this.requestFactoryProvider.get());
    }

    public static AnalyticsFactory create(NetworkModule module, Provider<OkHttpClient> provider) {
        return new AnalyticsFactory(module, provider);
    }

    public static Analytics provideAnalytics(NetworkModule module, OkHttpClient okHttpClient) {
        // Throws if the module returns null, so dependents never receive null.
        return Preconditions.checkNotNull(module.provideApolloClient(okHttpClient));
    }
}
