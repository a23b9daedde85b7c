/*
 * Produces CourseDetailFragmentViewModel instances for injection from five dependencies: the
 * LearnAndEarnApplication, Resources, a UserCourseRepository, an AccountRepository and a
 * UserProfileRepository. The factory only stores Providers. get() resolves them and routes the
 * results through the static newInstance, the single call site of the view model constructor. The
 * application object comes first here, the reverse of the points marketplace factory, so parameter
 * positions must be matched per factory rather than copied between them.
 */
package app.course.detail;

import android.content.res.Resources;

import app.account.repository.AccountRepository;
import app.session.UserProfileRepository;

import com.pelsario.learnandearn.application.LearnAndEarnApplication;
import com.pelsario.learnandearn.features.course.viewmodels.CourseDetailFragmentViewModel;

import course.repository.UserCourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseDetailFragmentViewModelFactory implements Factory<CourseDetailFragmentViewModel> {
    private final Provider<LearnAndEarnApplication> applicationProvider;

    private final Provider<Resources> resourcesProvider;

    private final Provider<UserCourseRepository> courseRepositoryProvider;

    private final Provider<AccountRepository> preferencesProvider;

    private final Provider<UserProfileRepository> sessionProvider;

    public CourseDetailFragmentViewModelFactory(Provider<LearnAndEarnApplication> applicationProvider, Provider<Resources> resourcesProvider, Provider<UserCourseRepository> courseRepositoryProvider, Provider<AccountRepository> preferencesProvider, Provider<UserProfileRepository> sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.resourcesProvider = resourcesProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public CourseDetailFragmentViewModel get() {
        // Resolution follows the argument list: application, Resources, course repository,
        // AccountRepository, then UserProfileRepository. If any Provider throws, no view model is
        // built and the exception reaches the caller of get().
        return newInstance(applicationProvider.get(), resourcesProvider.get(), courseRepositoryProvider.get(), preferencesProvider.get(), sessionProvider.get());
    }

    public static CourseDetailFragmentViewModelFactory create(Provider<LearnAndEarnApplication> applicationProvider, Provider<Resources> resourcesProvider, Provider<UserCourseRepository> courseRepositoryProvider, Provider<AccountRepository> preferencesProvider, Provider<UserProfileRepository> sessionProvider) {
        return new CourseDetailFragmentViewModelFactory(applicationProvider, resourcesProvider, courseRepositoryProvider, preferencesProvider, sessionProvider);
    }

    public static CourseDetailFragmentViewModel newInstance(LearnAndEarnApplication application, Resources resources, UserCourseRepository courseRepository, AccountRepository preferences, UserProfileRepository session) {
        return new CourseDetailFragmentViewModel(application, resources, courseRepository, preferences, session);
    }
}
