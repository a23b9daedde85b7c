/*
 * Dagger Android injector for TourFragment, with the nested Factory Dagger uses to create it.
 */
package app.injection;

import app.registration.screens.TourFragment;

import dagger.android.AndroidInjector;

public interface HelpScreenInjector extends AndroidInjector<TourFragment> {

    interface Factory extends AndroidInjector.Factory<TourFragment> { }
}
