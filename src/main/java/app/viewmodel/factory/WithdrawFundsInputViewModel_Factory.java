/*
 * Dagger factory for WithdrawFundsInputViewModel. The constructor or create stores three
 * Providers. Each get() reads all three and hands the values to newInstance, which calls the view
 * model constructor. Nothing is cached, so every get() returns a new instance.
 */
package app.viewmodel.factory;

import android.content.res.Resources;

import app.account.repository.AccountRepository;
import app.account.repository.PaymentAccountRepository;

import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawFundsInputViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawFundsInputViewModel_Factory implements Factory<WithdrawFundsInputViewModel> {
  private final Provider<Resources> resourcesProvider;

  private final Provider<AccountRepository> dependencyProvider;

  private final Provider<PaymentAccountRepository> useCaseProvider;

  public WithdrawFundsInputViewModel_Factory(Provider<Resources> resourcesProvider,
      Provider<AccountRepository> dependencyProvider,
      Provider<PaymentAccountRepository> useCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.dependencyProvider = dependencyProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WithdrawFundsInputViewModel get() {
    // The Providers are read left to right: resources, then the account repository, then the
    // payment account repository. This matches the constructor's parameter order. A Provider that
    // throws stops the build before any later one is read.
    return newInstance(resourcesProvider.get(), dependencyProvider.get(), useCaseProvider.get());
  }

  public static WithdrawFundsInputViewModel_Factory create(Provider<Resources> resourcesProvider,
      Provider<AccountRepository> dependencyProvider,
      Provider<PaymentAccountRepository> useCaseProvider) {
    // The arguments pass straight through in the same order the constructor stores them.
    return new WithdrawFundsInputViewModel_Factory(resourcesProvider, dependencyProvider, useCaseProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without using the stored Provider
   * fields.
   */
  public static WithdrawFundsInputViewModel newInstance(Resources resources, AccountRepository dependency,
      PaymentAccountRepository useCase) {
    return new WithdrawFundsInputViewModel(resources, dependency, useCase);
  }
}
