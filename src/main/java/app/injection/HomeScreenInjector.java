/*
 * Dagger Android injector for AgeRestrictedFragment, with the nested Factory Dagger uses to create
 * it.
 */
package app.injection;

import app.registration.screens.AgeRestrictedFragment;

import dagger.android.AndroidInjector;

public interface HomeScreenInjector extends AndroidInjector<AgeRestrictedFragment> {

    interface Factory extends AndroidInjector.Factory<AgeRestrictedFragment> { }
}
