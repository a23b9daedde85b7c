/*
 * Dagger factory that makes a new WithdrawFundsViewModel on every get(). It reads an
 * AccountRepository and a PaymentAccountRepository from the two Providers it was built with.
 */
package app.viewmodel.factory;

import app.account.repository.AccountRepository;
import app.account.repository.PaymentAccountRepository;

import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawFundsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawFundsViewModel_Factory implements Factory<WithdrawFundsViewModel> {
  /**
   * Both Provider fields are final and set once in the constructor; the factory holds no other
   * state.
   */
  private final Provider<AccountRepository> dependencyProvider;

  private final Provider<PaymentAccountRepository> useCaseProvider;

  public WithdrawFundsViewModel_Factory(Provider<AccountRepository> dependencyProvider,
      Provider<PaymentAccountRepository> useCaseProvider) {
    this.dependencyProvider = dependencyProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WithdrawFundsViewModel get() {
    // The account repository is fetched before the payment account repository. This is the same
    // order newInstance and the view model constructor take them.
    return newInstance(dependencyProvider.get(), useCaseProvider.get());
  }

  public static WithdrawFundsViewModel_Factory create(
      Provider<AccountRepository> dependencyProvider,
      Provider<PaymentAccountRepository> useCaseProvider) {
    return new WithdrawFundsViewModel_Factory(dependencyProvider, useCaseProvider);
  }

  /**
   * Direct construction path that leaves the stored Provider fields unused.
   */
  public static WithdrawFundsViewModel newInstance(AccountRepository dependency,
      PaymentAccountRepository useCase) {
    return new WithdrawFundsViewModel(dependency, useCase);
  }
}
