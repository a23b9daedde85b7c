package app.course.detail;

import android.content.res.Resources;

import app.account.repository.AccountRepository;
import app.home.data.HomeModuleRepository;
import app.session.UserProfileRepository;

import com.pelsario.learnandearn.features.course.viewmodels.CourseListViewModel;

import dagger.internal.Factory;

import pl.a_2;

/**
 * Builds a CourseListViewModel. Its courseRepository argument is a HomeModuleRepository, not the
 * UserCourseRepository that the detail and complete factories use.
 */
public final class CourseListViewModelFactory implements Factory<CourseListViewModel> {
    private final a_2<AccountRepository> preferencesProvider;

    private final a_2<HomeModuleRepository> courseRepositoryProvider;

    private final a_2<UserProfileRepository> sessionProvider;

    private final a_2<Resources> resourcesProvider;

    public CourseListViewModelFactory(a_2<AccountRepository> preferencesProvider, a_2<HomeModuleRepository> courseRepositoryProvider, a_2<UserProfileRepository> sessionProvider, a_2<Resources> resourcesProvider) {
        this.preferencesProvider = preferencesProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public CourseListViewModel get() {
        // Constructor order is preferences, course repository, session, then resources. Each call
        // creates a new view model.
        return newInstance(preferencesProvider.get(), courseRepositoryProvider.get(), sessionProvider.get(), resourcesProvider.get());
    }

    public static CourseListViewModelFactory create(a_2<AccountRepository> preferencesProvider, a_2<HomeModuleRepository> courseRepositoryProvider, a_2<UserProfileRepository> sessionProvider, a_2<Resources> resourcesProvider) {
        return new CourseListViewModelFactory(preferencesProvider, courseRepositoryProvider, sessionProvider, resourcesProvider);
    }

    /**
     * Static path for callers that already hold all four dependencies.
     */
    public static CourseListViewModel newInstance(AccountRepository preferences, HomeModuleRepository courseRepository, UserProfileRepository session, Resources resources) {
        return new CourseListViewModel(preferences, courseRepository, session, resources);
    }
}
