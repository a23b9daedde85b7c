/*
 * Provides PortfolioRepository instances for dependency injection. On each get call it takes an
 * ApolloClient and the database from their providers and passes them to the repository
 * constructor, while the static create and newInstance methods build the factory or a repository
 * directly.
 */
package app.portfolio;

import com.apollographql.apollo.ApolloClient;

import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDaoFactory implements Factory<PortfolioRepository> {
  private final Provider<ApolloClient> helperProvider;

  private final Provider<LearnAndEarnDatabase> databaseProvider;

  public TopicDaoFactory(Provider<ApolloClient> helperProvider,
      Provider<LearnAndEarnDatabase> databaseProvider) {
    this.helperProvider = helperProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PortfolioRepository get() {
    // Each call builds a new repository from fresh provider values, and nothing is cached here.
    return newInstance(helperProvider.get(), databaseProvider.get());
  }

  public static TopicDaoFactory create(Provider<ApolloClient> helperProvider,
      Provider<LearnAndEarnDatabase> databaseProvider) {
    return new TopicDaoFactory(helperProvider, databaseProvider);
  }

  public static PortfolioRepository newInstance(ApolloClient helper,
      LearnAndEarnDatabase database) {
    return new PortfolioRepository(helper, database);
  }
}
