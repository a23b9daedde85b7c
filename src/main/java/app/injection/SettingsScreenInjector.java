/*
 * Dagger Android injector for JaResponseFragment, with the nested Factory Dagger uses to create
 * it.
 */
package app.injection;

import app.registration.screens.JaResponseFragment;

import dagger.android.AndroidInjector;

public interface SettingsScreenInjector extends AndroidInjector<JaResponseFragment> {

    interface Factory extends AndroidInjector.Factory<JaResponseFragment> { }
}
