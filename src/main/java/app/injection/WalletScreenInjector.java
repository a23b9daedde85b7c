/*
 * Dagger Android injector for ObjectivePickerFragment, with the nested Factory Dagger uses to
 * create it.
 */
package app.injection;

import app.registration.screens.ObjectivePickerFragment;

import dagger.android.AndroidInjector;

public interface WalletScreenInjector extends AndroidInjector<ObjectivePickerFragment> {

    interface Factory extends AndroidInjector.Factory<ObjectivePickerFragment> { }
}
