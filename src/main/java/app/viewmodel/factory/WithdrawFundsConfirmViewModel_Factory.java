/*
 * Dagger factory that builds a WithdrawFundsConfirmViewModel on each get(). It pulls a
 * PaymentAccountRepository from its single stored Provider and passes it to newInstance.
 */
package app.viewmodel.factory;

import app.account.repository.PaymentAccountRepository;

import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawFundsConfirmViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class WithdrawFundsConfirmViewModel_Factory implements Factory<WithdrawFundsConfirmViewModel> {
  private final Provider<PaymentAccountRepository> useCaseProvider;

  public WithdrawFundsConfirmViewModel_Factory(
      Provider<PaymentAccountRepository> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WithdrawFundsConfirmViewModel get() {
    // A new view model is built on every call, and nothing is cached here. Whether the repository
    // is shared between view models depends on the Provider supplied.
    return newInstance(useCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; it keeps the same single Provider.
   */
  public static WithdrawFundsConfirmViewModel_Factory create(
      Provider<PaymentAccountRepository> useCaseProvider) {
    return new WithdrawFundsConfirmViewModel_Factory(useCaseProvider);
  }

  /**
   * Direct construction that skips the stored Provider field.
   */
  public static WithdrawFundsConfirmViewModel newInstance(PaymentAccountRepository useCase) {
    return new WithdrawFundsConfirmViewModel(useCase);
  }
}
