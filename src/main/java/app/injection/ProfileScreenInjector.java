/*
 * Dagger Android injector for EnterPhoneNumberFragment members, with the nested Factory Dagger
 * uses to create it.
 */
package app.injection;

import app.registration.screens.EnterPhoneNumberFragment;

import dagger.android.AndroidInjector;

public interface ProfileScreenInjector extends AndroidInjector<EnterPhoneNumberFragment> {

    interface Factory extends AndroidInjector.Factory<EnterPhoneNumberFragment> { }
}
