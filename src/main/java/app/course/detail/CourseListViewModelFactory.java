/*
 * Supplies CourseListViewModel instances built from an AccountRepository, a HomeModuleRepository,
 * a UserProfileRepository and Resources. The constructor and create() only capture the four
 * Providers. get() resolves them in that order and delegates to newInstance, which invokes the
 * view model constructor.
 */
package app.course.detail;

import android.content.res.Resources;

import app.account.repository.AccountRepository;
import app.home.data.HomeModuleRepository;
import app.session.UserProfileRepository;

import com.pelsario.learnandearn.features.course.viewmodels.CourseListViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseListViewModelFactory implements Factory<CourseListViewModel> {
    private final Provider<AccountRepository> preferencesProvider;

    /**
     * Holds a HomeModuleRepository Provider, the same type the Author factory takes, not the
     * UserCourseRepository used by the detail and BelviTix factories.
     */
    private final Provider<HomeModuleRepository> courseRepositoryProvider;

    private final Provider<UserProfileRepository> sessionProvider;

    private final Provider<Resources> resourcesProvider;

    public CourseListViewModelFactory(Provider<AccountRepository> preferencesProvider, Provider<HomeModuleRepository> courseRepositoryProvider, Provider<UserProfileRepository> sessionProvider, Provider<Resources> resourcesProvider) {
        this.preferencesProvider = preferencesProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public CourseListViewModel get() {
        // Unlike in the Author factory, AccountRepository comes first here. Both view models take
        // the same four types in different positions, so the order must follow each constructor.
        return newInstance(preferencesProvider.get(), courseRepositoryProvider.get(), sessionProvider.get(), resourcesProvider.get());
    }

    public static CourseListViewModelFactory create(Provider<AccountRepository> preferencesProvider, Provider<HomeModuleRepository> courseRepositoryProvider, Provider<UserProfileRepository> sessionProvider, Provider<Resources> resourcesProvider) {
        return new CourseListViewModelFactory(preferencesProvider, courseRepositoryProvider, sessionProvider, resourcesProvider);
    }

    public static CourseListViewModel newInstance(AccountRepository preferences, HomeModuleRepository courseRepository, UserProfileRepository session, Resources resources) {
        return new CourseListViewModel(preferences, courseRepository, session, resources);
    }
}
