package app.home.data;

import app.analytics.Analytics;

import com.pelsario.learnandearn.shared.data.database.LearnAndEarnDatabase;

public final class HomeRepositoryFactory implements jk.d_2<HomeModuleRepository> {
  private final pl.a_2<Analytics> helperProvider;

  private final pl.a_2<LearnAndEarnDatabase> databaseProvider;

  public HomeRepositoryFactory(pl.a_2<Analytics> helperProvider,
      pl.a_2<LearnAndEarnDatabase> databaseProvider) {
    this.helperProvider = helperProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HomeModuleRepository get() {
    return newInstance(helperProvider.get(), databaseProvider.get());
  }

  public static HomeRepositoryFactory create(pl.a_2<Analytics> helperProvider,
      pl.a_2<LearnAndEarnDatabase> databaseProvider) {
    return new HomeRepositoryFactory(helperProvider, databaseProvider);
  }

  /**
   * Builds the repository directly from dependencies that are already resolved, without going
   * through the providers.
   */
  public static HomeModuleRepository newInstance(Analytics helper,
      LearnAndEarnDatabase database) {
    return new HomeModuleRepository(helper, database);
  }
}
