/*
 * Provides AccountViewModel instances for injection from Resources, an AccountRepository, a
 * UserRepository and a PaymentAccountRepository. The factory captures one Provider per dependency
 * through its constructor or the static create(). get() resolves the four in argument order and
 * passes them to newInstance, the only place the view model constructor is called.
 */
package app.factories.account;

import android.content.res.Resources;

import app.account.repository.AccountRepository;
import app.account.repository.PaymentAccountRepository;
import app.session.UserRepository;

import com.pelsario.learnandearn.features.account.viewmodels.AccountViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds an AccountViewModel from four Provider fields. Every get() makes a new view model, because
 * this factory keeps no instance.
 */
public final class AccountViewModelFactory implements Factory<AccountViewModel> {
    private final Provider<Resources> resourcesProvider;

    private final Provider<AccountRepository> preferencesProvider;

    private final Provider<UserRepository> sessionProvider;

    /**
     * Holds the PaymentAccountRepository, which is distinct from the AccountRepository behind the
     * preferences Provider. Swapping the two would not compile because the types differ.
     */
    private final Provider<PaymentAccountRepository> accountRepositoryProvider;

    public AccountViewModelFactory(Provider<Resources> resourcesProvider, Provider<AccountRepository> preferencesProvider, Provider<UserRepository> sessionProvider, Provider<PaymentAccountRepository> accountRepositoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    @Override
    public AccountViewModel get() {
        return newInstance(resourcesProvider.get(), preferencesProvider.get(), sessionProvider.get(), accountRepositoryProvider.get());
    }

    public static AccountViewModelFactory create(Provider<Resources> resourcesProvider, Provider<AccountRepository> preferencesProvider, Provider<UserRepository> sessionProvider, Provider<PaymentAccountRepository> accountRepositoryProvider) {
        return new AccountViewModelFactory(resourcesProvider, preferencesProvider, sessionProvider, accountRepositoryProvider);
    }

    /**
     * Resources is the first argument here, while several other factories take it last, so each
     * factory's order must follow its own view model constructor.
     */
    public static AccountViewModel newInstance(Resources resources, AccountRepository preferences, UserRepository session, PaymentAccountRepository accountRepository) {
        return new AccountViewModel(resources, preferences, session, accountRepository);
    }
}
