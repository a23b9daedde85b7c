package app.course.detail;

import app.account.repository.AccountRepository;
import app.marketplace.PointsMarketplaceRepository;
import app.session.UserRepository;

import com.pelsario.learnandearn.features.course.viewmodels.UserCourseLessonViewModel;

import course.repository.UserCourseRepository;

import dagger.internal.Factory;

import pl.a_2;

/**
 * Creates a UserCourseLessonViewModel. The field named lessonRepositoryProvider holds a
 * PointsMarketplaceRepository, so the lesson repository argument has the marketplace repository
 * type.
 */
public final class UserCourseLessonViewModelFactory implements Factory<UserCourseLessonViewModel> {
    private final a_2<UserRepository> sessionProvider;

    private final a_2<UserCourseRepository> courseRepositoryProvider;

    private final a_2<AccountRepository> preferencesProvider;

    private final a_2<PointsMarketplaceRepository> lessonRepositoryProvider;

    public UserCourseLessonViewModelFactory(a_2<UserRepository> sessionProvider, a_2<UserCourseRepository> courseRepositoryProvider, a_2<AccountRepository> preferencesProvider, a_2<PointsMarketplaceRepository> lessonRepositoryProvider) {
        this.sessionProvider = sessionProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.preferencesProvider = preferencesProvider;
        this.lessonRepositoryProvider = lessonRepositoryProvider;
    }

    @Override
    public UserCourseLessonViewModel get() {
        // The order is session, course repository, preferences, then lesson repository. It must
        // match the view model constructor, and every get() yields a new instance.
        return newInstance(sessionProvider.get(), courseRepositoryProvider.get(), preferencesProvider.get(), lessonRepositoryProvider.get());
    }

    public static UserCourseLessonViewModelFactory create(a_2<UserRepository> sessionProvider, a_2<UserCourseRepository> courseRepositoryProvider, a_2<AccountRepository> preferencesProvider, a_2<PointsMarketplaceRepository> lessonRepositoryProvider) {
        return new UserCourseLessonViewModelFactory(sessionProvider, courseRepositoryProvider, preferencesProvider, lessonRepositoryProvider);
    }

    /**
     * Static path for callers that already hold the four dependencies.
     */
    public static UserCourseLessonViewModel newInstance(UserRepository session, UserCourseRepository courseRepository, AccountRepository preferences, PointsMarketplaceRepository lessonRepository) {
        return new UserCourseLessonViewModel(session, courseRepository, preferences, lessonRepository);
    }
}
