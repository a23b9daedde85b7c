package app.course.detail;

import android.content.res.Resources;

import app.account.repository.AccountRepository;
import app.session.UserProfileRepository;

import com.pelsario.learnandearn.features.course.viewmodels.BelviTixFragmentViewModel;

import course.repository.UserCourseRepository;

import dagger.internal.Factory;

import pl.a_2;

/**
 * Creates a BelviTixFragmentViewModel. Session is a UserProfileRepository and the course
 * repository is a UserCourseRepository, as in the detail factory.
 */
public final class BelviTixFragmentViewModelFactory implements Factory<BelviTixFragmentViewModel> {
    private final a_2<AccountRepository> preferencesProvider;

    private final a_2<UserProfileRepository> sessionProvider;

    private final a_2<UserCourseRepository> courseRepositoryProvider;

    private final a_2<Resources> resourcesProvider;

    public BelviTixFragmentViewModelFactory(a_2<AccountRepository> preferencesProvider, a_2<UserProfileRepository> sessionProvider, a_2<UserCourseRepository> courseRepositoryProvider, a_2<Resources> resourcesProvider) {
        this.preferencesProvider = preferencesProvider;
        this.sessionProvider = sessionProvider;
        this.courseRepositoryProvider = courseRepositoryProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public BelviTixFragmentViewModel get() {
        // Order is preferences, session, course repository, then resources. This differs from
        // CourseDetailFragmentViewModelFactory, so do not copy argument lists between the two.
        return newInstance(preferencesProvider.get(), sessionProvider.get(), courseRepositoryProvider.get(), resourcesProvider.get());
    }

    public static BelviTixFragmentViewModelFactory create(a_2<AccountRepository> preferencesProvider, a_2<UserProfileRepository> sessionProvider, a_2<UserCourseRepository> courseRepositoryProvider, a_2<Resources> resourcesProvider) {
        return new BelviTixFragmentViewModelFactory(preferencesProvider, sessionProvider, courseRepositoryProvider, resourcesProvider);
    }

    /**
     * Static path for callers that already hold the four dependencies.
     */
    public static BelviTixFragmentViewModel newInstance(AccountRepository preferences, UserProfileRepository session, UserCourseRepository courseRepository, Resources resources) {
        return new BelviTixFragmentViewModel(preferences, session, courseRepository, resources);
    }
}
