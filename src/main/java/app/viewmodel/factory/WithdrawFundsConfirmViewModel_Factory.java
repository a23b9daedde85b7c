package app.viewmodel.factory;

import app.account.repository.PaymentAccountRepository;

import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawFundsConfirmViewModel;

import jk.d_2;
import pl.a_2;

/**
 * Each get() returns a new WithdrawFundsConfirmViewModel; no instance is kept between calls.
 */
public final class WithdrawFundsConfirmViewModel_Factory implements d_2<WithdrawFundsConfirmViewModel> {
  private final a_2<PaymentAccountRepository> useCaseProvider;

  public WithdrawFundsConfirmViewModel_Factory(
      a_2<PaymentAccountRepository> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WithdrawFundsConfirmViewModel get() {
    // The payment repository is read afresh from useCaseProvider on every call.
    return newInstance(useCaseProvider.get());
  }

  public static WithdrawFundsConfirmViewModel_Factory create(
      a_2<PaymentAccountRepository> useCaseProvider) {
    return new WithdrawFundsConfirmViewModel_Factory(useCaseProvider);
  }

  /**
   * Direct construction that skips the stored a_2 field.
   */
  public static WithdrawFundsConfirmViewModel newInstance(PaymentAccountRepository useCase) {
    return new WithdrawFundsConfirmViewModel(useCase);
  }
}
