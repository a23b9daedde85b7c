package app.viewmodel.factory;

import android.content.res.Resources;

import app.account.repository.AccountRepository;
import app.account.repository.PaymentAccountRepository;

import com.pelsario.learnandearn.features.account.withdraw.viewmodels.WithdrawFundsInputViewModel;

import jk.d_2;
import pl.a_2;

/**
 * Each get() returns a new WithdrawFundsInputViewModel built from three dependencies.
 */
public final class WithdrawFundsInputViewModel_Factory implements d_2<WithdrawFundsInputViewModel> {
  private final a_2<Resources> resourcesProvider;

  private final a_2<AccountRepository> dependencyProvider;

  private final a_2<PaymentAccountRepository> useCaseProvider;

  public WithdrawFundsInputViewModel_Factory(a_2<Resources> resourcesProvider,
      a_2<AccountRepository> dependencyProvider,
      a_2<PaymentAccountRepository> useCaseProvider) {
    this.resourcesProvider = resourcesProvider;
    this.dependencyProvider = dependencyProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public WithdrawFundsInputViewModel get() {
    // The arguments must match the constructor order: Resources, then AccountRepository, then
    // PaymentAccountRepository. Swapping the two repositories would not compile, because their
    // types differ.
    return newInstance(resourcesProvider.get(), dependencyProvider.get(), useCaseProvider.get());
  }

  public static WithdrawFundsInputViewModel_Factory create(a_2<Resources> resourcesProvider,
      a_2<AccountRepository> dependencyProvider,
      a_2<PaymentAccountRepository> useCaseProvider) {
    return new WithdrawFundsInputViewModel_Factory(resourcesProvider, dependencyProvider, useCaseProvider);
  }

  /**
   * Builds the view model from values the caller already holds, without using the stored a_2
   * fields.
   */
  public static WithdrawFundsInputViewModel newInstance(Resources resources, AccountRepository dependency,
      PaymentAccountRepository useCase) {
    return new WithdrawFundsInputViewModel(resources, dependency, useCase);
  }
}
