/*
 * Builds DocumentsViewModel instances from Resources and a PortfolioRepository, resolving both
 * stored Providers on each get() and passing them to newInstance.
 */
package app.factories.account;

import android.content.res.Resources;

import app.portfolio.PortfolioRepository;

import com.pelsario.learnandearn.features.account.viewmodels.DocumentsViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentsViewModelFactory implements Factory<DocumentsViewModel> {
    private final Provider<Resources> resourcesProvider;

    /**
     * Provides a PortfolioRepository, which the documents view model receives as its second
     * constructor argument.
     */
    private final Provider<PortfolioRepository> documentsRepositoryProvider;

    public DocumentsViewModelFactory(Provider<Resources> resourcesProvider, Provider<PortfolioRepository> documentsRepositoryProvider) {
        this.resourcesProvider = resourcesProvider;
        this.documentsRepositoryProvider = documentsRepositoryProvider;
    }

    @Override
    public DocumentsViewModel get() {
        // A Provider that is null or throws makes get() fail without building a view model, since
        // the factory does no checking of its own.
        return newInstance(resourcesProvider.get(), documentsRepositoryProvider.get());
    }

    public static DocumentsViewModelFactory create(Provider<Resources> resourcesProvider, Provider<PortfolioRepository> documentsRepositoryProvider) {
        return new DocumentsViewModelFactory(resourcesProvider, documentsRepositoryProvider);
    }

    public static DocumentsViewModel newInstance(Resources resources, PortfolioRepository documentsRepository) {
        return new DocumentsViewModel(resources, documentsRepository);
    }
}
