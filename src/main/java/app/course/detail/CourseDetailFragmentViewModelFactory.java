package app.course.detail;

import android.content.res.Resources;

import app.account.repository.AccountRepository;
import app.session.UserProfileRepository;

import com.pelsario.learnandearn.application.LearnAndEarnApplication;
import com.pelsario.learnandearn.features.course.viewmodels.CourseDetailFragmentViewModel;

import course.repository.UserCourseRepository;

import dagger.internal.Factory;

import pl.a_2;

/**
 * Creates a CourseDetailFragmentViewModel from five dependencies, including the
 * LearnAndEarnApplication object itself. Each get() returns a new instance.
 */
public final class CourseDetailFragmentViewModelFactory implements Factory<CourseDetailFragmentViewModel> {
    private final a_2<LearnAndEarnApplication> applicationProvider;

    private final a_2<Resources> resourcesProvider;

    private final a_2<UserCourseRepository> courseRepositoryProvider;

    private final a_2<AccountRepository> preferencesProvider;

    private final a_2<UserProfileRepository> sessionProvider;

    public CourseDetailFragmentViewModelFactory(a_2<LearnAndEarnApplication> applicationProvider, a_2<Resources> resourcesProvider, a_2<UserCourseRepository> courseRepositoryProvider, a_2<AccountRepository> preferencesProvider, a_2<UserProfileRepository> sessionProvider) {
        this.applicationProvider = applicationProvider;
        this.resourcesProvider = resourcesProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public CourseDetailFragmentViewModel get() {
        // Arguments are positional: application, resources, course repository, account repository,
        // then profile repository. Keep them aligned with the view model constructor when adding
        // or moving one.
        return newInstance(applicationProvider.get(), resourcesProvider.get(), courseRepositoryProvider.get(), preferencesProvider.get(), sessionProvider.get());
    }

    public static CourseDetailFragmentViewModelFactory create(a_2<LearnAndEarnApplication> applicationProvider, a_2<Resources> resourcesProvider, a_2<UserCourseRepository> courseRepositoryProvider, a_2<AccountRepository> preferencesProvider, a_2<UserProfileRepository> sessionProvider) {
        return new CourseDetailFragmentViewModelFactory(applicationProvider, resourcesProvider, courseRepositoryProvider, preferencesProvider, sessionProvider);
    }

    /**
     * Here session is a UserProfileRepository, not the UserRepository that the account and
     * marketplace factories pass.
     */
    public static CourseDetailFragmentViewModel newInstance(LearnAndEarnApplication application, Resources resources, UserCourseRepository courseRepository, AccountRepository preferences, UserProfileRepository session) {
        return new CourseDetailFragmentViewModel(application, resources, courseRepository, preferences, session);
    }
}
