package app.course.detail;

import android.content.res.Resources;

import app.account.repository.AccountRepository;

import com.pelsario.learnandearn.features.course.viewmodels.CourseLessonActivityViewModel;

import dagger.internal.Factory;

import pl.a_2;

/**
 * Two-dependency factory whose order is AccountRepository before Resources, the reverse of most
 * sibling factories.
 */
public final class CourseLessonActivityViewModelFactory implements Factory<CourseLessonActivityViewModel> {
    private final a_2<AccountRepository> preferencesProvider;

    private final a_2<Resources> resourcesProvider;

    public CourseLessonActivityViewModelFactory(a_2<AccountRepository> preferencesProvider, a_2<Resources> resourcesProvider) {
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public CourseLessonActivityViewModel get() {
        return newInstance(preferencesProvider.get(), resourcesProvider.get());
    }

    public static CourseLessonActivityViewModelFactory create(a_2<AccountRepository> preferencesProvider, a_2<Resources> resourcesProvider) {
        return new CourseLessonActivityViewModelFactory(preferencesProvider, resourcesProvider);
    }

    /**
     * Each call returns a separate CourseLessonActivityViewModel. Nothing is shared between calls
     * here.
     */
    public static CourseLessonActivityViewModel newInstance(AccountRepository preferences, Resources resources) {
        return new CourseLessonActivityViewModel(preferences, resources);
    }
}
