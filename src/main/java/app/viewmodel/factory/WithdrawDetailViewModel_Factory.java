package app.viewmodel.factory;

import android.content.res.Resources;

import app.account.repository.AccountRepository;

import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawDetailViewModel;

import jk.d_2;
import pl.a_2;

/**
 * Each get() builds a fresh WithdrawDetailViewModel; this factory caches nothing.
 */
public final class WithdrawDetailViewModel_Factory implements d_2<WithdrawDetailViewModel> {
  private final a_2<Resources> resourcesProvider;

  private final a_2<AccountRepository> dependencyProvider;

  public WithdrawDetailViewModel_Factory(a_2<Resources> resourcesProvider,
      a_2<AccountRepository> dependencyProvider) {
    this.resourcesProvider = resourcesProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public WithdrawDetailViewModel get() {
    // Both a_2 values are read on every call, in constructor order: resources first, then the
    // account repository.
    return newInstance(resourcesProvider.get(), dependencyProvider.get());
  }

  public static WithdrawDetailViewModel_Factory create(a_2<Resources> resourcesProvider,
      a_2<AccountRepository> dependencyProvider) {
    return new WithdrawDetailViewModel_Factory(resourcesProvider, dependencyProvider);
  }

  /**
   * Builds the view model directly from ready values without touching the stored a_2 fields.
   */
  public static WithdrawDetailViewModel newInstance(Resources resources,
      AccountRepository repository) {
    return new WithdrawDetailViewModel(resources, repository);
  }
}
