/*
 * Supplies GiftCardRedeemedFragmentViewModel instances for dependency injection. The factory holds
 * a Provider of AccountRepository. On each get(), it pulls a repository from that Provider and
 * hands it to the static newInstance, which calls the view model constructor.
 */
package app.content.state;

import app.account.repository.AccountRepository;

import com.pelsario.learnandearn.features.points_marketplace.viewmodels.GiftCardRedeemedFragmentViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCardRedeemedFragmentViewModelFactory implements Factory<GiftCardRedeemedFragmentViewModel> {
    /**
     * Not read until get() runs, so a null Provider passed in fails only then, with a
     * NullPointerException.
     */
    private final Provider<AccountRepository> preferencesProvider;

    public GiftCardRedeemedFragmentViewModelFactory(Provider<AccountRepository> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public GiftCardRedeemedFragmentViewModel get() {
        return newInstance(preferencesProvider.get());
    }

    public static GiftCardRedeemedFragmentViewModelFactory create(Provider<AccountRepository> preferencesProvider) {
        return new GiftCardRedeemedFragmentViewModelFactory(preferencesProvider);
    }

    /**
     * Lets callers that hold an AccountRepository skip the Provider field.
     */
    public static GiftCardRedeemedFragmentViewModel newInstance(AccountRepository preferences) {
        return new GiftCardRedeemedFragmentViewModel(preferences);
    }
}
