/*
 * Dagger Android injector for EnterClassCodeFragment, with the nested Factory Dagger uses to
 * create it.
 */
package app.injection;

import app.registration.screens.EnterClassCodeFragment;

import dagger.android.AndroidInjector;

public interface SignupScreenInjector extends AndroidInjector<EnterClassCodeFragment> {

    interface Factory extends AndroidInjector.Factory<EnterClassCodeFragment> { }
}
