/*
 * Member injector for EditPhoneNumberFragment; the nested Builder creates it for each fragment
 * instance given.
 */
package app.injector.binding;

import app.account.fragments2.EditPhoneNumberFragment;

import dagger.android.AndroidInjector;

public interface EditPhoneNumberFragmentSubcomponent extends AndroidInjector<EditPhoneNumberFragment> {

    interface Builder extends AndroidInjector.Factory<EditPhoneNumberFragment> {
    }
}
