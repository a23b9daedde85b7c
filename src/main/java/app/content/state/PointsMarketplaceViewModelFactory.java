/*
 * Builds a PointsMarketplaceViewModel from five injected dependencies: AccountRepository,
 * UserRepository, PointsMarketplaceRepository, Android Resources and the LearnAndEarnApplication.
 * The constructor or the static create() stores one Provider per dependency. get() asks each
 * Provider for a value and passes the five to newInstance, the only place the view model
 * constructor is called. The argument order must stay identical across create(), the constructor,
 * get() and newInstance, because that order is what wires each Provider to the right parameter.
 */
package app.content.state;

import android.content.res.Resources;

import app.account.repository.AccountRepository;
import app.marketplace.PointsMarketplaceRepository;
import app.session.UserRepository;

import com.pelsario.learnandearn.application.LearnAndEarnApplication;
import com.pelsario.learnandearn.features.points_marketplace.viewmodels.PointsMarketplaceViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointsMarketplaceViewModelFactory implements Factory<PointsMarketplaceViewModel> {
    private final Provider<AccountRepository> preferencesProvider;

    private final Provider<UserRepository> sessionProvider;

    private final Provider<PointsMarketplaceRepository> marketplaceRepositoryProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<LearnAndEarnApplication> applicationProvider;

    public PointsMarketplaceViewModelFactory(Provider<AccountRepository> preferencesProvider, Provider<UserRepository> sessionProvider, Provider<PointsMarketplaceRepository> marketplaceRepositoryProvider, Provider<Resources> resourcesProvider, Provider<LearnAndEarnApplication> applicationProvider) {
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.marketplaceRepositoryProvider = marketplaceRepositoryProvider;
        this.resourcesProvider = resourcesProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public PointsMarketplaceViewModel get() {
        // Java evaluates the arguments left to right, so the Providers are queried in this order
        // on every call. Nothing is cached here, so each call yields a view model built from
        // whatever the Providers return at that moment.
        return newInstance(preferencesProvider.get(), sessionProvider.get(), marketplaceRepositoryProvider.get(), resourcesProvider.get(), applicationProvider.get());
    }

    public static PointsMarketplaceViewModelFactory create(Provider<AccountRepository> preferencesProvider, Provider<UserRepository> sessionProvider, Provider<PointsMarketplaceRepository> marketplaceRepositoryProvider, Provider<Resources> resourcesProvider, Provider<LearnAndEarnApplication> applicationProvider) {
        return new PointsMarketplaceViewModelFactory(preferencesProvider, sessionProvider, marketplaceRepositoryProvider, resourcesProvider, applicationProvider);
    }

    public static PointsMarketplaceViewModel newInstance(AccountRepository preferences, UserRepository session, PointsMarketplaceRepository marketplaceRepository, Resources resources, LearnAndEarnApplication application) {
        return new PointsMarketplaceViewModel(preferences, session, marketplaceRepository, resources, application);
    }
}
