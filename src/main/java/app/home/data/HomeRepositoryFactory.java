/*
 * Dagger factory that builds a HomeModuleRepository from an ApolloClient and a
 * LearnAndEarnDatabase, both taken from providers at build time.
 */
package app.home.data;

import com.apollographql.apollo.ApolloClient;

import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeRepositoryFactory implements Factory<HomeModuleRepository> {
  private final Provider<ApolloClient> helperProvider;

  private final Provider<LearnAndEarnDatabase> databaseProvider;

  public HomeRepositoryFactory(Provider<ApolloClient> helperProvider,
      Provider<LearnAndEarnDatabase> databaseProvider) {
    this.helperProvider = helperProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HomeModuleRepository get() {
    // Each call asks both providers again and constructs a new repository; whether the client and
    // database are shared depends on the providers.
    return newInstance(helperProvider.get(), databaseProvider.get());
  }

  public static HomeRepositoryFactory create(Provider<ApolloClient> helperProvider,
      Provider<LearnAndEarnDatabase> databaseProvider) {
    return new HomeRepositoryFactory(helperProvider, databaseProvider);
  }

  /**
   * Builds a repository directly from ready instances, bypassing the providers.
   */
  public static HomeModuleRepository newInstance(ApolloClient helper,
      LearnAndEarnDatabase database) {
    return new HomeModuleRepository(helper, database);
  }
}
