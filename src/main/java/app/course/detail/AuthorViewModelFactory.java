/*
 * Creates AuthorViewModel instances from a HomeModuleRepository, an AccountRepository, a
 * UserProfileRepository and Resources. The Providers are stored at construction and only
 * dereferenced inside get(), which forwards the four values to newInstance. create() is a static
 * alias for the constructor.
 */
package app.course.detail;

import android.content.res.Resources;

import app.account.repository.AccountRepository;
import app.home.data.HomeModuleRepository;
import app.session.UserProfileRepository;

import com.pelsario.learnandearn.features.course.viewmodels.AuthorViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorViewModelFactory implements Factory<AuthorViewModel> {
    private final Provider<HomeModuleRepository> courseRepositoryProvider;

    private final Provider<AccountRepository> preferencesProvider;

    private final Provider<UserProfileRepository> sessionProvider;

    private final Provider<Resources> resourcesProvider;

    public AuthorViewModelFactory(Provider<HomeModuleRepository> courseRepositoryProvider, Provider<AccountRepository> preferencesProvider, Provider<UserProfileRepository> sessionProvider, Provider<Resources> resourcesProvider) {
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public AuthorViewModel get() {
        // Each Provider is asked once per call, in the order HomeModuleRepository,
        // AccountRepository, UserProfileRepository, Resources. Because the four types differ, a
        // mismatched order fails to compile rather than silently swapping values.
        return newInstance(courseRepositoryProvider.get(), preferencesProvider.get(), sessionProvider.get(), resourcesProvider.get());
    }

    public static AuthorViewModelFactory create(Provider<HomeModuleRepository> courseRepositoryProvider, Provider<AccountRepository> preferencesProvider, Provider<UserProfileRepository> sessionProvider, Provider<Resources> resourcesProvider) {
        return new AuthorViewModelFactory(courseRepositoryProvider, preferencesProvider, sessionProvider, resourcesProvider);
    }

    /**
     * Static, so a caller that already holds the four dependencies can build the view model
     * without any Provider.
     */
    public static AuthorViewModel newInstance(HomeModuleRepository courseRepository, AccountRepository preferences, UserProfileRepository session, Resources resources) {
        return new AuthorViewModel(courseRepository, preferences, session, resources);
    }
}
