package app.viewmodel.factory;

import android.content.res.Resources;

import app.account.repository.AccountRepository;

import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawDetailViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Each get() builds a fresh WithdrawDetailViewModel; this factory caches nothing.
 */
public final class WithdrawDetailViewModel_Factory implements Factory<WithdrawDetailViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AccountRepository> dependencyProvider;

  public WithdrawDetailViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<AccountRepository> dependencyProvider) {
    this.resourcesProvider = resourcesProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WithdrawDetailViewModel get() {
    // Both Provider values are read on every call, in constructor order: resources first, then the
    // account repository.
    return newInstance(resourcesProvider.get(), dependencyProvider.get());
  }

  public static WithdrawDetailViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<AccountRepository> dependencyProvider) {
    return new WithdrawDetailViewModel_Factory(resourcesProvider, dependencyProvider);
  }

  /**
   * Builds the view model directly from ready values without touching the stored Provider fields.
   */
  public static WithdrawDetailViewModel newInstance(Resources resources,
      AccountRepository repository) {
    return new WithdrawDetailViewModel(resources, repository);
  }
}
