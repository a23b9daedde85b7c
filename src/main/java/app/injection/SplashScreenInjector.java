/*
 * Dagger Android injector for AgeSelectorFragment, with the nested Factory Dagger uses to create
 * it.
 */
package app.injection;

import app.registration.screens.AgeSelectorFragment;

import dagger.android.AndroidInjector;

public interface SplashScreenInjector extends AndroidInjector<AgeSelectorFragment> {

    interface Factory extends AndroidInjector.Factory<AgeSelectorFragment> { }
}
