/*
 * Dagger factory that produces an ApolloClient. Each get call pulls a fresh OkHttpClient from its
 * provider and passes it to NetworkModule.provideApolloClient.
 */
package app.di2;

import okhttp3.OkHttpClient;

import com.apollographql.apollo.ApolloClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Factory<ApolloClient> {
    private final NetworkModule module;
    private final Provider<OkHttpClient> requestFactoryProvider;

    public AnalyticsFactory(NetworkModule module, Provider<OkHttpClient> provider) {
        this.module = module;
        this.requestFactoryProvider = provider;
    }

    @Override // inject.internal.Factory, inject.Provider
    public ApolloClient get() {
        return provideAnalytics(this.module, this.requestFactoryProvider.get());
    }

    public static AnalyticsFactory create(NetworkModule module, Provider<OkHttpClient> provider) {
        return new AnalyticsFactory(module, provider);
    }

    /**
     * Callable without a factory instance. checkNotNull throws a NullPointerException if the
     * module returns null instead of handing null on.
     */
    public static ApolloClient provideAnalytics(NetworkModule module, OkHttpClient okHttpClient) {
        return Preconditions.checkNotNull(module.provideApolloClient(okHttpClient));
    }
}
