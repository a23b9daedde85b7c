/*
 * Makes CourseLessonActivityViewModel instances from an AccountRepository and Resources. Each is
 * obtained through a stored Provider when get() runs and passed on to newInstance.
 */
package app.course.detail;

import android.content.res.Resources;

import app.account.repository.AccountRepository;

import com.pelsario.learnandearn.features.course.viewmodels.CourseLessonActivityViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseLessonActivityViewModelFactory implements Factory<CourseLessonActivityViewModel> {
    private final Provider<AccountRepository> preferencesProvider;

    private final Provider<Resources> resourcesProvider;

    public CourseLessonActivityViewModelFactory(Provider<AccountRepository> preferencesProvider, Provider<Resources> resourcesProvider) {
        this.preferencesProvider = preferencesProvider;
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public CourseLessonActivityViewModel get() {
        // Both Providers are consulted on every call and their results are not held, so the
        // factory keeps no state beyond the two Provider references.
        return newInstance(preferencesProvider.get(), resourcesProvider.get());
    }

    public static CourseLessonActivityViewModelFactory create(Provider<AccountRepository> preferencesProvider, Provider<Resources> resourcesProvider) {
        return new CourseLessonActivityViewModelFactory(preferencesProvider, resourcesProvider);
    }

    /**
     * Takes the dependencies directly, for callers that already have them.
     */
    public static CourseLessonActivityViewModel newInstance(AccountRepository preferences, Resources resources) {
        return new CourseLessonActivityViewModel(preferences, resources);
    }
}
