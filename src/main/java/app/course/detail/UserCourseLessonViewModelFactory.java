/*
 * Creates UserCourseLessonViewModel objects for injection from a UserRepository, a
 * UserCourseRepository, an AccountRepository and a PointsMarketplaceRepository. The four Providers
 * are captured once and resolved on every get(), whose results go to newInstance for construction.
 * create() is a static shortcut to the constructor.
 */
package app.course.detail;

import app.account.repository.AccountRepository;
import app.marketplace.PointsMarketplaceRepository;
import app.session.UserRepository;

import com.pelsario.learnandearn.features.course.viewmodels.UserCourseLessonViewModel;

import course.repository.UserCourseRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCourseLessonViewModelFactory implements Factory<UserCourseLessonViewModel> {
    /**
     * Supplies a UserRepository rather than the UserProfileRepository used by the other course
     * factories that take a session.
     */
    private final Provider<UserRepository> sessionProvider;

    private final Provider<UserCourseRepository> courseRepositoryProvider;

    private final Provider<AccountRepository> preferencesProvider;

    /**
     * Despite the lesson-oriented field name, this Provider yields a PointsMarketplaceRepository,
     * the same type the marketplace factory injects.
     */
    private final Provider<PointsMarketplaceRepository> lessonRepositoryProvider;

    public UserCourseLessonViewModelFactory(Provider<UserRepository> sessionProvider, Provider<UserCourseRepository> courseRepositoryProvider, Provider<AccountRepository> preferencesProvider, Provider<PointsMarketplaceRepository> lessonRepositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.lessonRepositoryProvider = lessonRepositoryProvider;
    }

    @Override
    public UserCourseLessonViewModel get() {
        return newInstance(sessionProvider.get(), courseRepositoryProvider.get(), preferencesProvider.get(), lessonRepositoryProvider.get());
    }

    public static UserCourseLessonViewModelFactory create(Provider<UserRepository> sessionProvider, Provider<UserCourseRepository> courseRepositoryProvider, Provider<AccountRepository> preferencesProvider, Provider<PointsMarketplaceRepository> lessonRepositoryProvider) {
        return new UserCourseLessonViewModelFactory(sessionProvider, courseRepositoryProvider, preferencesProvider, lessonRepositoryProvider);
    }

    /**
     * Argument order is session, course repository, AccountRepository, then marketplace
     * repository, matching the view model constructor call below.
     */
    public static UserCourseLessonViewModel newInstance(UserRepository session, UserCourseRepository courseRepository, AccountRepository preferences, PointsMarketplaceRepository lessonRepository) {
        return new UserCourseLessonViewModel(session, courseRepository, preferences, lessonRepository);
    }
}
