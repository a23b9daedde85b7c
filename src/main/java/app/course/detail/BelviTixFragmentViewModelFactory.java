/*
 * Supplies BelviTixFragmentViewModel objects to the injector. An instance holds Providers for
 * AccountRepository, UserProfileRepository, UserCourseRepository and Resources. get() draws one
 * value from each and calls newInstance, which builds the view model. create() and the public
 * constructor do the same setup, so either one yields the factory.
 */
package app.course.detail;

import android.content.res.Resources;

import app.account.repository.AccountRepository;
import app.session.UserProfileRepository;

import com.pelsario.learnandearn.features.course.viewmodels.BelviTixFragmentViewModel;

import course.repository.UserCourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a BelviTixFragmentViewModel. Session is a UserProfileRepository and the course
 * repository is a UserCourseRepository, as in the detail factory.
 */
public final class BelviTixFragmentViewModelFactory implements Factory<BelviTixFragmentViewModel> {
    private final Provider<AccountRepository> preferencesProvider;

    private final Provider<UserProfileRepository> sessionProvider;

    /**
     * Typed as UserCourseRepository, unlike the HomeModuleRepository that the Author and list
     * factories in this package take, so the two course Providers are not interchangeable.
     */
    private final Provider<UserCourseRepository> courseRepositoryProvider;

    private final Provider<Resources> resourcesProvider;

    public BelviTixFragmentViewModelFactory(Provider<AccountRepository> preferencesProvider, Provider<UserProfileRepository> sessionProvider, Provider<UserCourseRepository> courseRepositoryProvider, Provider<Resources> resourcesProvider) {
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public BelviTixFragmentViewModel get() {
        // No value is kept between calls, so two get() calls construct two view models, each from
        // its own Provider lookups.
        return newInstance(preferencesProvider.get(), sessionProvider.get(), courseRepositoryProvider.get(), resourcesProvider.get());
    }

    public static BelviTixFragmentViewModelFactory create(Provider<AccountRepository> preferencesProvider, Provider<UserProfileRepository> sessionProvider, Provider<UserCourseRepository> courseRepositoryProvider, Provider<Resources> resourcesProvider) {
        return new BelviTixFragmentViewModelFactory(preferencesProvider, sessionProvider, courseRepositoryProvider, resourcesProvider);
    }

    public static BelviTixFragmentViewModel newInstance(AccountRepository preferences, UserProfileRepository session, UserCourseRepository courseRepository, Resources resources) {
        return new BelviTixFragmentViewModel(preferences, session, courseRepository, resources);
    }
}
