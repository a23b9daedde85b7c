/*
 * Dagger Android injector for VerifyPhoneFragment, with the nested Factory Dagger uses to create
 * it.
 */
package app.injection;

import app.registration.screens.VerifyPhoneFragment;

import dagger.android.AndroidInjector;

public interface AboutScreenInjector extends AndroidInjector<VerifyPhoneFragment> {

    interface Factory extends AndroidInjector.Factory<VerifyPhoneFragment> { }
}
