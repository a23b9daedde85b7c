package app.viewmodel.factory;

import app.account.repository.AccountRepository;
import app.account.repository.PaymentAccountRepository;

import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawFundsViewModel;

import jk.d_2;
import pl.a_2;

/**
 * Each get() builds a new WithdrawFundsViewModel; nothing is cached.
 */
public final class WithdrawFundsViewModel_Factory implements d_2<WithdrawFundsViewModel> {
  private final a_2<AccountRepository> dependencyProvider;

  private final a_2<PaymentAccountRepository> useCaseProvider;

  public WithdrawFundsViewModel_Factory(a_2<AccountRepository> dependencyProvider,
      a_2<PaymentAccountRepository> useCaseProvider) {
    this.dependencyProvider = dependencyProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WithdrawFundsViewModel get() {
    // The account repository is read before the payment repository, matching the constructor
    // parameter order.
    return newInstance(dependencyProvider.get(), useCaseProvider.get());
  }

  public static WithdrawFundsViewModel_Factory create(
      a_2<AccountRepository> dependencyProvider,
      a_2<PaymentAccountRepository> useCaseProvider) {
    return new WithdrawFundsViewModel_Factory(dependencyProvider, useCaseProvider);
  }

  /**
   * Direct construction path that leaves the stored a_2 fields unused.
   */
  public static WithdrawFundsViewModel newInstance(AccountRepository dependency,
      PaymentAccountRepository useCase) {
    return new WithdrawFundsViewModel(dependency, useCase);
  }
}
